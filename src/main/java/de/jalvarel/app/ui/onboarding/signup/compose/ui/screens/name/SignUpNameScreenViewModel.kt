/*
 * Keeps one state flow for the name and gender form. It is seeded from registration values in
 * settingsStorage and replaced on each edit through stateChanged. From there the values are either
 * checked by validateInputs, written back to storage, or sent as a profile update whose result
 * sets the loading and success flags. backupState must run before restoreOldState, or the restore
 * falls back to a default empty form. Analytics calls are passed straight to firebase.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignUpNameScreenViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val firebase: FirebaseInteractor,
    private val settingsStorage: SettingsStorage,
    private val dispatcher: CoroutineDispatcher,
    composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(),
    ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Starts from the stored registration values, so returning to the screen shows earlier input
     * with the preview already built.
     */
    private val _nameState: MutableStateFlow<NameUiState> = MutableStateFlow(
        NameUiState(
            name = settingsStorage.firstNameAtRegistration,
            lastName = settingsStorage.lastNameAtRegistration,
            gender = settingsStorage.genderAtRegistration,
            lastNameAbbreviated = settingsStorage.lastNameAbbreviated,
            namePreview = namePreview(
                settingsStorage.lastNameAbbreviated,
                settingsStorage.firstNameAtRegistration,
                settingsStorage.lastNameAtRegistration
            )
        )
    )

    val nameState: StateFlow<NameUiState> = _nameState.asStateFlow()
    /**
     * Snapshot used by restoreOldState; it holds defaults until backupState is called.
     */
    private var oldNameState: NameUiState = NameUiState()

    fun validateInputs(): Boolean {
        // Publishes the recomputed errors first, then reads the published state back; for example,
        // name "A" gives NameTooShort and returns false.
        stateChanged(validate(nameState.value))
        return _nameState.value.allValid()
    }

    fun reportPageView(pageName: PageName) {
        firebase.reportPageView(
            section = Section.REGISTRATION_VERIFICATION,
            pageName = pageName
        )
    }

    fun reportClick(clickEvent: ClickEvent) {
        firebase.reportClick(clickEvent)
    }

    fun reportRegistrationSuccess() {
        firebase.reportRegistrationSuccess()
    }

    fun clearRegistrationData() {
        settingsStorage.clearRegistrationData()
    }

    /**
     * Persists the current values as they are, with no validation here.
     */
    fun onActionButtonClicked() {
        with(_nameState.value) {
            settingsStorage.firstNameAtRegistration = name
            settingsStorage.lastNameAtRegistration = lastName
            settingsStorage.genderAtRegistration = gender
            settingsStorage.lastNameAbbreviated = lastNameAbbreviated
        }
    }

    fun onFirstNameChanged(firstName: String) {
        stateChanged(
            _nameState.value.copy(
                name = firstName.trimStart().toString(),
                nameError = null,
                namePreview = namePreview(
                    _nameState.value.lastNameAbbreviated,
                    firstName.trimStart().toString(),
                    _nameState.value.lastName
                )
            )
        )
    }

    fun onLastNameChanged(lastName: String) {
        stateChanged(
            _nameState.value.copy(
                lastName = lastName.trimStart().toString(),
                lastNameError = null,
                namePreview = namePreview(
                    _nameState.value.lastNameAbbreviated,
                    _nameState.value.name,
                    lastName.trimStart().toString()
                )
            )
        )
    }

    /**
     * The gender change clears its error but leaves the preview untouched.
     */
    fun onGenderChanged(gender: Int) {
        stateChanged(
            _nameState.value.copy(gender = gender, genderError = null)
        )
    }

    fun onLastNameAbbreviatedToggleChanged(lastNameAbbreviated: Boolean) {
        stateChanged(
            _nameState.value.copy(
                lastNameAbbreviated = lastNameAbbreviated,
                namePreview = namePreview(
                    lastNameAbbreviated = lastNameAbbreviated,
                    firstName = _nameState.value.name,
                    lastName = _nameState.value.lastName
                )
            )
        )
    }

    private fun namePreview(
        lastNameAbbreviated: Boolean,
        firstName: String,
        lastName: String,
    ): String {
        // With the toggle on, "Anna" and "Berg" give "Anna B."; an empty last name gives "Anna "
        // with a trailing space. With the toggle off, the result is "Anna Berg".
        val abbreviatedLastName = if (lastNameAbbreviated) {
            lastName.firstOrNull()?.let { "$it." } ?: ""
        } else {
            lastName
        }
        return "$firstName $abbreviatedLastName"
    }

    /**
     * Always uses the full last name, whatever the abbreviation toggle says.
     */
    fun buildFullName(): String {
        return "${nameState.value.name} ${nameState.value.lastName}"
    }

    /**
     * Clears both flags once the edit result has been handled.
     */
    fun onConfirmationEditDone() {
        stateChanged(_nameState.value.copy(isLoading = false, isEditSuccess = false))
    }

    private fun setLoading(value: Boolean) {
        stateChanged(_nameState.value.copy(isLoading = value))
    }

    private fun setEditSuccess() {
        stateChanged(_nameState.value.copy(isLoading = false, isEditSuccess = true))
    }

    fun updateNameGenderData() {
        // Runs on the injected dispatcher and reads the state at call time; the abbreviation
        // toggle is not part of the request.
        viewModelScope.launch(dispatcher) {
            setLoading(true)
            val result = updateProfileUseCase.update(
                UserProfileInput(
                    UserProfileEditRequest(
                        firstname = nameState.value.name,
                        lastname = nameState.value.lastName,
                        salutationId = nameState.value.gender
                    )
                )
            )
            when (result) {
                is Resource.Success -> setEditSuccess()
                is Resource.Error -> {
                    // On failure, loading is reset before the throwable goes to the delegated
                    // ComposeErrorProcessor.
                    setLoading(false)
                    processError(result.throwable)
                }
            }
        }
    }

    fun backupState() {
        // Takes a full snapshot, including errors and flags, which restoreOldState later
        // reinstates unchanged.
        oldNameState = _nameState.value.copy()
    }

    fun restoreOldState() {
        _nameState.value = oldNameState.copy()
    }

    /**
     * A name or last name under two characters fails, and a gender below zero counts as unset;
     * "Al" passes, "A" fails.
     */
    private fun validate(state: NameUiState): NameUiState =
        state.copy(
            nameError = if (state.name.length < 2) {
                NameUiState.Error.NameTooShort
            } else {
                null
            },
            lastNameError = if (state.lastName.length < 2) {
                NameUiState.Error.LastNameTooShort
            } else {
                null
            },
            genderError = if (state.gender < 0) {
                NameUiState.Error.GenderEmpty
            } else {
                null
            }
        )

    private fun stateChanged(nameState: NameUiState) {
        // The lambda ignores the current value, so the given state replaces whatever is stored.
        _nameState.update { nameState }
    }
}
