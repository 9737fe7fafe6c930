package de.jalvarel.app.ui.core.commoncompose

/**
 * Holds the visible and the invisible part of the ellipsis dots.
 */
internal data class EllipsisDots(val visible: String, val invisible: String)
