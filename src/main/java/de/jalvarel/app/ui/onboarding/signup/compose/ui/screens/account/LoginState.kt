/*
 * Login result that hasData treats as usable only when both the token and the profileId are
 * non-blank.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

data class LoginState(
    val token: String = "",
    val profileId: String = "",
    val isEmailConfirmationMandatory: Boolean = false,
) {
    fun hasData(): Boolean = token.isNotBlank() && profileId.isNotBlank()
}
