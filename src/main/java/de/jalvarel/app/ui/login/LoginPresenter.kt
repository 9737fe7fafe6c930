/*
 * Drives the email login screen: it checks both input fields as the user types, runs the login
 * through LoginInteractor and sends the outcome to the view and to Firebase analytics.
 * observeInput and attemptLogin register their Rx subscriptions through addSubscription, and view,
 * errorsProcessor and firebase come from BasePresenter. A login goes through onSubscribe, then
 * either onLoginSuccess, or onError followed by processError, so the progress indicator is shown
 * before the request and hidden on either outcome.
 */
package de.jalvarel.app.ui.login

import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.LoginSource
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.common.CharsToTrimTextWatcher
import de.jalvarel.app.ui.common.InputUtils
import io.reactivex.Observable
import retrofit2.HttpException

class LoginPresenter(
    private val loginInteractor: LoginInteractor
) : BasePresenter<LoginView>() {
    private val emailWatcher = CharsToTrimTextWatcher()
    private val passwordWatcher = CharsToTrimTextWatcher()

    fun observeInput(emailChars: Observable<CharSequence>, passwordChars: Observable<CharSequence>) {
        val emailStream = emailChars.map(emailWatcher)
        val passwordStream = passwordChars.map(passwordWatcher)
        // combineLatest emits nothing until both fields have emitted once; after that each change
        // in either field is paired with the latest value of the other, so both validity flags are
        // recomputed together.
        val inputStream = Observable.combineLatest(emailStream, passwordStream) { email, password ->
            email to password
        }
        addSubscription(
            inputStream.subscribe(
                {
                    val (email, password) = it
                    view?.apply {
                        setEmailValid(InputUtils.isValidEmail(email))
                        setPasswordValid(InputUtils.isValidPassword(password))
                        // Removes any earlier login error as soon as the user edits either field.
                        clearGeneralError()
                    }
                },
                { processError(it) }
            )
        )
    }

    private fun validInput(email: String, password: String) =
        InputUtils.isValidEmail(email) && InputUtils.isValidPassword(password)

    fun attemptLogin(email: String, password: String) {
        // Invalid input returns without a request or a message; the per-field state set by
        // observeInput is the only feedback.
        if (!validInput(email, password)) {
            return
        }
        view?.hideKeyboard()
        // Disables the login button and shows progress before subscribing; on success the button
        // is left disabled because the view goes back to the launch activity.
        onSubscribe()
        addSubscription(
            loginInteractor.login(email, password)
                .subscribe(
                    { onLoginSuccess() },
                    {
                        // Re-enables the button before the error is handled so the user can try
                        // again.
                        onError()
                        processError(it, email)
                    }
                )
        )
    }

    private fun onSubscribe() {
        view?.apply {
            loginButtonEnabled(false)
            showProgress(true)
            clearValidationError()
            clearGeneralError()
        }
    }

    private fun onLoginSuccess() {
        reportLoginSuccess()
        view?.apply {
            showProgress(false)
            backToLaunchActivity()
        }
    }

    private fun onError() {
        view?.apply {
            showProgress(false)
            loginButtonEnabled(true)
        }
    }

    /**
     * For 401, 422 and 423 the error body is parsed to check for the magic-link key; that case
     * opens the magic-link flow for the given email and returns before processAndReportError, so
     * it is neither reported nor shown on the form. Any other status, and any throwable that is
     * not an HttpException, goes to the BasePresenter handler.
     */
    fun processError(e: Throwable, email: String) {
        when (e) {
            // Login rejections: either a magic link login is required or the error is shown on the form
            is HttpException -> when (e.code()) {
                401, 422, 423 -> {
                    val error = errorsProcessor.toErrorResponse(e)
                    if (error?.errorKey?.key == "magic_link_login_required") {
                        view?.displayMagicLinkLoginRequired(email)
                        return
                    }
                    val processed: ProcessedError = errorsProcessor.processAndReportError(e)
                    view?.displayLoginError(processed.message)
                }
                else -> super.processError(e)
            }
            else -> super.processError(e)
        }
    }

    /**
     * Each report method below forwards one fixed click, page-view or login-source constant to the
     * Firebase reporter.
     */
    fun reportRegisterClick() {
        firebase.reportClick(ClickEvent.REGISTER)
    }

    fun reportSignInClick() {
        firebase.reportClick(ClickEvent.LOGIN_CONTINUE)
    }

    fun reportPasswordForgottenClick() {
        firebase.reportClick(ClickEvent.PASSWORD_FORGOTTEN)
    }

    fun reportBackClicked() {
        firebase.reportClick(ClickEvent.LOGIN_BACK)
    }

    fun reportPageView() {
        firebase.reportPageView(Section.LOGIN_LOGOUT, PageName.LOGIN)
    }

    private fun reportLoginSuccess() {
        firebase.reportLoginSuccess(LoginSource.EMAIL)
    }
}
