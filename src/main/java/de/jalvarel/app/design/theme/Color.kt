/*
 * Defines a few raw brand colors and composable factories that turn colors into Material
 * ButtonColors. Each factory passes four colors to ButtonDefaults.buttonColors: enabled background
 * and content, then disabled background and content. The colors come from the values here,
 * ColorToken and NbTheme2023Colors.
 */
package de.jalvarel.app.design.theme

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.jalvarel.app.design.ColorToken

/**
 * Used as the content color in both states by the first two factories below.
 */
public val white: Color = Color(0xFFFFFFFF)
public val disabled: Color = Color(0xFFD7D7D7)
public val greenMain: Color = Color(0xFFB2CA06)
public val olive: Color = Color(0xFF799189)

/**
 * These factories are composable because ButtonDefaults.buttonColors is, so they can only be
 * called during composition.
 */
@Composable
public fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = greenMain,
    contentColor = white,
    disabledBackgroundColor = disabled,
    disabledContentColor = white
)

@Composable
public fun jalvarelButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = ColorToken.primaryPrimary,
    contentColor = ColorToken.primaryOnPrimary,
    disabledBackgroundColor = disabled,
    disabledContentColor = white
)

/**
 * Disabled content keeps the enabled foreground, so only the background shows that the button is
 * disabled.
 */
@Composable
public fun buttonNewColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = NbTheme2023Colors.defaultSecondary800,
    contentColor = NbTheme2023Colors.defaultForeground1000,
    disabledBackgroundColor = disabled,
    disabledContentColor = NbTheme2023Colors.defaultForeground1000
)

/**
 * Takes enabled colors from ColorToken and disabled colors from NbTheme2023Colors.
 */
@Composable
public fun buttonOldAndNewMixedColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = ColorToken.primaryPrimary,
    contentColor = ColorToken.primaryOnPrimary,
    disabledBackgroundColor = NbTheme2023Colors.defaultForeground50,
    disabledContentColor = NbTheme2023Colors.defaultForeground400
)

@Composable
public fun buttonImageUploaderColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = ColorToken.primaryPrimaryContainer,
    contentColor = ColorToken.primaryOnPrimary,
    disabledBackgroundColor = ColorToken.surfaceOnSurfaceDisabled,
    disabledContentColor = ColorToken.surfaceSurface
)

@Composable
public fun postActionButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = NbTheme2023Colors.defaultForeground50,
    contentColor = NbTheme2023Colors.defaultForeground800,
    disabledBackgroundColor = disabled,
    disabledContentColor = NbTheme2023Colors.defaultForeground800
)


/**
 * Same four colors as postActionButtonColors, but kept separate, so changing one does not change
 * the other.
 */
@Composable
public fun filterButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = NbTheme2023Colors.defaultForeground50,
    contentColor = NbTheme2023Colors.defaultForeground800,
    disabledBackgroundColor = disabled,
    disabledContentColor = NbTheme2023Colors.defaultForeground800
)

/**
 * Selected counterpart to filterButtonColors: it swaps in the light accent background and the
 * darkest foreground for text.
 */
@Composable
public fun filterSelectedButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = NbTheme2023Colors.extraLightAccent,
    contentColor = NbTheme2023Colors.defaultForeground1000,
    disabledBackgroundColor = disabled,
    disabledContentColor = NbTheme2023Colors.defaultForeground1000
)
