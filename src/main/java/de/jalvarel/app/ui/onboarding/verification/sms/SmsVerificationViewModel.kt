/*
 * Holds the state of the phone-entry screen and runs the SMS code request. requestSmsCode rejects
 * blank input locally. Otherwise it subscribes to onboardingInteractor.requestSmsCode and
 * publishes loading, then either a reset plus a navigation event or an error resource chosen by
 * getErrorMessageRes. The subscription is handed to the base class through addSubscription. The
 * report methods forward analytics events to firebase.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class SmsVerificationViewModel(
    errors: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val onboardingInteractor: OnboardingInteractor
) : BaseViewModel(errors, firebase) {

    val openVerifyCodeLiveData = SingleLiveData<OpenVerifyScreen>()
    private val mutableScreenLiveData = MutableLiveData(ScreenData())

    fun requestSmsCode(phone: String) {
        // A number made only of spaces counts as empty and triggers no request.
        if (phone.isBlank()) {
            mutableScreenLiveData.value = ScreenData(showError = true, errorRes = R.string.verification_sms_errors_empty_phone)
        } else {
            addSubscription(onboardingInteractor.requestSmsCode(phone)
                .doOnSubscribe { mutableScreenLiveData.value = ScreenData(isLoading = true) }
                .subscribe(
                    {
                        // Resetting to the defaults clears loading and any error before the
                        // navigation event fires.
                        mutableScreenLiveData.value = ScreenData()
                        // The number passed on comes from the interactor's result, not from the
                        // raw input.
                        openVerifyCodeLiveData.value = OpenVerifyScreen(open = true, telNumber = it)
                    },
                    { e ->
                        val errorRes = getErrorMessageRes(e)
                        mutableScreenLiveData.value = ScreenData(showError = true, errorRes = errorRes)
                    }
                )
            )
        }
    }

    fun reportContinueClick() {
        firebase.reportClick(ClickEvent.VERIFY_SMS_CONTINUE)
    }

    fun reportPageView() {
        firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.VERIFY_SMS)
    }

    fun screenLiveData(): LiveData<ScreenData> = mutableScreenLiveData

    /**
     * All fields have defaults, so ScreenData() is the idle state with no loading and no error.
     */
    data class ScreenData(
        val isLoading: Boolean = false,
        val showError: Boolean = false,
        val errorRes: Int? = null
    )

    data class OpenVerifyScreen(
        val open: Boolean = false,
        val telNumber: String = ""
    )
}
