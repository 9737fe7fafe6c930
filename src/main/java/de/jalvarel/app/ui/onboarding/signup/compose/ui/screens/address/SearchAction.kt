/*
 * Starts a search with the street and postal code when search is enabled, and otherwise does
 * nothing.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.runtime.State

class SearchAction(val searchFunctionEnabled: Boolean, val onSearchRequested: (String, String) -> Unit, val state: State<AddressUiState>): (() -> Unit) {
    override fun invoke() = if (searchFunctionEnabled) {
        // The state is read at call time, so the latest values are sent.
        onSearchRequested(state.value.street, state.value.postalCode)
    } else {
        Unit
    }
}
