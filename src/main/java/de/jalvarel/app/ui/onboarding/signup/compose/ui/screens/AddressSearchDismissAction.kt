package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel

/**
 * Marks a street taken over from the address search as seen, so it is applied only once.
 */
class AddressSearchDismissAction(private val viewModel: SignUpAddressScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.searchResultAcknowledged()
    }
}
