/*
 * Renders a level-six heading as a Material3 Text, folding color, size, weight, family and line
 * height into one TextStyle with interFamily defaults.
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

/**
 * Unlike TextHeadingH5, this takes no alignment, overflow or maxLines, and its 15.sp default line
 * height sits below the 16.sp font size, packing wrapped lines tighter than H5's 24.sp.
 */
@Composable
fun TextHeadingH6(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = interFamily,
    color: Color = ColorToken.primaryOnPrimary,
    textFontWeight: FontWeight = FontWeight.W600,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 15.sp
) {
    // Alignment, overflow and line count fall back to Text's own defaults.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = textFontWeight,
            fontFamily = fontFamily,
            lineHeight = lineHeight
        )
    )
}
