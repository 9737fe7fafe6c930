/*
 * Enumerates the four actions offered on the account settings screen.
 */
package de.jalvarel.app.ui.account.settings

enum class AccountAction {
    EDIT_DATA,
    EDIT_EMAIL,
    EDIT_PASS,
    DELETE_ACCOUNT
}
