/*
 * Drives the password-reset screen through two StateFlows, one for form state and one for
 * authentication data. extractTokenAndBaseUrl parses a deep-link path into the reset token, email
 * and base URL. Password edits are validated as they happen, and resetPassword validates again
 * before sending password and token through LoginInteractor. A rejected token sets
 * invalidTokenError, and success stores the returned auth token. getProfile separately loads the
 * profile on the IO dispatcher, writes tracking, hood and landing-screen values into
 * SettingsStorage, and records the profile id.
 */
package de.jalvarel.app.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.login.LoginFailedException
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.registration.PasswordValidator
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.common.i18n.getBaseUrlFromPath
import de.jalvarel.app.ui.common.idFromIntentDataUri
import de.jalvarel.app.ui.common.paramFromIntentDataUri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Error handling is delegated to the injected ComposeErrorProcessor, so the processError calls
 * below go to it.
 */
class ResetPasswordViewModel(
    composeErrorProcessor: ComposeErrorProcessor,
    private val loginInteractor: LoginInteractor,
    private val passwordValidator: PasswordValidator,
    private val profileService: ProfileService,
    private val settingsStorage: SettingsStorage,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    private val _resetPasswordUiState = MutableStateFlow(ResetPasswordUiState())
    val resetPasswordUiState: StateFlow<ResetPasswordUiState> = _resetPasswordUiState.asStateFlow()

    private val _authState = MutableStateFlow(AuthState())
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /**
     * Revalidates on every change but clears markPasswordError, so the error highlight appears
     * only after a failed submit in resetPassword.
     */
    fun onPasswordChanged(password: String) {
        onUiStateChanged(
            _resetPasswordUiState.value.copy(
                password = password,
                passwordValidation = passwordValidator.validate(password),
                markPasswordError = false
            )
        )
    }

    fun resetPassword(token: String) {
        // The password is read from state rather than passed in, so it is whatever
        // onPasswordChanged last stored, or empty by default.
        val password = _resetPasswordUiState.value.password
        val validation = passwordValidator.validate(password)

        if (validation.isValid) {
            onUiStateChanged(
                _resetPasswordUiState.value.copy(
                    isLoading = true,
                    passwordValidation = validation,
                    markPasswordError = false,
                    invalidTokenError = false
                )
            )

            viewModelScope.launch {
                // Success only stores the auth token in authState; any other Resource state falls
                // through to Unit.
                loginInteractor.resetCurrentPassword(password, token).collect { result ->
                    when (result) {
                        is Resource.Error ->
                            // Login failures and HTTP 422 mean the reset token is no longer valid
                            if (result.throwable is LoginFailedException ||
                                (result.throwable is HttpException &&
                                        result.throwable.code() == 422)
                            ) {
                                onUiStateChanged(
                                    _resetPasswordUiState.value.copy(
                                        isLoading = false,
                                        invalidTokenError = true
                                    )
                                )
                            } else {
                                // Other errors clear loading and go to the shared error processor,
                                // while invalidTokenError stays false.
                                onUiStateChanged(_resetPasswordUiState.value.copy(isLoading = false))
                                processError(result.throwable)
                            }
                        is Resource.Success ->
                            onAuthStateChanged(_authState.value.copy(authToken = result.data?.authenticationToken))
                        else -> Unit
                    }
                }
            }
        } else {
            // Invalid input never reaches the network; markPasswordError lets the screen highlight
            // the field.
            onUiStateChanged(
                _resetPasswordUiState.value.copy(
                    isLoading = false,
                    passwordValidation = validation,
                    markPasswordError = true,
                    invalidTokenError = false
                )
            )
        }
    }

    fun getProfile() {
        onUiStateChanged(_resetPasswordUiState.value.copy(isLoading = true))

        viewModelScope.launch(ioDispatcher) {
            runCatching {
                profileService
                    .getProfileResponse()
                    .getBodyOrThrow()
                    .let { profile ->
                        settingsStorage.trackingId = profile.trackingId
                        // A profile without a hood stores an empty string rather than keeping the
                        // previous id.
                        settingsStorage.hoodId = profile.hood?.id ?: ""
                        _authState.value.copy(
                            profileId = profile.userStatus?.let {
                                // The landing screen is only written when userStatus is present;
                                // otherwise profileId becomes null.
                                settingsStorage.landingScreen = it.getBlockedUserType()
                                it
                            }?.id
                        ).also { onAuthStateChanged(it) }
                    }
            }.onFailure { processError(it) }
            // Runs after runCatching in both the success and the failure case, so loading is
            // cleared once the request ends.
            onUiStateChanged(_resetPasswordUiState.value.copy(isLoading = false))
        }
    }

    fun extractTokenAndBaseUrl(path: String?) {
        val email = path.paramFromIntentDataUri("email=")
        val resetToken = path.idFromIntentDataUri("/passwordreset/")
        // A null path yields an empty base URL instead of null.
        val baseUrl = path?.let { getBaseUrlFromPath(it) }.orEmpty()

        // Launch redirection is requested only when both token and base URL are empty; a path with
        // a token but no base URL still sets it false.
        onAuthStateChanged(
            _authState.value.copy(
                baseUrl = baseUrl,
                resetToken = resetToken,
                email = email,
                redirectToLaunch = resetToken.isEmpty() && baseUrl.isEmpty()
            )
        )
    }

    /**
     * update ignores the current value, so callers must build the new state from the latest value
     * or concurrent changes are lost.
     */
    private fun onAuthStateChanged(authState: AuthState) =
        _authState.update {
            authState
        }

    private fun onUiStateChanged(resetPasswordUiState: ResetPasswordUiState) =
        _resetPasswordUiState.update {
            resetPasswordUiState
        }
}
