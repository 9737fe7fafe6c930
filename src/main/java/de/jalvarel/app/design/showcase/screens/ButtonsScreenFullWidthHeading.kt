/*
 * Renders one lazy-list item that shows the small "Full width" section title with the shared H6
 * text component, padded 8dp on every side.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextHeadingH6

internal object ButtonsScreenFullWidthHeading {
    @JvmStatic
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        TextHeadingH6("Full width", Modifier.padding(8.dp))
    }
}
