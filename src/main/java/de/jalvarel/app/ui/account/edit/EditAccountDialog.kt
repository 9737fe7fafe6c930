/*
 * Closed set of dialogs the account-editing screen can be asked to show.
 */
package de.jalvarel.app.ui.account.edit

sealed class EditAccountDialog {
    object AddressChangeWarning: EditAccountDialog()
    object AccountChanged: EditAccountDialog()
    object AddressChanged: EditAccountDialog()
}
