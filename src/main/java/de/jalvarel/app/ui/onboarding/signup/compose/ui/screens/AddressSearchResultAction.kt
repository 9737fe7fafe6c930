package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.navigation.NavHostController

import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel

/**
 * Runs once an address edit from the confirmation screen is saved: clears the success flag and
 * returns to the confirmation screen.
 */
class AddressSearchResultAction(
    private val viewModel: SignUpAddressScreenViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.setEditSuccess(false)
        navController.popBackStack()
    }
}
