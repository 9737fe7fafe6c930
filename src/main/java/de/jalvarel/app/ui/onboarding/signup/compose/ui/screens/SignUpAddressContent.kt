/*
 * Composes the address step of sign-up by wiring SignUpAddressScreen's callbacks to the address,
 * name and email/password view models and the navigation controller. Each time it composes, it
 * takes a "searchResult" string left in the back stack entry's saved state and passes it to the
 * address view model. It also reads a "confirmation" argument that switches the screen into a
 * confirmation mode. That mode changes the step counters, the button label, the back handling and
 * the click events reported. Continuing runs validation first and navigates to the account route
 * only when the address is valid, while a search request navigates to the address search route
 * with the query and post code.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.RegistrationFunnel
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

class SignUpAddressContent(
    private val addressScreenViewModel: SignUpAddressScreenViewModel,
    private val modifier: Modifier,
    private val nameScreenViewModel: SignUpNameScreenViewModel,
    private val navController: NavHostController,
    private val emailPasswordViewModel: SignUpEmailPasswordViewModel
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Consume an address handed back by the search screen
        val savedStateHandle = backStackEntry.savedStateHandle
        // A missing key becomes an empty string, which the blank check below treats as no result.
        val searchResult = savedStateHandle.get<String>("searchResult") ?: ""
        if (searchResult.isNotBlank()) {
            // invoke runs again on every recomposition, so the key is removed before the result is
            // applied; otherwise the same result would reach updateAddressFound on each pass.
            savedStateHandle.remove<String>("searchResult")
            addressScreenViewModel.updateAddressFound(searchResult)
        }

        // Without arguments or without the flag, the screen runs as the normal sign-up step.
        val isConfirmationScreen = backStackEntry.arguments?.getBoolean("confirmation") ?: false

        val dismissConfirmationScreen = AddressSearchDismissAction(
            addressScreenViewModel
        )

        val onAddressSearchResultAction = AddressSearchResultAction(
            viewModel = addressScreenViewModel,
            navController = navController
        )

        // Because the effect is keyed on Unit, it starts once when this content enters composition
        // and does not restart on recomposition.
        LaunchedEffect(key1 = Unit) {
            ConfirmationEffect(
                nameScreenViewModel = nameScreenViewModel,
                isConfirmationScreen = isConfirmationScreen
            )(this)
        }

        // In confirmation mode both step counts are 0 and the button shows R.string.save;
        // otherwise the screen shows step 2 of 3 with R.string.signup_continue.
        SignUpAddressScreen(
            modifier = modifier,
            onBack = {
                if (isConfirmationScreen) {
                    // Confirmation back reports its own click event and calls restoreOldState
                    // before the shared popBackStack.
                    nameScreenViewModel.reportClick(ClickEvent.REGISTER_COMPLETE_ADDRESS_BACK)
                    addressScreenViewModel.restoreOldState()
                } else nameScreenViewModel.reportClick(ClickEvent.REGISTER_ADDRESS_BACK)
                navController.popBackStack()
            },
            addressUiStateFlow = addressScreenViewModel.addressState,
            errorData = addressScreenViewModel.errorData,
            totalSteps = if (isConfirmationScreen) 0 else 3,
            currentStep = if (isConfirmationScreen) 0 else 2,
            nextButtonText = if (isConfirmationScreen) R.string.save else R.string.signup_continue,
            onPostCodeChanged = addressScreenViewModel::onPostCodeChanged,
            onCityChanged = addressScreenViewModel::onCityChanged,
            onStreetChanged = addressScreenViewModel::onStreetChanged,
            onNumberChanged = addressScreenViewModel::onNumberChanged,
            onSearchRequested = { query, postCode ->
                navController.navigate(route = SignUpRoute.AddressSearch.query(query, postCode))
            },
            onNextClicked = {
                nameScreenViewModel.reportClick(ClickEvent.REGISTER_ADDRESS_CONTINUE)
                addressScreenViewModel.onActionButtonClicked()
                if (addressScreenViewModel.validateAddress()) {
                    // This is reached only when validateAddress returns true; on failure
                    // onActionButtonClicked has still run and the user stays on this screen.
                    emailPasswordViewModel.reportAttributionEvents(RegistrationFunnel.FINISHED_ADDRESS)
                    navController.navigate(route = SignUpRoute.Account.path)
                }
            },
            isConfirmation = isConfirmationScreen,
            onConfirmationEditRequested = {
                nameScreenViewModel.reportClick(ClickEvent.REGISTER_COMPLETE_ADDRESS_CONTINUE)
                addressScreenViewModel.onActionButtonClicked()
                if (addressScreenViewModel.validateAddress()) {
                    // As on the continue path, the key is removed and updateAddressData is called
                    // only after validateAddress passes, and no navigation happens here.
                    backStackEntry.savedStateHandle.remove<Boolean>(key = "confirmation")
                    addressScreenViewModel.updateAddressData()
                }
            },
            onConfirmationEditDone = onAddressSearchResultAction,
            onSearchResultAcknowledged = dismissConfirmationScreen
        )
    }
}
