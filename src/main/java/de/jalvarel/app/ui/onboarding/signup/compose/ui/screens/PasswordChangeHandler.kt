/*
 * Forwards each new password string to the sign-up email/password view model's onPasswordChanged,
 * so the handler can be passed wherever a (String) -> Unit callback is expected.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens

import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account.SignUpEmailPasswordViewModel

class PasswordChangeHandler(private val viewModel: SignUpEmailPasswordViewModel) : (String) -> Unit {
    override fun invoke(password: String) {
        viewModel.onPasswordChanged(password)
    }
}
