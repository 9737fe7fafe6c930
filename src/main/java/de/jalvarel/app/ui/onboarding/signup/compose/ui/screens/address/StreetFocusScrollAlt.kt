/*
 * Scrolls the street row into view on focus gain, with the same logic as StreetFocusScroll.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because BringIntoViewRequester is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
class StreetFocusScrollAlt(
    val coroutineScope: CoroutineScope,
    val streetRowBringIntoViewRequester: BringIntoViewRequester
) : ((FocusState) -> Unit) {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // Launched because bringIntoView suspends; the scroll stops if the given scope is
            // cancelled.
            coroutineScope.launch {
                streetRowBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
