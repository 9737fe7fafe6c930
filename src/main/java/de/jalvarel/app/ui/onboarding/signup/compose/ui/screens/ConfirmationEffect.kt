package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.SignUpNameScreenViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the address page view, as the address step or as its edit from the confirmation.
 */
class ConfirmationEffect(
    private val nameScreenViewModel: SignUpNameScreenViewModel,
    private val isConfirmationScreen: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        nameScreenViewModel.reportPageView(
            if (isConfirmationScreen) PageName.REGISTER_COMPLETE_ADDRESS else PageName.REGISTER_ADDRESS
        )
    }
}
