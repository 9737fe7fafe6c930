/*
 * Renders a full-width, rounded, clickable dropdown row with a single line of text and an arrow
 * icon. DropdownItem forwards its arguments to DropdownItemContent, which picks the background and
 * border colors from showBackground and markError, then lays out the text and an icon that
 * DropdownIcon chooses from the DropdownArrowDirection value.
 */
package de.jalvarel.app.design.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.shapeBig

@Composable
public fun DropdownItem(
    text: String,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = NbTheme2023Colors.defaultForeground800,
    showBackground: Boolean = true,
    arrowDirection: DropdownArrowDirection = DropdownArrowDirection.End,
    markError: Boolean = false,
    isEnabled: Boolean = true,
) {
    // The arguments are passed by position, and DropdownItemContent orders its parameters
    // differently from DropdownItem, with textColor before arrowDirection and action after it, so
    // any reordering here must follow the callee's signature.
    DropdownItemContent(
        text,
        textColor,
        arrowDirection,
        action,
        showBackground,
        modifier,
        markError,
        isEnabled,
    )
}

@Composable
private fun DropdownIcon(
    direction: DropdownArrowDirection,
    modifier: Modifier = Modifier,
) {
    // The enum name, for example "End", doubles as the icon's contentDescription.
    Icon(
        imageVector =
            when (direction) {
                DropdownArrowDirection.Up -> Icons.Filled.ExpandLess
                DropdownArrowDirection.Down -> Icons.Filled.ExpandMore
                DropdownArrowDirection.Start -> Icons.Filled.ChevronLeft
                DropdownArrowDirection.End -> Icons.Filled.ChevronRight
            },
        contentDescription = direction.name,
        modifier = modifier,
    )
}

@Composable
private fun DropdownItemContent(
    text: String,
    textColor: Color,
    arrowDirection: DropdownArrowDirection,
    action: () -> Unit,
    showBackground: Boolean,
    modifier: Modifier = Modifier,
    markError: Boolean = false,
    isEnabled: Boolean = true,
) {
    // With showBackground true, markError picks the error tint secondary100 over foreground50.
    // With showBackground false the surface color is used no matter what markError is.
    val backgroundColor =
        if (showBackground) {
            if (markError) {
                NbTheme2023Colors.defaultSecondary100
            } else {
                NbTheme2023Colors.defaultForeground50
            }
        } else {
            ColorToken.surfaceSurface
        }
    // Outside the error state the border takes the background color, so the 1.dp border is only
    // visible when markError is true.
    val borderColor =
        if (markError) {
            NbTheme2023Colors.defaultSecondary1000
        } else {
            backgroundColor
        }
    // The clip comes before clickable and background, so both the press feedback and the fill stay
    // inside shapeBig. When isEnabled is false, clicks do not reach action, but the colors stay
    // the same.
    Row(
        modifier =
            modifier
                .border(width = 1.dp, color = borderColor, shape = shapeBig())
                .fillMaxWidth()
                .clip(shape = shapeBig())
                .clickable(enabled = isEnabled, onClick = action)
                .background(color = backgroundColor),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text takes 90% of the row's width, which leaves space for the icon on the right.
        // Longer text is cut to one line and ends with an ellipsis.
        TextBodyLarge(
            text = text,
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(0.9f),
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        DropdownIcon(
            direction = arrowDirection,
            modifier = Modifier.padding(8.dp),
        )
    }
}
