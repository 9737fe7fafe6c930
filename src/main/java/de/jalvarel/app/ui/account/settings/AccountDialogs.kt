/*
 * Closed set of one-off events the account settings screen reacts to: confirmations, errors,
 * navigation, the password bottom sheet and opening the edit screen.
 */
package de.jalvarel.app.ui.account.settings

import de.jalvarel.app.ui.base.error.ProcessedError

sealed class AccountDialogs {
    data class ShowErrorThenQuit(val processedError: ProcessedError): AccountDialogs()
    object EmailChanged: AccountDialogs()
    object PasswordChanged: AccountDialogs()
    object GoToLaunch: AccountDialogs()

    object OpenDeleteAccount: AccountDialogs()
    data class OpenPasswordBottomSheet(val email: String): AccountDialogs()
    object ShowChangePassword: AccountDialogs()
    object ShowChangeEmail: AccountDialogs()
    object DismissPasswordBottomSheet: AccountDialogs()

    /**
     * Carries whether the wrong-password indication should be shown or hidden.
     */
    data class ShowWrongPassword(val show: Boolean): AccountDialogs()

    data class OpenEditAccount(val accountData: AccountData): AccountDialogs()
}
