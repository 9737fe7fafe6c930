/*
 * Holds the address step of sign-up as a single AddressUiState in a StateFlow, pre-filled from
 * SettingsStorage and saved back there when the action button is pressed. Each field change copies
 * the current state, sets the new value and clears that field's error. A five-character postal
 * code starts a city lookup whose result is kept in a private list, and later city input is
 * filtered against that list for suggestions. updateAddressData sends the address as a profile
 * update on the injected dispatcher and reports failures through the delegated
 * ComposeErrorProcessor. backupState and restoreOldState let a caller snapshot the state and roll
 * back to it.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * processError calls in this class are forwarded to the injected composeErrorProcessor through
 * interface delegation.
 */
class SignUpAddressScreenViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val citiesForZipCodeUseCase: CitiesForZipCodeUseCase,
    private val settingsStorage: SettingsStorage,
    private val dispatcher: CoroutineDispatcher,
    composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Latest cities for the entered postal code; stays empty until a lookup finishes and is
     * replaced by every later lookup.
     */
    private var citiesInPostalCode = listOf<String>()
    /**
     * Kept so a new postal code lookup can cancel one still running.
     */
    private var postCodeJob: Job? = null
    private val _addressState: MutableStateFlow<AddressUiState>
    val addressState: StateFlow<AddressUiState>
    /**
     * Snapshot for restoreOldState; it is an empty AddressUiState until backupState is first
     * called.
     */
    private var oldAddressState: AddressUiState

    init {
        val citySuggestions = settingsStorage.cityAtRegistration
        val streetNumber = settingsStorage.streetNumberAtRegistration
        val street = settingsStorage.streetAtRegistration
        val zipCode = settingsStorage.zipCodeAtRegistration
        // A stored five-character postal code is looked up at once, so city suggestions work
        // without retyping it.
        if (zipCode.length == 5) {
            viewModelScope.launch { queryPostCode(zipCode) }
        }
        val initialState = AddressUiState(
            postalCode = zipCode,
            city = citySuggestions,
            street = street,
            number = streetNumber
        )
        _addressState = MutableStateFlow(initialState)
        addressState = _addressState.asStateFlow()
        oldAddressState = AddressUiState()
    }

    fun updateAddressFound(searchResult: String) {
        _addressState.update {
            // isSearchResult stays true until searchResultAcknowledged resets it.
            addressState.value.copy(street = searchResult, streetError = null, isSearchResult = true)
        }
    }

    /**
     * Copies the current fields into storage as they are, without validation; init reads them back
     * on the next start.
     */
    fun onActionButtonClicked() {
        val addressState: AddressUiState = _addressState.value
        settingsStorage.run {
            streetAtRegistration = addressState.street
            streetNumberAtRegistration = addressState.number
            zipCodeAtRegistration = addressState.postalCode
            cityAtRegistration = addressState.city
        }
    }

    fun onPostCodeChanged(postCode: String) {
        addressStateChanged(_addressState.value.copy(postalCode = postCode, postalCodeError = null))
        // Runs for every edit; a code that is not five characters long empties the city list
        // instead of querying.
        queryPostCode(postCode)
    }

    fun onCityChanged(city: String) {
        addressStateChanged(
            _addressState.value.copy(
                city = city,
                cityError = null,
                autocompleteCitiesResults = toAutocompleteResults(citiesInPostalCode, city)
            )
        )
    }

    fun onStreetChanged(street: String) {
        addressStateChanged(_addressState.value.copy(street = street, streetError = null))
    }

    fun onNumberChanged(number: String) {
        addressStateChanged(_addressState.value.copy(number = number, numberError = null))
    }

    fun validateAddress(): Boolean {
        val validatedState = validate(addressState.value)
        // Writes the computed errors into the state so the screen can show them, then reports
        // whether that new state is valid.
        addressStateChanged(validatedState)
        return _addressState.value.allValid()
    }

    /**
     * For street "Elm", number "5", postal code "12345" and city "Town", the result is "Elm 5,"
     * followed by a line break and "12345 Town".
     */
    fun buildFullAddress(): String {
        var address: String
        buildString {
            append(addressState.value.street)
            append(" ")
            append(addressState.value.number)
            append(", \n")
            append(addressState.value.postalCode)
            append(" ")
            append(addressState.value.city)
            address = this.toString()
        }
        return address
    }

    fun setLoading(enable: Boolean) {
        addressStateChanged(_addressState.value.copy(isLoading = enable))
    }

    fun setEditSuccess(success: Boolean) {
        addressStateChanged(_addressState.value.copy(isEditSuccess = success))
    }

    fun updateAddressData() {
        // Fields are read when the coroutine runs, not when the call is made. Loading is switched
        // off before the result is handled.
        viewModelScope.launch(dispatcher) {
            setLoading(true)
            val postCode = addressState.value.postalCode
            val city = addressState.value.city
            val streetName = addressState.value.street
            val streetNumber = addressState.value.number
            val profileEditRequest = UserProfileEditRequest(
                city = city,
                houseNumber = streetNumber,
                street = streetName,
                zipCode = postCode
            )
            val profileInput = UserProfileInput(userProfileEditRequest = profileEditRequest)
            val resource = updateProfileUseCase.update(profileInput)
            setLoading(false)
            when (resource) {
                is Resource.Success -> setEditSuccess(true)
                is Resource.Error -> processError(resource.throwable)
            }
        }
    }

    fun searchResultAcknowledged() {
        addressStateChanged(_addressState.value.copy(isSearchResult = false))
    }

    private fun queryPostCode(postCode: String) {
        // Cancelling first means only the most recent postal code can write its cities into
        // citiesInPostalCode.
        postCodeJob?.cancel()
        postCodeJob = viewModelScope.launch {
            val postalCodeToCities = if (postCode.length != 5) {
                listOf()
            } else {
                withContext(dispatcher) { findCityByPostalCode(postCode) }
            }
            citiesInPostalCode = postalCodeToCities
        }
    }

    private suspend fun findCityByPostalCode(postCode: String): List<String> {
        return when (val resource = citiesForZipCodeUseCase.citiesFromPostCode(postCode)) {
            is Resource.Error -> {
                // A failed lookup is shown as a snackbar and counts as having no cities.
                processError(resource.throwable, uniqueError = false, showSnackbar = true)
                emptyList()
            }
            is Resource.Success -> {
                // A successful result with null data also becomes an empty list.
                resource.data.orEmpty()
            }
        }
    }

    fun backupState() {
        oldAddressState = _addressState.value.copy()
    }

    fun restoreOldState() {
        _addressState.value = oldAddressState.copy()
    }

    // Suggestions are hidden for empty input and once the input exactly matches a city
    private fun toAutocompleteResults(cities: List<String>, citySoFar: String): List<String> =
        cities.filter {
            it.equals(citySoFar, ignoreCase = true) || (it != citySoFar && it.contains(citySoFar, ignoreCase = true))
        }.let {
            // With cities Neustadt and Neuhof: "neu" returns both. "Neustadt" keeps only Neustadt,
            // which exactly equals the input, so the result is empty. "neustadt" keeps Neustadt,
            // but the exact-case check fails, so the list is returned.
            if (citySoFar.isNotEmpty() && !it.contains(citySoFar)) {
                it
            } else {
                emptyList()
            }
        }

    private fun validate(state: AddressUiState): AddressUiState =
        state.copy(
            postalCodeError = when {
                state.postalCode.isBlank() ->
                    AddressUiState.Error.PostalCodeEmpty
                // Only the length is checked. "1234" is PostalCodeInvalid, while an all-space code
                // is PostalCodeEmpty because the blank test runs first.
                state.postalCode.length != 5 ->
                    AddressUiState.Error.PostalCodeInvalid
                else -> null
            },
            cityError = if (state.city.isBlank()) {
                AddressUiState.Error.CityEmpty
            } else {
                null
            },
            streetError = if (state.street.isBlank()) {
                AddressUiState.Error.StreetEmpty
            } else {
                null
            },
            numberError = if (state.number.isBlank()) {
                AddressUiState.Error.NumberEmpty
            } else {
                null
            }
        )

    private fun addressStateChanged(newState: AddressUiState) {
        // Replaces the whole state and ignores the current value passed into the lambda.
        _addressState.update { newState }
    }
}
