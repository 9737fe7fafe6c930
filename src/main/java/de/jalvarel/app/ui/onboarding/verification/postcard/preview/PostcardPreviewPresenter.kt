/*
 * Presenter for the postcard preview screen. On each attach it loads the user status and tells the
 * view whether a postcard is already pending. requestPostcard disables the button while the
 * interactor call runs. Success shows the confirmation sheet and marks the state pending. Failure
 * re-enables the button and passes the error to processError. Subscriptions are registered through
 * addSubscription, and each call on the view is made through the nullable view.
 */
package de.jalvarel.app.ui.onboarding.verification.postcard.preview

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.BasePresenter

class PostcardPreviewPresenter(
    private val onboardingInteractor: OnboardingInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsStorage: SettingsStorage
) : BasePresenter<PostcardPreviewView>() {

    override fun attachView(view: PostcardPreviewView) {
        super.attachView(view)
        // Runs on every attach, so the pending state is fetched again each time the screen is
        // shown.
        addSubscription(
            profileInteractor.getUserStatus()
                .map { it.userStatus }
                .subscribe(::checkStatus, ::processError)
        )
    }

    private fun checkStatus(status: UserStatus) {
        // status 1 means a postcard has already been requested
        val isInPendingState = status
            .verificationMethods
            ?.postcard
            ?.status
            ?.equals(1) ?: false
        view?.showPostCardPending(isInPendingState)
    }

    fun requestPostcard() {
        // doOnSubscribe disables the button before the request goes out, so a second tap cannot
        // start another request while the first is running.
        addSubscription(
            onboardingInteractor.requestPostcard()
                .doOnSubscribe { setButtonEnabled(false) }
                .subscribe(::onUploadCompleted) {
                    // The button is re-enabled only on failure. On success,
                    // showPostCardPending(true) keeps it disabled.
                    setButtonEnabled(true)
                    processError(it)
                }
        )
    }

    private fun onUploadCompleted() {
        view?.apply {
            showSuccessBottomSheet()
            showPostCardPending(true)
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        view?.setButtonEnabled(enabled)
    }

    fun reportPageView() {
        firebase.reportPageView(Section.REGISTRATION_VERIFICATION, PageName.VERIFY_POSTCARD)
    }

    fun reportContinue() {
        firebase.reportClick(ClickEvent.VERIFY_POSTCARD_CONTINUE)
    }
}
