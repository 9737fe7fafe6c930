/*
 * Drives the verification-code screen. A text stream clears the wrong-code error, and the entered
 * code goes through OnboardingInteractor. The CodeView is told about a successful verification or
 * an unknown code, and page views and clicks are forwarded to firebase. Each stream is registered
 * through addSubscription, and failures that are not an unknown code go to processError.
 */
package de.jalvarel.app.ui.onboarding.code

import com.google.gson.Gson
import de.jalvarel.app.api.model.ErrorResponse
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.AttributionVerificationMethod
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.firebase.newevents.VerificationMethod
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import io.reactivex.Observable
import retrofit2.HttpException

class CodePresenter(
    private val interactor: OnboardingInteractor,
    private val profileInteractor: ProfileInteractor,
    private val googleServicesAvailability: GoogleServicesAvailability,
    val gson: Gson
) : BasePresenter<CodeView>() {

    /**
     * Every emission hides the wrong-code error, whatever the text is, so the message disappears
     * as soon as the user edits the code.
     */
    fun subscribeToTextChanges(textChangedObservable: Observable<String>) {
        addSubscription(
            textChangedObservable
                .subscribe({
                    view?.showErrorWrongToken(false)
                }, {
                    processError(it)
                })
        )
    }

    fun sendToken(token: String, attributionVerificationMethod: AttributionVerificationMethod) {
        addSubscription(
            interactor.sendToken(token, attributionVerificationMethod)
                .subscribe({ response ->
                    val success: Boolean = response.successResponse.success
                    // A response whose success flag is false reaches neither the view nor
                    // processError, so the screen stays unchanged.
                    if (success) {
                        view?.onVerificationSuccessful()
                    }
                }, { e ->
                    if (e is HttpException && e.code() == 422) {
                        // Only HTTP 422 responses are inspected. The error body is parsed as
                        // ErrorResponse, and the error value code_not_found is the only one
                        // treated as a wrong code.
                        try {
                            if (gson.fromJson(
                                    e.response()?.errorBody()!!.charStream(),
                                    ErrorResponse::class.java
                                )?.let {
                                        // A null parse result makes the whole let chain null,
                                        // which does not equal true, so it falls through to
                                        // processError.
                                        it.error == "code_not_found"
                                    } == true
                            ) {
                                view?.showErrorWrongToken(true)
                                // Returning here skips processError, so a wrong code shows only
                                // the inline error.
                                return@subscribe
                            }
                        } catch (_: Exception) {
                            // proceed
                        }
                    }
                    // This is reached for non-422 errors and for other 422 error values. It is
                    // also reached when a missing body makes the !! throw or parsing fails,
                    // because the catch swallows those exceptions.
                    processError(e)
                })
        )
    }

    fun reportPageView() {
        firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.VERIFY_CODE)
    }

    fun reportBack() {
        firebase.reportClick(ClickEvent.VERIFY_CODE_BACK)
    }

    fun reportContinue() {
        firebase.reportClick(ClickEvent.VERIFY_CODE_CONTINUE)
    }

    fun reportVerificationSuccess(verificationMethod: VerificationMethod) {
        firebase.reportVerificationSuccess(verificationMethod)
    }
}
