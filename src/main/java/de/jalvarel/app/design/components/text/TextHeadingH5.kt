/*
 * Renders a level-five heading as a Material3 Text using the interFamily and
 * ColorToken.primaryOnPrimary defaults. The overload taking a string resource id resolves the
 * string and forwards every other argument unchanged to the String overload. That overload folds
 * color, size, weight, family and line height into one TextStyle and passes alignment, overflow
 * and maxLines straight to Text.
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
 * This overload has no maxLines parameter, so headings built from a resource id always use the
 * String overload's unbounded default.
 */
@Composable
fun TextHeadingH5(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // stringResource is read during composition, so the shown text follows the current
    // configuration, such as the locale.
    TextHeadingH5(
        text = stringResource(text),
        modifier = modifier,
        fontFamily = fontFamily,
        color = color,
        textFontWeight = textFontWeight,
        fontSize = fontSize,
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow
    )
}

/**
 * With maxLines at Int.MAX_VALUE, TextOverflow.Clip only cuts text that overflows a height the
 * modifier imposes; otherwise long text just wraps.
 */
@Composable
fun TextHeadingH5(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // A null textAlign leaves alignment to Text's own default instead of forcing one.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight
        )
    )
}
