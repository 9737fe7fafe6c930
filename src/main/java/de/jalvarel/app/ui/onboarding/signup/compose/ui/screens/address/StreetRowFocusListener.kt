/*
 * Turns focus changes into scroll requests: each time the field gains focus, it launches a
 * coroutine in the given scope that asks the requester to bring the field into view.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener de focus que disparara o `bringIntoView` quando a StreetRow receber focus.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class StreetRowFocusListener(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Focus loss is ignored, so only gaining focus scrolls.
        if (state.isFocused) {
            // bringIntoView suspends, so it needs a coroutine, and the focus callback is not held
            // up while it runs.
            scope.launch { requester.bringIntoView() }
        }
    }
}
