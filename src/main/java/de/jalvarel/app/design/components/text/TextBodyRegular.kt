package de.jalvarel.app.design.components.text

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * Resolves the resource during composition and delegates to the String overload. This overload
 * takes no maxLines, so the text is never capped to a line count.
 */
@Composable
fun TextBodyRegular(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp
) = TextBodyRegular(
    text = stringResource(id = text),
    modifier = modifier,
    fontFamily = fontFamily,
    color = color,
    textFontWeight = textFontWeight,
    fontSize = fontSize,
    lineHeight = lineHeight,
    textAlign = textAlign
)

/**
 * Overflow is always Ellipsis, but with the default maxLines of Int.MAX_VALUE text is only cut off
 * when the caller lowers maxLines or the layout bounds the height. Defaults give 14sp text on a
 * 20sp line.
 */
@Composable
fun TextBodyRegular(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
)

/**
 * Same defaults and ellipsis rule as TextBodyRegular, but italic is fixed and cannot be overridden
 * by callers.
 */
@Composable
fun TextBodyItalic(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontStyle = FontStyle.Italic,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
)

/**
 * Span styles inside the AnnotatedString take precedence over this base style, so color and
 * textFontWeight apply only to ranges without their own.
 */
@Composable
fun TextBodyRegular(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
)
