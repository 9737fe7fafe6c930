/*
 * Runs the email-and-password step of sign-up and exposes it as two StateFlows. The account state
 * starts from the email saved in settings storage, and every edit replaces it with a changed copy.
 * validateAccountDetails writes the validated state back before asking allValid. signUp marks the
 * state as loading, builds a RegisterRequest from this state and the name and address states, and
 * collects the use case's flow in viewModelScope. Email errors from the backend become field
 * errors, other errors go to the delegated error processor, and success publishes the token and
 * profile id through loginState.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.jalvarel.app.api.model.RegisterRequest
import de.jalvarel.app.api.model.RegisterUser
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.exception.EmailExistsException
import de.jalvarel.app.business.exception.EmailFormatException
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.firebase.RegistrationFunnel
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.registration.RegisterUserUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.AddressUiState
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name.NameUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class SignUpEmailPasswordViewModel(
    private val validation: AccountValidation,
    private val registerUserUseCase: RegisterUserUseCase,
    private val firebase: FirebaseInteractor,
    private val attributionReporter: AttributionReporter,
    private val settingsStorage: SettingsStorage,
    private val remoteConfig: RemoteConfig,
    composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(),
    ComposeErrorProcessor by composeErrorProcessor {
    /**
     * Runs once per instance at construction and uses only constructor parameters, so it does not
     * depend on the state properties declared below it.
     */
    init {
        reportAttributionEvents(RegistrationFunnel.STARTED_REGISTRATION)
        firebase.reportEvent("mandatory_email_activation")
    }

    /**
     * Seeded with the email that onActionButtonClicked last saved, so the form reopens with it,
     * while every other field keeps its AccountUiState default.
     */
    private val _accountState = MutableStateFlow(
        AccountUiState(
            email = settingsStorage.emailAtRegistration
        )
    )
    val accountState: StateFlow<AccountUiState> = _accountState.asStateFlow()

    private val _loginState = MutableStateFlow(LoginState())
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    /**
     * Clears the email error on each edit, so a duplicated or invalid flag from an earlier attempt
     * goes away as soon as the user types.
     */
    fun onEmailChanged(email: String) {
        with(_accountState) {
            value = value.copy(
                emailError = null,
                email = email
            )
        }
    }

    fun reportAttributionEvents(registrationFunnel: RegistrationFunnel) {
        attributionReporter.reportAttributionData(registrationFunnel)
    }

    /**
     * Validates the password on every change and stores its score and validity, and clears
     * markPasswordError so an earlier highlight does not stay while the user types.
     */
    fun onPasswordChanged(password: String) {
        val validationResult = validation.validatePassword(password)
        with(_accountState) {
            value = value.copy(
                passwordIsValid = validationResult.isValid,
                passwordScore = validationResult.score,
                markPasswordError = false,
                password = password
            )
        }
    }

    /**
     * Replaces the whole login state. A null token or id becomes an empty string, and the
     * confirmation flag is read from remote config when this runs, not at construction.
     */
    @VisibleForTesting
    internal fun loginStateChanged(token: String?, apiId: String?) {
        _loginState.update {
            LoginState(
                token = token.orEmpty(),
                profileId = apiId.orEmpty(),
                isEmailConfirmationMandatory = remoteConfig.shouldShowEmailConfirmation()
            )
        }
    }

    fun onActionButtonClicked() {
        with(_accountState) {
            value =
                value.copy(
                    email = value.email.trim()
                )
        }
        settingsStorage.run {
            emailAtRegistration = accountState.value.email
        }
    }

    fun validateAccountDetails(): Boolean {
        // Stores the validated copy first, so its error fields reach the UI, and then reports
        // whether all fields passed.
        accountStateChanged(validation.validate(accountState.value))
        return accountState.value.allValid()
    }

    fun signUp(nameState: NameUiState, addressState: AddressUiState) {
        // Loading is set before the request is built, and currentState is read afterwards, so the
        // request uses the same email and password as this state.
        accountStateChanged(_accountState.value.copy(isLoading = true))
        val currentState = accountState.value
        val params = RegisterRequest(
            RegisterUser(
                email = currentState.email,
                password = currentState.password,
                firstName = nameState.name,
                lastName = nameState.lastName,
                street = addressState.street,
                houseNumber = addressState.number,
                city = addressState.city,
                zipCode = addressState.postalCode,
                salutationId = nameState.gender,
                lastNameAbbreviated = nameState.lastNameAbbreviated,
            )
        )

        viewModelScope.launch {
            // Each emitted result first clears isLoading and is then handled by type.
            registerUserUseCase.registerNewUser(params).collect { result ->
                accountStateChanged(_accountState.value.copy(isLoading = false))
                when (result) {
                    is Resource.Error -> if (result.throwable is EmailExistsException) {
                        accountStateChanged(
                            _accountState.value.copy(emailError = AccountUiState.Error.EmailDuplicatedError)
                        )
                    } else if (result.throwable is EmailFormatException) {
                        accountStateChanged(
                            _accountState.value.copy(emailError = AccountUiState.Error.EmailInvalidError)
                        )
                    } else {
                        // Any other failure is processed without the processor notifying the user,
                        // and the result is then passed to showError.
                        val processedError =
                            processErrorWithoutNotifyingUser(result.throwable)
                        showError(processedError)
                    }
                    is Resource.Success -> {
                        // Tracking and storing run before loginStateChanged publishes the token
                        // and id.
                        registerUserUseCase.trackRegistrationEvent()
                        registerUserUseCase.storeRegistrationData(result.data!!)
                        loginStateChanged(
                            result.data!!.authenticationToken,
                            result.data!!.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the state wholesale. Callers build it from _accountState.value.copy, so fields they
     * don't set carry over.
     */
    @VisibleForTesting
    internal fun accountStateChanged(state: AccountUiState) {
        _accountState.update { state }
    }
}
