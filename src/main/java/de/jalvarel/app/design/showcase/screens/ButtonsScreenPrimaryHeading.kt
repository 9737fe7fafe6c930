/*
 * Renders the lazy-list item that titles the primary-button section with a larger H3 heading that
 * spans the full width on the surface color.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextHeadingH3

internal object ButtonsScreenPrimaryHeading {
    @JvmStatic
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        TextHeadingH3(
            "Primary Buttons",
            Modifier.padding(vertical = 16.dp).fillMaxWidth().background(ColorToken.surfaceSurface)
        )
    }
}
