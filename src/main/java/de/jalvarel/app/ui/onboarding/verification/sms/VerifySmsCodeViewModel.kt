/*
 * Drives the SMS verification screen: an incoming SMS body can prefill the code, and verifyCode
 * checks the code's shape before asking OnboardingInteractor to verify it. Each state change
 * replaces the whole ScreenData in one LiveData, so loading, error and entered code always change
 * together. Success is also signalled on the separate verifiedSuccessfully flag. The report
 * methods only forward fixed analytics events to firebase.
 */
package de.jalvarel.app.ui.onboarding.verification.sms

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.firebase.newevents.VerificationMethod
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import java.util.regex.Matcher
import java.util.regex.Pattern

class VerifySmsCodeViewModel(
    errors: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val onboardingInteractor: OnboardingInteractor
) : BaseViewModel(errors, firebase) {

    /**
     * Starts as ScreenData(), so observers first get an idle, error-free state with an empty code.
     */
    private val mutableScreenLiveData = MutableLiveData(ScreenData())
    fun screenLiveData(): LiveData<ScreenData> = mutableScreenLiveData

    val verifiedSuccessfully = SingleLiveData<Boolean>()

    // Picks the first six-digit code out of the received SMS text
    fun messageReceived(message: String) {
        val pattern: Pattern = Pattern.compile("(\\d{6})")
        val matcher: Matcher = pattern.matcher(message)
        if (matcher.find()) {
            (matcher.group(0))?.let {
                // postValue hands the update to the main thread, so this method can run on any
                // thread; for example "Your code: 482913" yields "482913".
                mutableScreenLiveData.postValue(ScreenData(code = it))
            }
        }
    }

    fun verifyCode(code: String) {
        // Only blankness and length are checked here: six spaces fail on isBlank and "12345" fails
        // on length. The typed code is kept so the field is not cleared.
        if (code.isBlank() || code.length != 6) {
            mutableScreenLiveData.value = ScreenData(
                isLoading = false,
                showError = true,
                errorRes = R.string.verification_sms_errors_code_wrong_format,
                code = code
            )
        } else {
            val subscription = onboardingInteractor
                .verifySmsCode(code)
                .doOnSubscribe { mutableScreenLiveData.value = ScreenData(isLoading = true, code = code) }
                .subscribe(
                    {
                        // A fresh ScreenData clears loading and any earlier error before the
                        // success flag fires.
                        mutableScreenLiveData.value = ScreenData(code = code)
                        verifiedSuccessfully.value = true
                    },
                    {
                        val errorRes = getErrorMessageRes(it)
                        mutableScreenLiveData.value =
                            ScreenData(isLoading = false, showError = true, errorRes = errorRes, code = code)
                    }
                )
            addSubscription(subscription)
        }
    }

    fun reportPageView() {
        firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.VERIFY_SMS_CODE)
    }

    fun reportSuccess() {
        firebase.reportVerificationSuccess(VerificationMethod.SMS)
    }

    fun reportContinue() {
        firebase.reportClick(ClickEvent.VERIFY_SMS_CODE_SUBMIT)
    }

    data class ScreenData(
        val isLoading: Boolean = false,
        val showError: Boolean = false,
        @StringRes val errorRes: Int? = null,
        val code: String = ""
    )
}
