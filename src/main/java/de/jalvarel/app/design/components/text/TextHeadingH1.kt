/*
 * Renders a level-one heading with Material 3 Text, using a TextStyle built from its arguments: by
 * default 32sp text on a 40sp line, weight W500, interFamily and ColorToken.primaryOnPrimary.
 */
package de.jalvarel.app.design.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

@Composable
fun TextHeadingH1(
  text: String,
  modifier: Modifier = Modifier,
  fontFamily: FontFamily = interFamily,
  color: Color = ColorToken.primaryOnPrimary,
  textFontWeight: FontWeight = FontWeight.W500,
  fontSize: TextUnit = 32.sp,
  lineHeight: TextUnit = 40.sp,
  textAlign: TextAlign? = null,
) {
  // With the default null textAlign, Text is given no explicit alignment, whereas
  // TextDetailSemiBold always passes TextAlign.Start by default.
  Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    style = TextStyle(
      color = color,
      fontSize = fontSize,
      fontWeight = textFontWeight,
      fontFamily = fontFamily,
      lineHeight = lineHeight
    )
  )
}
