/*
 * Renders semibold detail text in two overloads. The resource-id overload resolves its string with
 * stringResource and passes every styling argument on to the String overload, which builds a
 * TextStyle and draws it with Material 3 Text. Both overloads have the same defaults: 12sp text on
 * a 15sp line, weight W600, start alignment, unlimited lines and clipped overflow. The resource
 * overload passes its own defaults explicitly, so a default changed in only one overload does not
 * reach callers of the other.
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
 * stringResource has to run inside composition, so callers give only the id and the lookup happens
 * here.
 */
@Composable
fun TextDetailSemiBold(
  modifier: Modifier = Modifier,
  @StringRes text: Int,
  fontFamily: FontFamily = interFamily,
  color: Color = NbTheme2023Colors.defaultForeground600,
  textFontWeight: FontWeight = FontWeight.W600,
  fontSize: TextUnit = 12.sp,
  lineHeight: TextUnit = 15.sp,
  textAlign: TextAlign = TextAlign.Start,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
) {
  // Passing the resolved String selects the other overload rather than calling this one again.
  TextDetailSemiBold(
    modifier = modifier,
    text = stringResource(text),
    fontFamily = fontFamily,
    color = color,
    textFontWeight = textFontWeight,
    fontSize = fontSize,
    lineHeight = lineHeight,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
  )
}

@Composable
fun TextDetailSemiBold(
  modifier: Modifier = Modifier,
  text: String,
  fontFamily: FontFamily = interFamily,
  color: Color = NbTheme2023Colors.defaultForeground600,
  textFontWeight: FontWeight = FontWeight.W600,
  fontSize: TextUnit = 12.sp,
  lineHeight: TextUnit = 15.sp,
  textAlign: TextAlign = TextAlign.Start,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
) {
  // Color, size, weight, font family and line height go into the TextStyle, while alignment,
  // overflow and maxLines are passed straight to Text.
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
