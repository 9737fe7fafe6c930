/*
 * Emits a single heading reading "Loading" as the content of one lazy-list item. It has 8dp
 * padding on every side and holds no state.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextHeadingH6

@Suppress("FunctionNaming")
internal val ButtonsScreenLoadingText: @Composable LazyItemScope.() -> Unit = @Composable {
    TextHeadingH6(
        text = "Loading",
        modifier = Modifier.padding(8.dp)
    )
}
