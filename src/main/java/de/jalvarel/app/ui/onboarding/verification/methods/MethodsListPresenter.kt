/*
 * Fetches the user status and profile through ProfileInteractor and pushes each verification
 * method's state and the first name into a MethodsListView. Work runs as Rx subscriptions
 * registered with addSubscription. Every view call uses view?, so nothing is drawn while no view
 * is attached.
 */
package de.jalvarel.app.ui.onboarding.verification.methods

import de.jalvarel.app.api.model.VerificationMethods
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.GoogleServicesAvailability

open class MethodsListPresenter(
    private val settingsStorage: SettingsStorage,
    private val interactor: ProfileInteractor,
    private val googleServicesAvailability: GoogleServicesAvailability
) : BasePresenter<MethodsListView>() {

    /**
     * Loading is shown once the request is subscribed. Methods are drawn only when
     * verificationMethods is non-null, and loading is hidden after that. Errors go to
     * processError.
     */
    fun loadMethods() {
        addSubscription(
            interactor.getUserStatus()
                .doOnSubscribe { view?.showLoading() }
                .map { it.userStatus }
                .subscribe({
                    it.verificationMethods?.let { methods ->
                        displayMethods(methods)
                    }
                    view?.hideLoading()
                }, ::processError)
        )
    }

    /**
     * Passes true to getProfileSingle. A failure goes to processErrorWithoutNotifyingUser.
     */
    fun fetchFirstName() {
        addSubscription(
            interactor.getProfileSingle(true).subscribe({ user ->
                view?.showFirstName(user.firstName)
            }, ::processErrorWithoutNotifyingUser)
        )
    }

    /**
     * A missing method or status falls back to status 0 and disabled. For example, a null sms
     * gives displaySms(0, false).
     */
    private fun displayMethods(methods: VerificationMethods) {
        view?.displaySms(methods.sms?.status?.toInt() ?: 0, methods.sms?.isEnabled ?: false)
        view?.displayPostcard(methods.postcard?.status?.toInt() ?: 0, methods.postcard?.isEnabled ?: false)
        // GPS counts as enabled only when Google services are available and the method itself is
        // enabled.
        view?.displayGps(methods.gps?.status?.toInt() ?: 0,
            googleServicesAvailability.availability && (methods.gps?.isEnabled ?: false))
    }

    fun reportClick(clickEvent: ClickEvent) = firebase.reportClick(clickEvent)

    fun reportPageView() = firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.VERIFY)
}
