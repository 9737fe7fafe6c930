/*
 * Lays out two primary buttons side by side in one lazy-list item. Each is enabled and not
 * loading, and each is wired to its own top-level click handler value, both of which have empty
 * bodies.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.PrimaryActionButton

@Suppress("FunctionNaming")
internal val ButtonsScreenRowItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // spacedBy(8dp) puts an 8dp gap only between the two buttons, not at the outer edges of the
    // row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both buttons splits the width left after the gap equally between them;
        // fillMaxWidth alone would let the first button take all of it.
        PrimaryActionButton(
            text = R.string.showcase_click_me,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            enabled = true,
            isLoading = false,
            onButtonClicked = ButtonsScreenRowFirstClick
        )
        PrimaryActionButton(
            text = R.string.showcase_click_me,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            enabled = true,
            isLoading = false,
            onButtonClicked = ButtonsScreenRowSecondClick
        )
    }
}
