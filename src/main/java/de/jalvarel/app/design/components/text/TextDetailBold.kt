/*
 * Renders design-system detail text in bold, taking either a string resource id or a plain string.
 * The resource overload resolves the id with stringResource and forwards every argument unchanged
 * to the String overload. That overload folds color, size, weight, family and line height into one
 * TextStyle, and passes alignment, line limit and overflow straight to Material 3 Text. The
 * defaults are 12sp text on a 16sp line, weight W700, start alignment, no line limit and clipping.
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

import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily

/**
 * Must run inside composition, because stringResource reads the current resources there.
 */
@Composable
fun TextDetailBold(
    @StringRes text: Int,
    modifier: Modifier = Modifier,

    fontFamily: FontFamily = interFamily,
    color: Color = NbTheme2023Colors.defaultForeground600,
    textFontWeight: FontWeight = FontWeight.W700,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Naming a String argument selects the other overload, so both overloads end in the same
    // rendering path.
    TextDetailBold(
        text = stringResource(id = text),
        modifier = modifier,
        fontFamily = fontFamily,
        color = color,
        textFontWeight = textFontWeight,
        fontSize = fontSize,
        lineHeight = lineHeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow
    )
}

@Composable
fun TextDetailBold(
    text: String,
    modifier: Modifier = Modifier,

    fontFamily: FontFamily = interFamily,
    color: Color = NbTheme2023Colors.defaultForeground600,
    textFontWeight: FontWeight = FontWeight.W700,
    fontSize: TextUnit = 12.sp,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val textStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
    )

    // With the default of Int.MAX_VALUE lines the text wraps freely; overflow takes effect once a
    // caller lowers maxLines, for example 1 with Ellipsis.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle,
    )
}
