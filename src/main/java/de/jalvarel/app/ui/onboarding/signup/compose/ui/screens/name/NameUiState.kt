/*
 * Holds the name sign-up form as one immutable snapshot: the entered values, one optional error
 * per field, the loading and edit-success flags, and a display preview. A gender of -1 means none
 * is chosen yet.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name

data class NameUiState(
    val name: String = "",
    val nameError: Error? = null,
    val lastName: String = "",
    val lastNameError: Error? = null,
    val gender: Int = -1,
    val genderError: Error? = null,
    val isLoading: Boolean = false,
    val isEditSuccess: Boolean = false,
    val lastNameAbbreviated: Boolean = false,
    val namePreview: String = "",
) {
    /**
     * True when no field has an error, which includes fields that were never validated.
     */
    fun allValid(): Boolean = nameError == null && lastNameError == null && genderError == null

    sealed interface Error {
        data object NameTooShort : Error
        data object LastNameTooShort : Error
        data object GenderEmpty : Error
    }
}
