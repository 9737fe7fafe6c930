/*
 * Renders one lazy-list item with two primary buttons stretched across the available width, one
 * enabled and one disabled, whose click handlers do nothing.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.PrimaryActionButton

internal object ButtonsScreenFullWidthItem {
    @JvmStatic
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        PrimaryActionButton(
            isLoading = false,
            modifier = Modifier.fillMaxWidth(),
            text = R.string.showcase_click_me,
            onButtonClicked = {}
        )
        // The second button differs only in its label resource and enabled = false, so both states
        // appear together for comparison.
        PrimaryActionButton(
            isLoading = false,
            modifier = Modifier.fillMaxWidth(),
            text = R.string.showcase_click_me_not,
            enabled = false,
            onButtonClicked = {}
        )
    }
}
