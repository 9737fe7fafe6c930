/*
 * Keeps the state of an email verification modal and turns user actions into profile and SSO
 * requests. All screen state sits in one MutableLiveData, and each update copies the current
 * value, so fields not named in a copy keep their earlier values. setInitialData or
 * checkUserStatus supplies the modal value, and sendVerificationEmail reads the email from it.
 * One-off events go through liveDialogs, and each Rx subscription is passed to addSubscription.
 */
package de.jalvarel.app.ui.emailverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

import io.reactivex.disposables.Disposable

class EmailVerificationViewModel(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val schedulers2: RxSchedulers2,
    private val magicTokenGetUseCase: MagicTokenGetUseCase
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    /**
     * Carries dialog events to the view: CloseModal when the user status has no modal value, and
     * OpenUrl after a magic token is fetched.
     */
    val liveDialogs = SingleLiveData<EmailVerificationDialog>()

    fun screenLiveData(): LiveData<EmailVerificationScreenData> = mutableScreenLiveData

    /**
     * Falls back to a new EmailVerificationScreenData while nothing has been set, so the copy
     * calls below always have a base.
     */
    private val screenData: EmailVerificationScreenData
        get() = mutableScreenLiveData.value ?: EmailVerificationScreenData()

    private val mutableScreenLiveData = MutableLiveData<EmailVerificationScreenData>()

    fun setInitialData(emailVerificationModalValue: EmailVerificationModalValue) {
        mutableScreenLiveData.value =
            screenData.copy(emailVerificationModalValue = emailVerificationModalValue)
    }

    /**
     * Replaces the modal value with the one from the user status. If that value is null, the modal
     * is closed instead. Errors go to processErrorWithoutNotifyingUser.
     */
    fun checkUserStatus() {
        val subscription: Disposable = profileInteractor.getUserStatus()
            .subscribe(
                { userStatusValue ->
                    userStatusValue.emailVerificationModalValue?.let {
                        mutableScreenLiveData.value =
                            screenData.copy(emailVerificationModalValue = it)
                    } ?: run {
                        liveDialogs.postValue(EmailVerificationDialog.CloseModal)
                    }
                },
                ::processErrorWithoutNotifyingUser
            )
        addSubscription(subscription)
    }

    fun sendVerificationEmail() {
        // The email comes from the current state, so setInitialData or checkUserStatus should run
        // before this.
        val subscription = profileInteractor.sendVerificationEmail(screenData.emailVerificationModalValue.email)
            .applySchedulers(schedulers2)
            .doOnSubscribe { mutableScreenLiveData.value = screenData.copy(isLoading = true) }
            .subscribe({ sendVerificationEmailResult ->
                mutableScreenLiveData.value =
                    screenData.copy(
                        isLoading = false,
                        isEmailSent = sendVerificationEmailResult.verificationEmailSent
                    )
            }, {
                mutableScreenLiveData.value = screenData.copy(isLoading = false)
                processError(it)
            })
        addSubscription(subscription)
    }

    /**
     * Fetches a magic token for the given settings URL and emits the result as an OpenUrl event
     * for the view.
     */
    fun setupUrlWithSSO(emailSettingsUrl: String) {
        addSubscription(
            magicTokenGetUseCase.magicToken(emailSettingsUrl).subscribe(
                { liveDialogs.value = EmailVerificationDialog.OpenUrl(it) },
                { processError(it) }
            )
        )
    }

    sealed class EmailVerificationDialog {
        object CloseModal : EmailVerificationDialog()
        data class OpenUrl(val url: String) : EmailVerificationDialog()
    }

}
