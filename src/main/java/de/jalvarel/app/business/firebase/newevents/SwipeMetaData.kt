/*
 * Pairs a key with a swipe direction, both kept as plain strings.
 */
package de.jalvarel.app.business.firebase.newevents

data class SwipeMetaData(
    val key: String,
    val direction: String
)
