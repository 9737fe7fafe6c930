/*
 * Two composable overloads render body text in one preset style: 12sp font, 16sp line height, W500
 * weight, interFamily and ColorToken.primaryOnPrimary. The string-resource overload resolves its
 * id with stringResource and hands the result to the String overload. That overload passes
 * modifier, alignment, overflow and maxLines straight to material3 Text, and packs the typography
 * arguments into one TextStyle.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * This overload has no textAlign parameter and does not forward one, so its text always gets the
 * String overload's null default.
 */
@Composable
fun TextBodyMedium(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W500,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    letterSpacing: TextUnit = 0.sp
) {
    // Every argument after text is positional, so it depends on the String overload's parameter
    // order. Reordering fontSize, lineHeight and letterSpacing there would still compile, because
    // all three are TextUnit, but the values would silently swap.
    TextBodyMedium(
        text = stringResource(text),
        modifier,
        maxLines,
        overflow,
        fontFamily,
        color,
        textFontWeight,
        fontSize,
        lineHeight,
        letterSpacing
    )
}

/**
 * With maxLines at Int.MAX_VALUE there is no line limit, so overflow only takes effect when a
 * caller passes a smaller maxLines.
 */
@Composable
fun TextBodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W500,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    letterSpacing: TextUnit = 0.sp,
    textAlign: TextAlign? = null
) = Text(
    modifier = modifier,

    text = text,
    textAlign = textAlign,

    overflow = overflow,
    maxLines = maxLines,

    style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight
    ),
)
