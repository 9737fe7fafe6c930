/*
 * Draws a string as a level-two heading by passing a TextStyle built from the parameters to
 * Material 3 Text, with the modifier forwarded unchanged. Its defaults are interFamily at weight
 * 600 in ColorToken.primaryOnPrimary, at 24sp on a 32sp line.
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
fun TextHeadingH2(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 24.sp,
    lineHeight: TextUnit = 32.sp,
    textAlign: TextAlign? = null,
) {
    // Alignment goes to Text directly rather than into the style, so when it is null Text falls
    // back to its own default alignment.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
        ),
        textAlign = textAlign,
    )
}
