/*
 * Draws a string as a level-three heading in the same way, wrapping Material 3 Text with a
 * TextStyle built from the parameters. It defaults to 20sp on a 24sp line.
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
fun TextHeadingH3(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 20.sp,
    lineHeight: TextUnit = 24.sp,
) {
    // No alignment is passed here, so callers cannot set one and Text keeps its default; with the
    // defaults, the line height is 4sp taller than the font size.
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
    )
}
