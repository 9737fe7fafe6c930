/*
 * Forwards each new email string to the sign-up email/password view model's onEmailChanged, so the
 * handler can be passed wherever a (String) -> Unit callback is expected.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel

class EmailChangeHandler(
    private val viewModel: SignUpEmailPasswordViewModel,
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.onEmailChanged(email)
    }
}
