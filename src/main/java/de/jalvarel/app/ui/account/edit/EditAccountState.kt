/*
 * Immutable snapshot of the edit screen's validation, save-button and loading flags, all false by
 * default.
 */
package de.jalvarel.app.ui.account.edit

data class EditAccountState(
    val saveEnabled: Boolean = false,
    val validZipCode: Boolean = false,
    val validStreet: Boolean = false,
    val validCity: Boolean = false,
    val validHouseNum: Boolean = false,
    val isLoading: Boolean = false
)
