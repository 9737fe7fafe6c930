/*
 * The composable keeps no state of its own: it draws the card from the given strings and reports
 * taps through the two callbacks, so the caller decides when the card disappears.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold

/**
 * An onboarding card of a menu: the title with a close icon, the text, and a link below it.
 * onClick follows the link; onClose dismisses the card.
 */
@Composable
fun MenuItemOnboarding(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    button: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.sm),
    ) {
        // Alignment.Top keeps the close icon level with the first line when the title wraps.
        Row(verticalAlignment = Alignment.Top) {
            // weight(1F) gives the title all the width the icon leaves, so a long title wraps
            // instead of pushing the icon out of the row.
            TextBodySemiBold(title, Modifier.weight(1F))
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = "",
                modifier = Modifier.clickable { onClose() },
                tint = ColorToken.surfaceOnSurfaceVariant,
            )
        }
        TextBodyRegular(text)
        // The link is semibold text made clickable, in the secondary color, rather than a button
        // component.
        TextBodySemiBold(
            button,
            Modifier.clickable { onClick() },
            color = ColorToken.secondary2OnSecondary2Container,
        )
    }
}
