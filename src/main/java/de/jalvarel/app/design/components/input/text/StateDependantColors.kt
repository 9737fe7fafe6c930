/*
 * Maps an input's state and style to a background and border color pair. Within this package, `to`
 * on two Colors resolves to the infix extension, so each branch builds a StateDependantColors with
 * the left color as background and the right as border.
 */
package de.jalvarel.app.design.components.input.text

import androidx.compose.ui.graphics.Color

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.input.InputState

data class StateDependantColors(
    val background: Color,
    val border: Color
) {
    companion object {
        /**
         * For example, Inactive with Outlined gives a container background with an outline-variant
         * border.
         */
        fun defineStateColors(
            inputState: InputState,
            inputStyle: InputStyle
        ) = when (inputState) {
            InputState.Default -> {
                when (inputStyle) {
                    InputStyle.Filled -> ColorToken.surfaceSurfaceContainer to ColorToken.surfaceSurfaceContainer
                    InputStyle.Outlined -> ColorToken.surfaceSurface to ColorToken.outlineOutline
                }
            }

            InputState.Inactive -> when (inputStyle) {
                InputStyle.Filled -> ColorToken.surfaceSurfaceContainer to ColorToken.surfaceSurfaceContainer
                InputStyle.Outlined -> ColorToken.surfaceSurfaceContainer to ColorToken.outlineOutlineVariant1
            }

            // Error ignores the style, so filled and outlined inputs get the same error container
            // and error outline.
            InputState.Error -> {
                ColorToken.errorErrorContainer to ColorToken.errorErrorOutline
            }
        }
    }
}
