/*
 * Holds one visibility flag for each of five profile pages.
 */
package de.jalvarel.app.ui.poi.profile

data class PagesVisibility(
    val start: Boolean,
    val feed: Boolean,
    val marketPlace: Boolean,
    val recommendation: Boolean,
    val info: Boolean
)
