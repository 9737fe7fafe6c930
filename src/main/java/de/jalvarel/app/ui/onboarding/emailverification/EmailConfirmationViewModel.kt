/*
 * Drives the email-confirmation screen through a single ConfirmationUiState flow: confirmEmail and
 * reRequestConfirmEmail set Loading, collect a use-case flow and map each Success or Error
 * resource to a success, already-confirmed, failure or link-request state. Two values pick the
 * exact state: whether the user is logged in, carried in each EmailConfirmation, and whether
 * confirmation is mandatory, read once from the stored landing screen at construction. A separate
 * edit path copies the current address into inputState, validates what is typed and saves it
 * through a profile update. onActivityStarted asks for the landing screen again and emits
 * goToLaunch once it is no longer 8.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.jalvarel.app.R
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.model.EmailConfirmation
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.AlreadyConfirmedException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.GeneralException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.InvalidUrlException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.TokenExpiredException
import de.jalvarel.app.business.onboarding.ReRequestEmailConfirmationLinkException
import de.jalvarel.app.business.onboarding.ReRequestEmailConfirmationLinkMissingEmailException
import de.jalvarel.app.business.onboarding.ReRequestEmailConfirmationLinkUseCase
import de.jalvarel.app.business.profile.GetLandingScreenUseCase
import de.jalvarel.app.business.profile.UpdateProfileUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.common.InputUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Error handling is delegated to the injected ComposeErrorProcessor, so processError and
 * processErrorWithoutNotifyingUser act through it.
 */
class EmailConfirmationViewModel(
    private val confirmEmailUseCase: ConfirmEmailUseCase,
    private val reRequestEmailConfirmationLinkUseCase: ReRequestEmailConfirmationLinkUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val settingsStorage: SettingsStorage,
    private val getLandingScreenUseCase: GetLandingScreenUseCase
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Starts as Loading, so the screen shows progress until the first resource arrives; every
     * handler below replaces the whole value rather than merging into it.
     */
    private val _resourceState: MutableStateFlow<ConfirmationUiState> =
        MutableStateFlow(ConfirmationUiState.Loading)
    val resourceState = _resourceState.asStateFlow()

    /**
     * Seeded from the stored email at construction; later replaced by a successful link re-request
     * or a saved address edit.
     */
    private val _userEmail: MutableStateFlow<String> =
        MutableStateFlow(settingsStorage.email)
    val userEmail = _userEmail.asStateFlow()

    /**
     * Holds the edited address with its error flag and message resource; it is only written while
     * the edit flow is active.
     */
    private val _inputState: MutableStateFlow<InputData> = MutableStateFlow(InputData())
    val inputState = _inputState.asStateFlow()

    // Landing screen 8 means the email confirmation is still pending
    private val isEmailConfirmationMandatory =
        settingsStorage.landingScreen == 8

    /**
     * Created with no replay buffer, so a value emitted while nothing collects is dropped; the
     * screen must already be collecting when onActivityStarted runs.
     */
    private val _goToLaunch = MutableSharedFlow<Unit>()
    val goToLaunch = _goToLaunch.asSharedFlow()

    /**
     * Resets to Loading before each attempt so a previous result does not stay visible; every
     * value the use case emits is handled in order.
     */
    fun confirmEmail(url: String) {
        viewModelScope.launch {
            _resourceState.update { ConfirmationUiState.Loading }
            confirmEmailUseCase(url).collect { processConfirmationResource(it) }
        }
    }

    @VisibleForTesting
    internal fun processConfirmationResource(resource: Resource<EmailConfirmation>) {
        // Only Success and Error change state; any other resource kind is ignored because Loading
        // is already set.
        when (resource) {
            is Resource.Success -> {
                successConfirmationHandling(resource.data!!)
            }
            is Resource.Error -> {
                // Error resources must still carry EmailConfirmation data, because the chosen
                // failure state depends on its isLoggedIn flag.
                errorConfirmationHandling(resource.throwable!!, resource.data!!)
            }
            else -> {}
        }
    }

    /**
     * Checks the latest landing screen; once the email confirmation is no longer pending,
     * the user is sent to the launch screen
     */
    fun onActivityStarted() {
        checkUserStatus()
    }

    private fun checkUserStatus() {
        // Runs on the IO dispatcher; the guard returns at once when confirmation was not pending
        // at construction, so no request is made.
        viewModelScope.launch(Dispatchers.IO) {
            if (!isEmailConfirmationMandatory) return@launch

            // A failed lookup is only logged through processErrorWithoutNotifyingUser and leaves
            // the screen unchanged.
            getLandingScreenUseCase(isEmailConfirmationMandatory).onSuccess {
                // For example, a stored 8 at construction and a fresh result of 3 emits
                // goToLaunch; a fresh 8 leaves the screen as it is.
                if (it != 8) {
                    _goToLaunch.emit(Unit)
                }
            }
                .onFailure { e -> processErrorWithoutNotifyingUser(e) }
        }
    }

    private fun successConfirmationHandling(data: EmailConfirmation) {
        // A success resource whose data is not confirmed is treated like a GeneralException and
        // goes down the failure path.
        if (data.isConfirmed) {
            // The stored landing screen is rewritten to 3 only when it was 8 at construction.
            if (isEmailConfirmationMandatory) settingsStorage.landingScreen = 3
            updateSuccessState(data.isLoggedIn)
        } else {
            errorConfirmationHandling(GeneralException(), data)
        }
    }

    fun editEmailAddress() {
        // Pre-fills the input with the current address; the new InputData replaces any earlier
        // error flag with its defaults.
        _inputState.update { InputData(_userEmail.value) }
        _resourceState.update { ConfirmationUiState.EditEmailAddress }
    }

    /**
     * Runs on every change; errorRes is set to the bad-email message whatever the result, and
     * isError alone records validity.
     */
    fun onNewEmailChanged(email: String) {
        _inputState.update {
            it.copy(
                email = email,
                isError = !InputUtils.isValidEmail(email),
                errorRes = R.string.error_bad_email
            )
        }
    }

    fun confirmNewEmailAndRequestConfirmationEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            // Invalid input ends the call without touching state, so the edit form stays on
            // screen.
            if (inputState.value.isError) return@launch

            // Captured before the request; on success this entered address becomes both the stored
            // and the displayed email.
            val previousEmail = _inputState.value.email
            _resourceState.update { ConfirmationUiState.Loading }

            val resource = updateProfileUseCase.update(
                UserProfileInput(UserProfileEditRequest(email = _inputState.value.email))
            )

            // Any result other than Error counts as success here.
            if (resource is Resource.Error) {
                processErrorWithoutNotifyingUser(resource.throwable)
                // On error the failure is logged without a user message and the screen switches to
                // EditEmailAddressFailure; the stored email is left unchanged.
                _resourceState.update { ConfirmationUiState.EditEmailAddressFailure }
            } else {
                settingsStorage.email = previousEmail
                _userEmail.update { previousEmail }
                _resourceState.update { ConfirmationUiState.SuccessAnimationLinkRequestedRedirect }
            }
        }
    }

    private fun errorConfirmationHandling(error: Throwable, data: EmailConfirmation) {
        // Error types not listed fall through without changing state, so the screen stays on
        // Loading.
        when (error) {
            is GeneralException,
            is InvalidUrlException,
            is TokenExpiredException -> {
                updateFailureState(data.isLoggedIn)
            }
            is AlreadyConfirmedException -> updateAlreadyConfirmedState(data.isLoggedIn)
        }
    }

    private fun updateSuccessState(isLoggedIn: Boolean) {
        // The mandatory flag wins over login status: a logged-in user with a pending confirmation
        // gets the registration redirect, not the logged-in one.
        if (isEmailConfirmationMandatory) {
            _resourceState.update {
                ConfirmationUiState.SuccessAnimationRegistrationConfirmationRedirect
            }
        } else if (isLoggedIn) {
            _resourceState.update {
                ConfirmationUiState.SuccessAnimationLoggedInRedirect
            }
        } else {
            _resourceState.update {
                ConfirmationUiState.SuccessAnimationLoggedOutRedirect
            }
        }
    }

    /**
     * Already-confirmed links reuse the success redirects but ignore the mandatory flag and leave
     * the stored landing screen alone.
     */
    private fun updateAlreadyConfirmedState(isLoggedIn: Boolean) {
        if (isLoggedIn) updateState(ConfirmationUiState.SuccessAnimationLoggedInRedirect)
        else updateState(ConfirmationUiState.SuccessAnimationLoggedOutRedirect)
    }

    private fun updateFailureState(isLoggedIn: Boolean) {
        // Example: logged in and mandatory gives FailureMandatoryEmail, logged in only gives
        // FailureLoggedIn, and logged out gives FailureLoggedOut whatever the mandatory flag is.
        return if (isLoggedIn && isEmailConfirmationMandatory) {
            updateState(ConfirmationUiState.FailureMandatoryEmail)
        } else if (isLoggedIn) {
            updateState(ConfirmationUiState.FailureLoggedIn)
        } else {
            updateState(ConfirmationUiState.FailureLoggedOut)
        }
    }

    fun reRequestConfirmEmail() {
        viewModelScope.launch {
            _resourceState.update { ConfirmationUiState.Loading }
            reRequestEmailConfirmationLinkUseCase().collect { processRequestLinkResource(it) }
        }
    }

    fun showLinkRequestSuccessful() {
        updateState(ConfirmationUiState.LinkRequestSuccessful)
    }

    @VisibleForTesting
    internal fun processRequestLinkResource(resource: Resource<Pair<Boolean, String>>) {
        when (resource) {
            is Resource.Success -> successRequestLinkHandling(resource.data!!)
            is Resource.Error -> errorRequestLinkHandling(resource.throwable!!)
            else -> {}
        }
    }

    /**
     * The pair's first value decides success; only then does its second value replace the
     * displayed email.
     */
    private fun successRequestLinkHandling(data: Pair<Boolean, String>) {
        if (data.first) {
            _userEmail.update { data.second }
            updateState(
                ConfirmationUiState.SuccessAnimationLinkRequestedRedirect
            )
        } else {
            updateState(ConfirmationUiState.LinkRequestFailure)
        }
    }

    /**
     * The two known link exceptions only switch to LinkRequestFailure; any other error is first
     * passed to processError in a new coroutine, and the failure state is set after that call
     * returns.
     */
    private fun errorRequestLinkHandling(error: Throwable) {
        when (error) {
            is ReRequestEmailConfirmationLinkException,
            is ReRequestEmailConfirmationLinkMissingEmailException -> {
                updateState(ConfirmationUiState.LinkRequestFailure)
            }
            else -> {
                viewModelScope.launch {
                    processError(error)
                    updateState(ConfirmationUiState.LinkRequestFailure)
                }
            }
        }
    }

    /**
     * Writes a fixed value, so update here simply replaces whatever state was there.
     */
    private fun updateState(state: ConfirmationUiState) {
        _resourceState.update { state }
    }

    /**
     * Sets the same redirect state a successful re-request reaches, without sending any request.
     */
    fun showLinkRequestSuccessfulAnimation() {
        updateState(ConfirmationUiState.SuccessAnimationLinkRequestedRedirect)
    }
}
