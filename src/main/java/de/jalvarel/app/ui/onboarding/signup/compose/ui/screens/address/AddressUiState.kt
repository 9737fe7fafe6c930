/*
 * Holds the address form's state: the four entered fields, each paired with an optional validation
 * error, plus loading, success and search flags and city suggestions.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

data class AddressUiState(
    val postalCode: String = "",
    val postalCodeError: Error? = null,
    val city: String = "",
    val cityError: Error? = null,
    val street: String = "",
    val streetError: Error? = null,
    val number: String = "",
    val numberError: Error? = null,
    val isLoading: Boolean = false,
    val isEditSuccess: Boolean = false,
    val isSearchResult: Boolean = false,

    val autocompleteCitiesResults: List<String> = emptyList()
) {
    /**
     * A closed set of validation failures, one or two per field.
     */
    sealed interface Error {
        data object PostalCodeEmpty : Error
        data object PostalCodeInvalid : Error
        data object CityEmpty : Error
        data object StreetEmpty : Error
        data object NumberEmpty : Error
    }

    /**
     * Checks only the error fields, not the text, so a default state with all fields blank still
     * returns true.
     */
    fun allValid() = postalCodeError == null && cityError == null && streetError == null && numberError == null
}
