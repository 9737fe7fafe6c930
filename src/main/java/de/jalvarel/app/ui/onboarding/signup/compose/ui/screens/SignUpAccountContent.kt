/*
 * Renders the email and password step as step 3 of 3 and connects its callbacks to three view
 * models. Continue reports the click and calls onActionButtonClicked. Only when
 * validateAccountDetails passes does it call signUp with the name and address state held by the
 * other two view models. Back reports its click and pops the navigation stack; when nothing is
 * left to pop, it calls onExit to leave the sign-up.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.EmailPasswordScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.SignUpAddressScreenViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

/**
 * The last step: email and password. A valid entry registers the user with the name and address
 * of the earlier steps; SignUpScreen reacts to the login state that follows.
 */
@Composable
fun SignUpAccountContent(
    viewModel: SignUpEmailPasswordViewModel,
    modifier: Modifier,
    nameScreenViewModel: SignUpNameScreenViewModel,
    addressScreenViewModel: SignUpAddressScreenViewModel,
    navController: NavHostController,
    onExit: () -> Unit
) {
    // Keyed on Unit, so the page view is reported once when this content enters composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) { EmailPageViewEffect(nameScreenViewModel)(this) }

    EmailPasswordScreen(
        modifier = modifier,
        accountUiStateFlow = viewModel.accountState,
        errorData = viewModel.errorData,
        totalSteps = 3,
        currentStep = 3,
        nextButtonText = R.string.signup_continue,
        onEmailChanged = EmailChangeHandler(viewModel),
        onPasswordChanged = PasswordChangeHandler(viewModel),
        onNextClicked = {
            nameScreenViewModel.reportClick(ClickEvent.REGISTER_EMAIL_CONTINUE)
            viewModel.onActionButtonClicked()
            if (viewModel.validateAccountDetails()) {
                // The name and address are read through .value at click time, so the registration
                // uses whatever the earlier steps hold at that moment.
                viewModel.signUp(nameScreenViewModel.nameState.value, addressScreenViewModel.addressState.value)
            }
        },
        onBack = {
            nameScreenViewModel.reportClick(ClickEvent.REGISTER_EMAIL_BACK)
            if (!navController.popBackStack()) onExit()
        }
    )
}
