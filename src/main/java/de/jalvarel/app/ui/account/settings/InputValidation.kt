/*
 * Immutable email and password form flags; each defaults to false, so a fresh instance has submits
 * disabled and shows no errors.
 */
package de.jalvarel.app.ui.account.settings

data class InputValidation(
        val isEmailSubmitEnabled: Boolean = false,
        val isEmailError: Boolean = false,
        val isPassSubmitEnabled: Boolean = false,
        val isPasswordError: Boolean = false,
        val isPasswordNotMatching: Boolean = false
)
