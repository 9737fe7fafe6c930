/*
 * Shows the registration summary built from the name and address view models and sends the user
 * either into an edit or out of the sign-up. Picking the address route backs up the address state
 * and opens the address step in confirmation mode; any other route does the same for the name.
 * Confirming reports the click and the registration success, clears the registration data and only
 * then calls onRegistrationDone.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.confirmation.SignUpConfirmationScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

/**
 * Shown after the registration: the user reviews name and address and may edit either (the state
 * is backed up first, so back from the edit restores it) before going on.
 */
@Composable
fun SignUpRegistrationConfirmationContent(
    nameScreenViewModel: SignUpNameScreenViewModel,
    addressScreenViewModel: SignUpAddressScreenViewModel,
    modifier: Modifier,
    navController: NavHostController,
    onRegistrationDone: () -> Unit
) {
    // Keyed on Unit, so the page view is reported once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { nameScreenViewModel.reportPageView(PageName.REGISTER_COMPLETE) }

    SignUpConfirmationScreen(
        modifier = modifier,
        fullName = nameScreenViewModel.buildFullName(),
        fullAddress = addressScreenViewModel.buildFullAddress(),
        onConfirmationRequested = { route ->
            if (route == SignUpRoute.Address) {
                nameScreenViewModel.reportClick(ClickEvent.REGISTER_COMPLETE_EDIT_ADDRESS)
                // The backup must be taken before navigate, so that the edit screen can restore
                // this state when the user backs out without saving.
                addressScreenViewModel.backupState()
                navController.navigate(SignUpRoute.Address.confirmationRequest(true))
            } else {
                nameScreenViewModel.reportClick(ClickEvent.REGISTER_COMPLETE_EDIT_NAME)
                nameScreenViewModel.backupState()
                navController.navigate(SignUpRoute.Name.confirmationRequest(true))
            }
        },
        onConfirmationConfirmed = {
            nameScreenViewModel.reportClick(ClickEvent.REGISTER_COMPLETE_CONTINUE)
            nameScreenViewModel.reportRegistrationSuccess()
            nameScreenViewModel.clearRegistrationData()
            onRegistrationDone()
        }
    )
}
