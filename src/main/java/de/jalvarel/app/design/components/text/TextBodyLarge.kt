/*
 * Renders body-large text in Compose from a base style of 16sp size, W500 weight, the interFamily
 * font and 24sp line height, and callers can override each of these. The resource overload looks
 * up the string, formatting it when arguments are given, then hands it to the String overload.
 * That overload copies the shared base style with the given values and passes it to Material 3
 * Text.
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
 * Color stays Unspecified in the base because each call supplies its own color through copy.
 */
val textStyleBodyLarge = TextStyle(
    color = Color.Unspecified,
    fontSize = 16.sp,
    fontWeight = FontWeight.W500,
    fontFamily = interFamily,
    lineHeight = 24.sp,
)

@Composable
fun TextBodyLarge(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    color: Color = ColorToken.primaryOnPrimary,
    fontFamily: FontFamily = interFamily,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.W500,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The copy replaces only these five fields; textAlign, overflow and maxLines go straight to
    // Text instead.
    val style = textStyleBodyLarge.copy(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
    )

    Text(
        text = text,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}

@Composable
fun TextBodyLarge(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    textArguments: Array<Any> = emptyArray(),
    fontSize: TextUnit = 16.sp,
    color: Color = ColorToken.primaryOnPrimary,
    fontFamily: FontFamily = interFamily,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.W500,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textAlign: TextAlign = TextAlign.Start,
) {
    // An empty array takes the plain lookup, so placeholders in the resource are shown as written
    // rather than formatted.
    val resolvedText = if (textArguments.isNotEmpty()) {
        // The spread operator passes each array element as its own format argument.
        stringResource(id = text, formatArgs = *textArguments)
    } else {
        stringResource(id = text)
    }

    TextBodyLarge(
        text = resolvedText,
        modifier = modifier,
        fontSize = fontSize,
        color = color,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign,
    )
}
