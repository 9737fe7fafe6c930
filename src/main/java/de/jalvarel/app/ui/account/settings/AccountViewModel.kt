/*
 * Drives an account settings screen in which sensitive actions are gated by a password check. The
 * change and delete handlers either open the target dialog at once, when a verified password is
 * already cached, or record a pending action and ask for the password. confirmPassword verifies it
 * on the default dispatcher, and processResult, back on the main dispatcher, caches it and opens
 * the dialog for the pending action. Loading flags share one LoadingScreen, and any flag that is
 * set blocks new actions. Text streams from watchInput fill the new email and password fields and
 * recompute validation before changeEmail or changePassword submits them with the cached password.
 */
package de.jalvarel.app.ui.account.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PasswordChangeResult
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.profile.ProfileInteractorImpl
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsStorage: SettingsStorage,
    private val coroutineDefaultDispatcher: CoroutineDispatcher,
    private val coroutineMainDispatcher: CoroutineDispatcher
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Set only by loadData when no address change is in progress; the action handlers read its
     * email for the password sheet, so they expect a loaded profile.
     */
    internal val liveAccountData = MutableLiveData<AccountData>()
    /**
     * Several operations share this value: each copies the current state and flips only its own
     * flag, so one finishing does not clear another's flag.
     */
    private val liveLoadingData = MutableLiveData<LoadingScreen>()
    private val liveValidationData = MutableLiveData<InputValidation>()
    val liveDialogs = SingleLiveData<AccountDialogs>()
    /**
     * Action waiting for password confirmation; onPasswordConfirmed consumes it and resets it to
     * null.
     */
    private val lastAction = MutableLiveData<AccountAction>()
    /**
     * An empty value means no password has been verified yet; it is also reused by loadData(true)
     * to log in again.
     */
    private var verifiedPassword = ""
    /**
     * Latest trimmed input from watchInput, submitted by changeEmail and changePassword.
     */
    private var newEmail = ""
    private var newPass = ""
    private var passRepeat = ""

    /**
     * With addressChanged the user is logged in again with the cached password, and success leads
     * to GoToLaunch instead of showing data; in both modes any error becomes ShowErrorThenQuit.
     */
    fun loadData(addressChanged: Boolean = false) {
        val profileSingle = if (addressChanged) {
            profileInteractor.loginAndGetProfileSingle(verifiedPassword)
        } else {
            profileInteractor.getProfileSingle(false)
        }
        val dataSubscription = profileSingle
            .doOnSubscribe {
                // Set on subscribe and cleared after success or error, so isLoading blocks actions
                // for the whole request.
                liveLoadingData.value = loadingScreen().copy(isProfileLoading = true)
            }
            .doAfterTerminate {
                liveLoadingData.value = loadingScreen().copy(isProfileLoading = false)
            }
            .map(::mapToViewModel)
            .subscribe({
                if (addressChanged) {
                    this.liveDialogs.value = AccountDialogs.GoToLaunch
                } else {
                    this.liveAccountData.value = it
                }
            }, {
                val processedError = errorsProcessor.getProcessedError(it)
                liveDialogs.value = AccountDialogs.ShowErrorThenQuit(processedError)
            })

        addSubscription(dataSubscription)
    }

    /**
     * Names are joined with one space, so "Anna" and "Berg" give "Anna Berg"; the verified state
     * comes from settingsStorage, not from the profile.
     */
    private fun mapToViewModel(profileValue: ProfileValue): AccountData {
        val addressVerified = isAddressVerified()
        val fullName = "${profileValue.firstName} ${profileValue.lastName}"
        return AccountData(
            name = fullName,
            addressData = profileValue.addressData,
            salutationId = profileValue.salutationId,
            email = profileValue.email,
            isVerified = addressVerified
        )
    }

    fun onChangePassword() {
        if (isLoading()) return

        // A cached password skips the password sheet entirely.
        if (verifiedPassword.isNotEmpty()) {
            liveDialogs.value = AccountDialogs.ShowChangePassword
        } else {
            lastAction.value = AccountAction.EDIT_PASS
            liveDialogs.value = AccountDialogs.OpenPasswordBottomSheet(liveAccountData.value!!.email)
        }
    }

    fun onChangeEmail() {
        if (isLoading()) return

        if (verifiedPassword.isNotEmpty()) {
            liveDialogs.value = AccountDialogs.ShowChangeEmail
        } else {
            lastAction.value = AccountAction.EDIT_EMAIL
            liveDialogs.value = AccountDialogs.OpenPasswordBottomSheet(liveAccountData.value!!.email)
        }
    }

    fun onChangeAccountData() {
        // Unlike the other handlers, this one also does nothing while isAddressVerified is false.
        if (isLoading() || !isAddressVerified()) return

        if (verifiedPassword.isNotEmpty()) {
            liveDialogs.value = AccountDialogs.OpenEditAccount(liveAccountData.value!!)
        } else {
            lastAction.value = AccountAction.EDIT_DATA
            liveDialogs.value = AccountDialogs.OpenPasswordBottomSheet(liveAccountData.value!!.email)
        }
    }


    /**
     * Deleting always asks for the password, even when one is cached.
     */
    fun onDeleteAccount() {
        if (isLoading()) return

        lastAction.value = AccountAction.DELETE_ACCOUNT
        liveDialogs.value = AccountDialogs.OpenPasswordBottomSheet(liveAccountData.value!!.email)
    }

    fun confirmPassword(passwordCurrent: String) {
        // Set synchronously before launching, so isLoading rejects repeated taps at once rather
        // than after the coroutine starts.
        liveLoadingData.value = loadingScreen().copy(isConfirmingPassword = true)
        viewModelScope.launch(coroutineDefaultDispatcher) {
            val resource = profileInteractor.verifyPassword(passwordCurrent)
            // LiveData values must be set on the main thread, hence the switch back before
            // processResult.
            withContext(coroutineMainDispatcher) {
                processResult(passwordCurrent, resource)
            }
        }
    }

    internal fun processResult(passwordCurrent: String, resource: Resource<Unit>) {
        // Cleared first, whatever the outcome; a Resource that is neither Success nor Error only
        // clears the flag.
        liveLoadingData.value = loadingScreen().copy(isConfirmingPassword = false)

        if (resource is Resource.Success) {
            onPasswordConfirmed(passwordCurrent)
        } else if (resource is Resource.Error) {
            // A WrongPasswordException shows the wrong-password message. Any other error hides it
            // and is also passed to processError.
            if (resource.throwable is ProfileInteractorImpl.WrongPasswordException) {
                liveDialogs.value = AccountDialogs.ShowWrongPassword(show = true)
            } else {
                liveDialogs.value = AccountDialogs.ShowWrongPassword(show = false)
                resource.throwable?.let { processError(it) }
            }
        }
    }

    /**
     * Stores the password so later actions skip the sheet, closes the sheet, then opens the dialog
     * for the pending action, if any.
     */
    private fun onPasswordConfirmed(password: String) {
        verifiedPassword = password
        liveDialogs.value = AccountDialogs.DismissPasswordBottomSheet

        if (lastAction.value != null) {
            liveDialogs.value = when (lastAction.value!!) {
                AccountAction.EDIT_DATA -> AccountDialogs.OpenEditAccount(liveAccountData.value!!)
                AccountAction.EDIT_PASS -> AccountDialogs.ShowChangePassword
                AccountAction.EDIT_EMAIL -> AccountDialogs.ShowChangeEmail
                AccountAction.DELETE_ACCOUNT -> AccountDialogs.OpenDeleteAccount
            }
            lastAction.value = null
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData updates here need no context
     * switch.
     */
    fun changePassword() {
        viewModelScope.launch {
            liveLoadingData.value = loadingScreen().copy(isChangingPassword = true)
            val result = profileInteractor.changePassword(verifiedPassword, newPass)
            when (result) {
                PasswordChangeResult.Success -> {
                    liveDialogs.value = AccountDialogs.PasswordChanged
                    // Clearing the cache forces a new password check before the next sensitive
                    // action.
                    verifiedPassword = ""
                }
                is PasswordChangeResult.Error -> processError(result.error)
                // Both outcomes are reported as the same FailedPasswordChange error.
                PasswordChangeResult.Failed,
                PasswordChangeResult.InvalidResponse -> processError(FailedPasswordChange)
            }
            // Reached after every branch of the when, so the flag is always cleared once the call
            // returns.
            liveLoadingData.value = loadingScreen().copy(isChangingPassword = false)
        }
    }

    /**
     * verifiedPassword is kept afterwards, which loadData(true) needs in order to log in again.
     */
    fun changeEmail() {
        val disposable = profileInteractor
            .changeEmail(newEmail, verifiedPassword)
            .doOnSubscribe {
                liveLoadingData.value = loadingScreen().copy(isChangingEmail = true)
            }.doAfterTerminate {
                liveLoadingData.value = loadingScreen().copy(isChangingEmail = false)
            }.subscribe({
                liveDialogs.value = AccountDialogs.EmailChanged

            }, {
                processError(it)
            })

        addSubscription(disposable)
    }

    /**
     * Every landingScreen value except 3 counts as verified.
     */
    private fun isAddressVerified() = settingsStorage.landingScreen != 3

    private fun validationData(): InputValidation =
        liveValidationData.value ?: InputValidation()

    /**
     * Falls back to all defaults before any flag has been set.
     */
    private fun loadingScreen() = liveLoadingData.value ?: LoadingScreen()

    /**
     * True while any of the four operations is running.
     */
    private fun isLoading() = liveLoadingData.value?.isConfirmingPassword == true
            || liveLoadingData.value?.isProfileLoading == true
            || liveLoadingData.value?.isChangingEmail == true
            || liveLoadingData.value?.isChangingPassword == true

    fun watchInput(
        emailTextChanges: Observable<CharSequence>,
        passwordTextChanges: Observable<CharSequence>,
        passwordRepeatTextChanges: Observable<CharSequence>
    ) {
        addSubscription(emailTextChanges.subscribe({
            newEmail = it.toString().trim()
            validateEmail()
        }, {
            //nothing to show
        }))

        addSubscription(passwordTextChanges.subscribe({
            newPass = it.toString().trim()
            validatePassword()
        }, {
            //nothing to show
        }))

        addSubscription(passwordRepeatTextChanges.subscribe({
            passRepeat = it.toString().trim()
            validatePassword()
        }, {
            //nothing to show
        }))
    }

    private fun validatePassword() {
        // Empty fields are not flagged as errors, yet submit needs both fields filled; for
        // example, a valid newPass with an empty passRepeat shows no mismatch but keeps submit
        // disabled.
        val isRepeatInvalid = passRepeat.isNotEmpty() && passRepeat != newPass
        val isInvalid = newPass.isNotEmpty() && !InputUtils.isValidPassword(newPass)
        liveValidationData.value = validationData().copy(
            isPassSubmitEnabled = newPass.isNotEmpty() && passRepeat.isNotEmpty() && !isInvalid && !isRepeatInvalid,
            isPasswordError = isInvalid,
            isPasswordNotMatching = isRepeatInvalid
        )
    }

    private fun validateEmail() {
        // Empty input shows no error but keeps submit disabled; only non-empty input that fails
        // isValidEmail sets isEmailError.
        val isInvalid = newEmail.isNotEmpty() && !InputUtils.isValidEmail(newEmail)
        liveValidationData.value = validationData().copy(
            isEmailSubmitEnabled = newEmail.isNotEmpty() && !isInvalid,
            isEmailError = isInvalid
        )
    }

    /**
     * Exposes the mutable holders as read-only LiveData to observers.
     */
    fun liveAccountData(): LiveData<AccountData> = liveAccountData

    fun liveLoadingData(): LiveData<LoadingScreen> = liveLoadingData

    fun liveValidationData(): LiveData<InputValidation> = liveValidationData
}
