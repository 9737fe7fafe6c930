/*
 * Renders one showcase list item: a text button with a link icon, a string-resource label and the
 * secondary2OnSecondary2Container color token.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.TextButtonWithIcon

internal object ButtonsScreenTextButtonItem {
    @JvmStatic
    @Composable
    internal fun invoke(itemScope: LazyItemScope) {
        // PaddingValues(16.dp) pads all four sides equally, and the empty onClick means tapping
        // the button changes nothing.
        TextButtonWithIcon(
            contentPadding = PaddingValues(16.dp),
            icon = R.drawable.ic_go_to_link,
            text = R.string.preview_settings_push_notifications_warning_description,
            color = ColorToken.secondary2OnSecondary2Container,
            onButtonClicked = {}
        )
    }
}
