/*
 * Scrolls the street row into view when a focus change reports that the field is focused.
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
class StreetFocusScroll(
    val coroutineScope: CoroutineScope,
    val streetRowBringIntoViewRequester: BringIntoViewRequester
) : ((FocusState) -> Unit) {
    override fun invoke(focusState: FocusState) {
        // Focus-loss events are ignored, so no scroll happens for them.
        if (focusState.isFocused) {
            // bringIntoView suspends, so it runs in a coroutine launched in the given scope and
            // the focus callback returns at once.
            coroutineScope.launch {
                streetRowBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
