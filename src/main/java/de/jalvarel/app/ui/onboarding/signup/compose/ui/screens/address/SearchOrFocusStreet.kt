package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

class SearchOrFocusStreet(val searchFunctionEnabled: Boolean, val onSearchRequested: (String, String) -> Unit, val streetFocusRequester: FocusRequester, val state: State<AddressUiState>): (() -> Unit) {
    override fun invoke() {
        // Searches with the current street and postal code, or moves focus to the street field.
        if (searchFunctionEnabled) {
            onSearchRequested(state.value.street, state.value.postalCode)
        } else {
            streetFocusRequester.requestFocus()
        }
    }
}
