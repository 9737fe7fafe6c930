/*
 * Emits a heading and an italic note as the content of one lazy-list item. Because it is an
 * extension on LazyItemScope, it can only be invoked inside a lazy list's item block.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextBodyItalic
import de.jalvarel.app.design.components.text.TextHeadingH6

@Suppress("FunctionNaming")
internal val ButtonsScreenDescriptionItem: @Composable LazyItemScope.() -> Unit = @Composable {
    TextHeadingH6(
        text = "Button with icon, text and loading",
        modifier = Modifier.padding(8.dp)
    )
    // Uses the same 8dp padding as the heading so the two lines line up.
    TextBodyItalic(
        text = "This was introduced as the CTA for the new group creator, click again to stop it",
        modifier = Modifier.padding(8.dp)
    )
}
