/*
 * Holds the reset-password screen's state: entered password, its validation result, loading and
 * error flags, and a new auth token.
 */
package de.jalvarel.app.ui.login

import de.jalvarel.app.business.registration.PasswordValidator

data class ResetPasswordUiState(
    val isLoading: Boolean = false,
    val password: String = "",
    val passwordValidation: PasswordValidator.ValidationResult? = null,
    val markPasswordError: Boolean = false,
    val newAuthToken: String? = null,
    val invalidTokenError: Boolean = false
)
