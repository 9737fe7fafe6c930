/*
 * Recomputes the account step's validation fields: validate checks the email format locally,
 * delegates the password to PasswordValidator, and writes both results into a copy of the given
 * state.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

import de.jalvarel.app.business.registration.PasswordValidator

class AccountValidation(
    private val passwordValidator: PasswordValidator,
) {
    fun validate(state: AccountUiState): AccountUiState {
        val email = state.email
        val emailFormatError = validateEmailFormat(email)
        val passwordValidationResult = passwordValidator.validate(state.password)

        return state.copy(
            emailError = emailFormatError,
            passwordIsValid = passwordValidationResult.isValid,
            passwordScore = passwordValidationResult.score,
            markPasswordError = passwordValidationResult.isValid.not(),
        )
    }

    fun validatePassword(password: String): PasswordValidator.ValidationResult {
        return passwordValidator.validate(password)
    }

    private fun validateEmailFormat(emailAddress: String): AccountUiState.Error? {
        return run {
            // Blank addresses and those shorter than six characters are rejected before the regex
            // runs.
            if (emailAddress.isBlank()) {
                AccountUiState.Error.EmailInvalidError
            } else if (emailAddress.length < 6) {
                AccountUiState.Error.EmailInvalidError
            } else if (emailAddress.matches(".+@.+\\...+".toRegex()).not()) {
                AccountUiState.Error.EmailInvalidError
            } else {
                null
            }
        }
    }
}
