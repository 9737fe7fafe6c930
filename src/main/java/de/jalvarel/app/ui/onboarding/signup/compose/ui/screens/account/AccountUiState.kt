/*
 * Immutable form state for the account step, holding the entered credentials together with their
 * validation results.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

data class AccountUiState(
    val isLoading: Boolean = false,
    val serverValidationPassed: Boolean = false,
    val emailError: Error? = null,
    val passwordIsValid: Boolean = false,
    val passwordScore: Int = -1,
    val markPasswordError: Boolean = false,
    val email: String = "",
    val password: String = "",
    val navigateToAccountAfterError: Boolean = false,
) {
    /**
     * Only the email error and password validity count here; passwordScore and markPasswordError
     * do not affect the result.
     */
    fun allValid(): Boolean {
        return emailError == null && passwordIsValid
    }

    sealed interface Error {
        data object EmailDuplicatedError : Error
        data object EmailInvalidError : Error
    }
}
