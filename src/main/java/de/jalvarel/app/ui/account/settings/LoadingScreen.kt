/*
 * Immutable loading flags for the account settings operations; each defaults to false, so nothing
 * is loading at first.
 */
package de.jalvarel.app.ui.account.settings

data class LoadingScreen(
        val isConfirmingPassword: Boolean = false,
        val isProfileLoading: Boolean = false,
        val isChangingEmail: Boolean = false,
        val isChangingPassword: Boolean = false
)
