/*
 * Models the four outcomes of ProfileInteractor.changePassword, and only Error carries the
 * exception behind it.
 */
package de.jalvarel.app.business

sealed interface PasswordChangeResult {
    data object Success : PasswordChangeResult
    data class Error(val error: Exception) : PasswordChangeResult

    data object Failed : PasswordChangeResult

    data object InvalidResponse : PasswordChangeResult
}
