/*
 * Renders a heading-style line of text in Compose, with defaults of W700 weight, 18sp size and
 * 24sp line height. The resource-id overload resolves its string and forwards every argument
 * unchanged to the String overload, which packs the font settings into a TextStyle for Material3
 * Text. Each overload declares its own defaults, so a changed default must be changed in both to
 * stay consistent.
 */
package de.jalvarel.app.design.components.text

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * The id must name a string resource, and it is resolved during composition, so this must be
 * called from composable code.
 */
@Composable
fun TextHeadingH4(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W700,
    fontSize: TextUnit = 18.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Start,
) = TextHeadingH4(
    text = stringResource(text),
    modifier = modifier,
    fontFamily = fontFamily,
    color = color,
    textFontWeight = textFontWeight,
    fontSize = fontSize,
    lineHeight = lineHeight,
    textAlign = textAlign
)

@Composable
fun TextHeadingH4(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W700,
    fontSize: TextUnit = 18.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Start
) {
    // Color travels in the style because Text's own color argument is left unspecified, letting
    // the style's color apply, while textAlign is passed directly to Text.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = fontFamily,
            fontWeight = textFontWeight,
            lineHeight = lineHeight,
            color = color,
            fontSize = fontSize
        ),
        textAlign = textAlign
    )
}
