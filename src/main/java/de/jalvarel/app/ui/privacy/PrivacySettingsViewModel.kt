/*
 * Keeps the privacy settings screen state in a StateFlow and builds it from the user's profile.
 * loadData fetches the profile and replaces the model with it. Each toggle handler first fetches
 * the profile again and shows it at once with the changed flag and setRefreshing applied. It then
 * sends a one-field edit through editProfile, which either applies the server result or restores
 * the snapshot taken before the toggle. processError and showError come from the delegated
 * ComposeErrorProcessor, and toggles are ignored while the state is LOADING or INITIAL_LOAD.
 */
package de.jalvarel.app.ui.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.getDateOfBirth
import de.jalvarel.app.ui.common.hoodPlusStreetAddress

/**
 * Implements ComposeErrorProcessor by delegation, so every processError and showError call below
 * goes to the injected composeErrorProcessor.
 */
class PrivacySettingsViewModel(
    private val interactor: ProfileInteractor,
    private val dispatcher: CoroutineDispatcher,
    private val composeErrorProcessor: ComposeErrorProcessor,
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Only this class writes the flow; the screen observes the read-only model. It starts as
     * PrivacyModel.initialValue(), whose state the toggle guard checks.
     */
    private val _model = MutableStateFlow(PrivacyModel.initialValue())
    val model = _model.asStateFlow()

    /**
     * On success the whole model is replaced by the mapped profile, state LOADED included; on
     * failure the model is left untouched and only the error is reported.
     */
    fun loadData() {
        viewModelScope.launch(dispatcher) {
            interactor.getProfileSuspend().apply {
                onSuccess { profileValue ->
                    _model.update {
                        profileValue.toPrivacyModel()
                    }
                }
                onFailure { processError(it) }
            }
        }
    }

    fun onConsentError(error: ProcessedError) {
        // Launched without the injected dispatcher, so showError runs on viewModelScope's default
        // main dispatcher.
        viewModelScope.launch {
            showError(error)
        }
    }

    /**
     * originalValue is the model from before the optimistic update, so a failed edit can be rolled
     * back to it.
     */
    private fun editProfile(originalValue: PrivacyModel, request: UserProfileEditRequest) {
        viewModelScope.launch(dispatcher) {
            interactor.editProfileSuspend(request).apply {
                onSuccess { profileValue ->
                    _model.update { profileValue.toPrivacyModel() }
                }
                onFailure {
                    // The rollback comes before the error is processed, so the screen shows the
                    // old switch positions together with the error.
                    _model.update { originalValue }
                    processError(it)
                }
            }
        }
    }

    /**
     * True for LOADING and INITIAL_LOAD; any other state lets toggles through.
     */
    private fun isRequestingData() =
        listOf(PrivacyScreenState.LOADING, PrivacyScreenState.INITIAL_LOAD).contains(model.value.state)

    fun onShowStreetNameChanges(showStreet: Boolean) {
        if (isRequestingData()) return

        // Read synchronously before launching, so the rollback target is the state at the moment
        // of the tap, not a later one.
        val originalValue = model.value
        viewModelScope.launch(dispatcher) {
            // If this fetch fails, the model is not touched and no edit request is sent; only
            // processError runs.
            interactor.getProfileSuspend().onSuccess { profileValue ->
                _model.update {
                    profileValue.copy(
                        privacyShowFullAddress = showStreet,
                    ).toPrivacyModel().setRefreshing()
                }
                // Only privacyShowFullAddress is passed to the request.
                val privacySettingsRequest = UserProfileEditRequest(
                    privacyShowFullAddress = showStreet,
                )
                // editProfile starts its own coroutine, so this one ends without waiting for the
                // edit result.
                editProfile(originalValue, privacySettingsRequest)
            }.onFailure { processError(it) }
        }
    }

    fun onShowBirthYearChanged(showBirthYear: Boolean) {
        if (isRequestingData()) return

        val originalValue = model.value
        viewModelScope.launch(dispatcher) {
            interactor.getProfileSuspend().onSuccess { profileValue ->
                _model.update {
                    profileValue.copy(
                        privacyShowYearOfBirth = showBirthYear
                    ).toPrivacyModel().setRefreshing()
                }
                val privacySettingsRequest = UserProfileEditRequest(
                    privacyShowYearOfBirth = showBirthYear
                )
                editProfile(originalValue, privacySettingsRequest)
            }.onFailure { processError(it) }
        }
    }

    fun onShowProfileDetailsChanged(showProfileDetails: Boolean) {
        if (isRequestingData()) return

        val originalValue = model.value
        viewModelScope.launch(dispatcher) {
            interactor.getProfileSuspend().onSuccess { profileValue ->
                _model.update {
                    profileValue.copy(
                        privacyOpenProfile = showProfileDetails
                    ).toPrivacyModel().setRefreshing()
                }
                val privacySettingsRequest = UserProfileEditRequest(
                    privacyOpenProfile = showProfileDetails
                )
                editProfile(originalValue, privacySettingsRequest)
            }.onFailure { processError(it) }
        }
    }

    fun onShortenLastNameChanged(shortenLastName: Boolean) {
        // Same guard, snapshot, fetch, optimistic update and edit sequence as the other toggles,
        // applied to last-name abbreviation.
        if (isRequestingData()) return

        val originalValue = model.value
        viewModelScope.launch(dispatcher) {
            interactor.getProfileSuspend().onSuccess { profileValue ->
                _model.update {
                    profileValue.copy(
                        privacyLastNameAbbreviated = shortenLastName
                    ).toPrivacyModel().setRefreshing()
                }
                val privacySettingsRequest = UserProfileEditRequest(
                    privacyLastnameAbbreviated = shortenLastName
                )
                editProfile(originalValue, privacySettingsRequest)
            }.onFailure { processError(it) }
        }
    }

    /**
     * Only the state changes; all profile fields stay. Passing false always yields LOADED, even
     * from INITIAL_LOAD, which opens the toggle guard.
     */
    fun showLoading(loading: Boolean) {
        _model.update {
            it.copy(state = if (loading) PrivacyScreenState.LOADING else PrivacyScreenState.LOADED)
        }
    }
}

/**
 * State is always LOADED here, so any model built from a profile accepts toggles again.
 */
fun ProfileValue.toPrivacyModel(): PrivacyModel {
    return PrivacyModel(
        PrivacyScreenState.LOADED,
        hoodPlusStreetAddress(privacyShowFullAddress),
        privacyShowFullAddress,
        personalData.getDateOfBirth(privacyShowYearOfBirth),
        privacyShowYearOfBirth,
        fullName(privacyLastNameAbbreviated),
        privacyLastNameAbbreviated,
        privacyOpenProfile,
        listOf(
            PrivacyItemModel(R.string.profile_pic, true, true),
            PrivacyItemModel(R.string.firstname, true, true),
            PrivacyItemModel(R.string.surname, !privacyLastNameAbbreviated, false),
            PrivacyItemModel(R.string.street, privacyShowFullAddress, false),
            PrivacyItemModel(R.string.housenumber, false, false),
            PrivacyItemModel(R.string.basic_info, true, false),
            PrivacyItemModel(R.string.your_birthday, privacyShowYearOfBirth, false),
            PrivacyItemModel(R.string.your_interests, true, privacyOpenProfile),
            PrivacyItemModel(R.string.you_offer, true, privacyOpenProfile),
            PrivacyItemModel(R.string.partner,true, false),
            PrivacyItemModel(R.string.your_kids, true, false),
            PrivacyItemModel(R.string.your_pets, true, privacyOpenProfile),
            PrivacyItemModel(R.string.title_more_about_you, true, privacyOpenProfile),
            PrivacyItemModel(R.string.your_activities, true, false)
        )
    )
}
