/*
 * Runs the forgot-password screen, where the user can request either a new password or a login
 * link for an email. Each request turns on its own progress indicator and registers its interactor
 * subscription through addSubscription. On success it turns the indicator off and shows a
 * confirmation for that email. On failure it turns the indicator off and passes the error to
 * processError. The report methods send page views and clicks to firebase.
 */
package de.jalvarel.app.ui.login

import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.ui.base.BasePresenter

class RequestPasswordOrLoginLinkPresenter(private val interactor: LoginInteractor) :
    BasePresenter<ForgotPasswordView>() {
    fun requestNewPassword(email: String) {
        // Every view call uses a safe call, so if no view is attached the update is skipped.
        view?.showResetPasswordProgress(true)
        addSubscription(
            interactor.requestNewPassword(email).subscribe({
                // The indicator is turned off in both the success and error paths, so it does not
                // stay on after the call ends.
                view?.showResetPasswordProgress(false)
                view?.showConfirmation(email)
            }) { e ->
                view?.showResetPasswordProgress(false)
                processError(e)
            })
    }

    fun requestLoginLink(email: String) {
        // This uses the login-link indicator, separate from the reset-password one, so each action
        // shows its own progress.
        view?.showLoginLinkProgress(true)
        addSubscription(
            interactor.requestLoginLink(email).subscribe({
                view?.showLoginLinkProgress(false)
                view?.showConfirmation(email)
            }) { e ->
                view?.showLoginLinkProgress(false)
                processError(e)
            })
    }

    fun reportPageView() {
        firebase.reportPageView(Section.LOGIN_LOGOUT, PageName.PASSWORD_FORGOTTEN)
    }

    fun reportBackClick() {
        firebase.reportClick(ClickEvent.PASSWORD_FORGOTTEN_BACK)
    }

    fun reportResetPasswordClick() {
        firebase.reportClick(ClickEvent.PASSWORD_RESET)
    }

    fun reportLoginLinkClick() {
        firebase.reportClick(ClickEvent.LOGIN_LINK)
    }

    /**
     * This is sent as a page view under the same section as reportPageView, not as a click.
     */
    fun reportPasswordForgottenDone() {
        firebase.reportPageView(Section.LOGIN_LOGOUT, PageName.PASSWORD_FORGOTTEN_DONE)
    }

    fun reportBackClickFromConfirmation() {
        firebase.reportClick(ClickEvent.PASSWORD_FORGOTTEN_DONE_BACK)
    }

}
