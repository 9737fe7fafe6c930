/*
 * Pairs an event's location text with an isDetails flag.
 */
package de.jalvarel.app.ui.post.views

data class EventLocationData(
    val isDetails: Boolean,
    val locationText: String
)
