package de.jalvarel.app.design.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

/**
 * The label of a call-to-action button: 14sp semi-bold on a 20sp line, as the design's buttons
 * draw their text.
 */
@Composable
fun TextButtonCta(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ColorToken.primaryOnPrimary,
) = Text(
    text = text,
    modifier = modifier,
    style = TextStyle(
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = interFamily,
        lineHeight = 20.sp,
    )
)
