/*
 * Builds the app's colour setup from the palette constants and design tokens: a private Material 2
 * light palette, a public copy with the same values, and a Material 3 scheme mapped from
 * ColorToken entries. JalvarelTheme hands the private palette and jalvarelTypography to the
 * Material 2 MaterialTheme, which provides them to everything drawn in its content.
 * lightColorsLegacy is a separate lightColors call rather than a reference to LightColors, so a
 * colour changed in one of them must be changed in the other by hand to keep them equal.
 */
package de.jalvarel.app.ui.core.commoncompose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.jalvarel.app.design.ColorToken

/**
 * Material 2 light colors applied by [JalvarelTheme].
 */
private val LightColors = lightColors(
    primary = red700,
    primaryVariant = red900,
    secondary = red700,
    secondaryVariant = red900,
    onPrimary = Color.White,
    onSecondary = Color.White,
    error = red800
)

/**
 * Light Material 2 [Colors] with the same values as the ones applied by [JalvarelTheme].
 */
val lightColorsLegacy = lightColors(
    primary = red700,
    primaryVariant = red900,
    secondary = red700,
    secondaryVariant = red900,
    onPrimary = Color.White,
    onSecondary = Color.White,
    error = red800
)

/**
 * Material 3 color scheme built from the design tokens.
 * @see ColorScheme documentation for the details of color usage.
 */
private val Material3ColorScheme: ColorScheme = ColorScheme(
    primary = ColorToken.primaryPrimary,
    onPrimary = ColorToken.primaryOnPrimary,
    primaryContainer = ColorToken.primaryPrimaryContainer,
    onPrimaryContainer = ColorToken.primaryOnPrimaryContainer,
    inversePrimary = ColorToken.inverseInversePrimary,
    secondary = ColorToken.secondary1Secondary1,
    onSecondary = ColorToken.secondary1OnSecondary1,
    secondaryContainer = ColorToken.secondary1Secondary1Container,
    onSecondaryContainer = ColorToken.secondary1OnSecondary1Container,
    tertiary = ColorToken.secondary2OnSecondary2,
    onTertiary = ColorToken.secondary2OnSecondary2,
    tertiaryContainer = ColorToken.secondary2Secondary2Container,
    onTertiaryContainer = ColorToken.secondary2OnSecondary2Container,
    background = ColorToken.secondary3Secondary3,
    onBackground = ColorToken.secondary3OnSecondary3,
    surface = ColorToken.surfaceSurface,
    onSurface = ColorToken.surfaceOnSurface,
    surfaceVariant = ColorToken.secondary3Secondary3Variant,
    onSurfaceVariant = ColorToken.surfaceOnSurfaceVariant,
    surfaceTint = ColorToken.secondary3Secondary3Container,
    inverseSurface = ColorToken.inverseInverseSurface,
    inverseOnSurface = ColorToken.inverseInverseOnSurface,
    error = ColorToken.errorError,
    onError = ColorToken.errorOnError,
    errorContainer = ColorToken.errorErrorContainer,
    onErrorContainer = ColorToken.errorOnErrorContainer,
    outline = ColorToken.outlineOutline,
    outlineVariant = ColorToken.outlineOutlineVariant1,
    scrim = ColorToken.secondary3OnSecondary3Container
)

/**
 * Wraps content so that Material 2 components inside it read their colours and typography from
 * this theme; it takes no parameters for dark mode or other palettes, so every caller gets the
 * same light colours.
 */
@Composable
fun JalvarelTheme(
    content: @Composable () -> Unit
) {
    // MaterialTheme here comes from androidx.compose.material, so only Material 2 lookups see
    // LightColors, and shapes fall back to the library defaults because none are passed.
    MaterialTheme(colors = LightColors, typography = jalvarelTypography, content = content)
}
