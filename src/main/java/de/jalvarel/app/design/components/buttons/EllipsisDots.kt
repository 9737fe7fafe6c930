/*
 * Pairs two strings, visible and invisible, in a data class with value equality and copy.
 */
package de.jalvarel.app.design.components.buttons

internal data class EllipsisDots(
    val visible: String,
    val invisible: String
)
