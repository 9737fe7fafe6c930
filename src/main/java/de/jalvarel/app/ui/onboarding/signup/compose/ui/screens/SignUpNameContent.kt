/*
 * Renders the name and gender step and chooses its behaviour from isConfirmation. In the normal
 * flow, continue validates the inputs, records the finished-name attribution event and moves on to
 * the address route. In the confirmation flow, both step counters are 0 and the button reads save.
 * There the edit-requested callback saves the name through updateNameGenderData, and the done
 * callback returns to the confirmation. Back restores the backed-up state only in the confirmation
 * flow, then pops the stack.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.RegistrationFunnel
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameGenderScreen
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

/**
 * The name step: first of three steps, or, opened from the registration confirmation, an edit of
 * the name that is saved to the profile and then returns to the confirmation.
 */
@Composable
fun SignUpNameContent(
    viewModel: SignUpNameScreenViewModel,
    modifier: Modifier,
    emailPasswordViewModel: SignUpEmailPasswordViewModel,
    navController: NavHostController,
    onExit: () -> Unit,
    isConfirmation: Boolean = false
) {
    // The three-step counters apply only to the normal flow; the confirmation edit passes 0 for
    // both totalSteps and currentStep.
    SignUpNameGenderScreen(
        modifier = modifier,
        nameUiStateFlow = viewModel.nameState,
        errorData = viewModel.errorData,
        totalSteps = if (isConfirmation) 0 else 3,
        currentStep = if (isConfirmation) 0 else 1,
        nextButtonText = if (isConfirmation) R.string.save else R.string.signup_continue,
        onFirstNameChanged = viewModel::onFirstNameChanged,
        onLastNameChanged = viewModel::onLastNameChanged,
        onGenderChanged = viewModel::onGenderChanged,
        onNextClicked = {
            viewModel.reportClick(ClickEvent.REGISTER_NAME_CONTINUE)
            viewModel.onActionButtonClicked()
            if (viewModel.validateInputs()) {
                // The attribution event and the navigation happen only after validateInputs
                // returns true; a failing entry keeps the user on this step.
                emailPasswordViewModel.reportAttributionEvents(RegistrationFunnel.FINISHED_NAME)
                navController.navigate(route = SignUpRoute.Address.path)
            }
        },
        onBack = {
            if (isConfirmation) {
                viewModel.reportClick(ClickEvent.REGISTER_COMPLETE_NAME_BACK)
                // Undoes the edits made since SignUpRegistrationConfirmationContent called
                // backupState before opening this edit, so leaving without saving keeps the
                // earlier name.
                viewModel.restoreOldState()
            } else viewModel.reportClick(ClickEvent.REGISTER_NAME_BACK)
            // The name step is the first one, so back leaves the sign-up there.
            if (!navController.popBackStack()) onExit()
        },
        isConfirmation = isConfirmation,
        onConfirmationEditRequested = {
            viewModel.reportClick(ClickEvent.REGISTER_COMPLETE_NAME_CONTINUE)
            viewModel.onActionButtonClicked()
            if (viewModel.validateInputs()) {
                // Nothing navigates here; the return to the confirmation happens in
                // onConfirmationEditDone.
                viewModel.updateNameGenderData()
            }
        },
        onConfirmationEditDone = {
            viewModel.onConfirmationEditDone()
            navController.popBackStack()
        },
        onLastNameAbbreviatedToggled = viewModel::onLastNameAbbreviatedToggleChanged
    )
}
