/*
 * Renders body text in semi-bold Inter through Material3 Text. The Int overload looks up a string
 * resource and passes every argument on to the String overload, which builds a TextStyle from its
 * parameters. Defaults mirror textStyleSemiBold: 14sp, W600, 20sp line height.
 */
package de.jalvarel.app.design.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * The 20sp line height on 14sp text leaves 6sp of extra leading per line; W600 is the semi-bold
 * weight.
 */
val textStyleSemiBold = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.W600,
    fontFamily = interFamily,
    lineHeight = 20.sp,
)

// Resolves the string resource and delegates to the String overload.
@Composable
fun TextBodySemiBold(
    text: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
    letterSpacing: TextUnit = 0.sp,
) {
    // The defaults match the String overload's, so either entry point gives the same look unless a
    // caller overrides them.
    TextBodySemiBold(
        text = stringResource(id = text),
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        fontFamily = fontFamily,
        color = color,
        textFontWeight = textFontWeight,
        fontSize = fontSize,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
    )
}

/**
 * The Int.MAX_VALUE default means no line limit, and Clip cuts overflowing text without an
 * ellipsis.
 */
@Composable
fun TextBodySemiBold(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
    letterSpacing: TextUnit = 0.sp,
) {
    // This style replaces the ambient text style, so attributes not set here fall back to
    // TextStyle defaults rather than the theme.
    Text(
        text = text,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
        ),
    )
}
