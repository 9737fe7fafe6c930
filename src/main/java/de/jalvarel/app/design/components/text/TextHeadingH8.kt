/*
 * Shows one string as a small heading by handing the caller's modifier and a TextStyle to Material
 * 3 Text. The style is built from the font, color, weight, size and line-height parameters. Each
 * has a default, so callers need supply only the text.
 */
package de.jalvarel.app.design.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

@Composable
fun TextHeadingH8(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W800,
    fontSize: TextUnit = 10.sp,
    lineHeight: TextUnit = 16.sp
) {
    // With the defaults, 10 sp glyphs sit on a 16 sp line, which leaves 6 sp of vertical room per
    // line.
    Text(
        modifier = modifier,
        text = text,
        style = TextStyle(
            color = color,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            fontSize = fontSize,
            lineHeight = lineHeight
        )
    )
}
