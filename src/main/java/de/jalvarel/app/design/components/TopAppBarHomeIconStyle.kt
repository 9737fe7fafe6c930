/*
 * Choices for the home icon of a top app bar: close, back or none.
 */
package de.jalvarel.app.design.components

enum class TopAppBarHomeIconStyle {
    CLOSE,
    BACK,
    NONE
}
