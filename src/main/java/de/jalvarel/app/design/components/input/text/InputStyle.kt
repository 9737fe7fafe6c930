/*
 * Selects an input's look, which decides its background and border colors.
 */
package de.jalvarel.app.design.components.input.text

enum class InputStyle {

    Filled,
    Outlined
}
