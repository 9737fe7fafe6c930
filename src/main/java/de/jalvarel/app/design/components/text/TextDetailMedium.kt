/*
 * Renders one line-wrapped detail label through a Material3 Text, with preset defaults of 12sp
 * size, 24sp line height and W500 weight. Callers pass either a string resource id or a plain
 * String. The resource overload resolves the id and delegates to the String overload, which alone
 * builds the TextStyle.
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
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * Forwards every parameter unchanged, but has no hyphens parameter, so resource text always gets
 * the String overload's Hyphens.Unspecified default.
 */
@Composable
fun TextDetailMedium(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W500,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip
) {
    TextDetailMedium(
        text = stringResource(text),
        modifier = modifier,
        fontFamily = fontFamily,
        color = color,
        textFontWeight = textFontWeight,
        fontSize = fontSize,
        lineHeight = lineHeight,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        overflow = overflow
    )
}

@Composable
fun TextDetailMedium(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W500,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    hyphens: Hyphens = Hyphens.Unspecified
) {
    // Colour, size, weight, family, line height and hyphens are merged into one TextStyle, while
    // alignment, overflow and line limits go to Text directly; with the defaults of maxLines
    // Int.MAX_VALUE and Clip, text wraps onto as many lines as it needs and is never cut.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
            hyphens = hyphens
        )
    )
}
