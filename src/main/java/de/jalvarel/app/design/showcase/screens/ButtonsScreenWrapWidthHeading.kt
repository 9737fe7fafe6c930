/*
 * Renders a lazy-list item that shows the H6 title for the wrap-width section through the shared
 * heading component, padded 8dp on all sides.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextHeadingH6

internal object ButtonsScreenWrapWidthHeading {
    @JvmStatic
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        TextHeadingH6("wrap text width and row with multiple", Modifier.padding(8.dp))
    }
}
