/*
 * Wraps the Material 3 Switch with design-system colors and 8 dp of horizontal padding added to
 * the caller's modifier. A check icon is drawn inside the thumb only while the switch is checked
 * and hideIcon is false. The checked and enabled values and the change callback go straight to the
 * Switch, so the caller owns the state.
 */
package de.jalvarel.app.design.components.input.toggle

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken

@Composable
fun ToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hideIcon: Boolean = false,
) {
    // The colors set here cover only the enabled checked and unchecked looks, and other colors
    // keep SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.padding(horizontal = 8.dp),
        thumbContent = if (checked) {
            {
                // With hideIcon true, a checked switch still gets a thumb content lambda that
                // draws nothing.
                if (!hideIcon) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize)
                    )
                }
            }
        } else {
            // Unchecked passes null, so the Switch gets no thumb content.
            null
        },
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = ColorToken.surfaceSurface,
            checkedTrackColor = ColorToken.surfaceOnSurface,

            uncheckedThumbColor = ColorToken.surfaceOnSurfaceVariant,
            uncheckedTrackColor = ColorToken.surfaceSurfaceContainer,
            uncheckedBorderColor = ColorToken.outlineOutline,
        )
    )
}
