/*
 * Two composable overloads draw a detail-sized line of text with the Material3 Text, defaulting to
 * the Inter family at weight 400, 12sp on a 16sp line, in the surface-variant colour token. The
 * string-resource overload resolves its id with stringResource and hands everything to the String
 * overload, which is the only one that builds a style.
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
 * Colour, size, weight, family and line height go into one TextStyle. Alignment, maxLines and
 * overflow go to Text directly. With maxLines left at Int.MAX_VALUE, the Clip overflow only takes
 * effect when bounds are tight.
 */
@Composable
fun TextDetailRegular(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.surfaceOnSurfaceVariant,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight
        ),
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow
    )
}

/**
 * There is no overflow parameter here, so text passed by resource id always uses the String
 * overload's TextOverflow.Clip default.
 */
@Composable
fun TextDetailRegular(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.surfaceOnSurfaceVariant,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
) = TextDetailRegular(
    text = stringResource(text),
    modifier = modifier,
    fontFamily = fontFamily,
    color = color,
    textFontWeight = textFontWeight,
    fontSize = fontSize,
    lineHeight = lineHeight,
    textAlign = textAlign,
    maxLines = maxLines
)
