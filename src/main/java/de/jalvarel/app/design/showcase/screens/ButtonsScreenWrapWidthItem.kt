/*
 * Renders one lazy-list item holding a single enabled primary button whose click does nothing.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.PrimaryActionButton

internal object ButtonsScreenWrapWidthItem {
    @JvmStatic
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // Unlike the full-width items, this call passes no modifier, so PrimaryActionButton's own
        // default decides the sizing.
        PrimaryActionButton(
            isLoading = false,
            text = R.string.showcase_click_me,
            onButtonClicked = {}
        )
    }
}
