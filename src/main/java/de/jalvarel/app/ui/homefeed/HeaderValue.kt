/*
 * Immutable header state: a title plus the hoodHoodEnabled flag, defaulting to empty and false.
 */
package de.jalvarel.app.ui.homefeed

data class HeaderValue(
    val hoodHoodEnabled: Boolean = false,
    val title: String = ""
)
