/*
 * Renders an input's hint text in medium weight Inter with a 16 sp line height. The color depends
 * on whether the input is enabled.
 */
package de.jalvarel.app.design.components.input.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.theme.interFamily

@Composable
fun InputHint(text: String, isEnabled: Boolean) {
    // A disabled input switches to the disabled on-surface token so the hint fades with its field.
    val hintColor = if (isEnabled) ColorToken.surfaceOnSurfaceVariant else ColorToken.surfaceOnSurfaceDisabled
    Text(
        text = text,
        color = hintColor,
        fontWeight = FontWeight.W500,
        fontFamily = interFamily,
        lineHeight = 16.sp,
    )
}
