/*
 * Keeps the email validation and navigation state for the email entry screen and sends analytics
 * through the base class's firebase. Both validation paths run input through one shared
 * CharsToTrimTextWatcher and then InputUtils.isValidEmail. Continuous results feed the validity
 * LiveData, while confirmed valid emails go to goToForgotPasswordLiveData.
 */
package de.jalvarel.app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.CharsToTrimTextWatcher
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.Observable

class ForgotPasswordEmailEntryViewModel(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    private val mutableEmailValidLiveData = MutableLiveData<Boolean>()
    val goToForgotPasswordLiveData = SingleLiveData<String>()
    /**
     * Shared by both paths; confirmEmail reads its text property right after calling apply.
     */
    private val emailWatcher = CharsToTrimTextWatcher()

    /**
     * The subscription is handed to addSubscription, and stream errors go to processError;
     * postValue lets emissions arrive off the main thread.
     */
    fun validateOnEmailChanges(observable: Observable<CharSequence>) {
        addSubscription(
            observable.map(emailWatcher)
                .subscribe({ mutableEmailValidLiveData.postValue(isEmailValid(it)) }, { processError(it) })
        )
    }

    /**
     * Null or invalid input posts nothing, so the screen stays where it is.
     */
    fun confirmEmail(email: CharSequence?) {
        if (email != null) {
            val text = emailWatcher.apply(email)
            if (isEmailValid(text)) {
                val email = emailWatcher.text
                goToForgotPasswordLiveData.postValue(email)
            }
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return InputUtils.isValidEmail(email)
    }

    fun reportPageView() {
        firebase.reportPageView(Section.LOGIN_LOGOUT, PageName.PASSWORD_FORGOTTEN_EMAIL)
    }

    fun reportContinueClick() {
        firebase.reportClick(ClickEvent.PASSWORD_FORGOTTEN_EMAIL_CONTINUE)
    }

    fun reportBackClick() {
        firebase.reportClick(ClickEvent.PASSWORD_FORGOTTEN_EMAIL_BACK)
    }


    // region ======================================== LiveData ========================================

    fun emailValidLiveData(): LiveData<Boolean> = mutableEmailValidLiveData

    // endregion

}
