/*
 * Presenter for the feed screen shown to users not yet address-verified. It loads the profile and
 * user status through ProfileInteractor and sends the results to UnverifiedFeedView, using
 * null-safe calls because the view may be absent. updateView and checkForUnverifiedBizOrgUsers
 * both show the name and hood through displayHood, which picks a no-hood, active-hood or
 * closed-hood layout. checkIfUserStatusChanged fetches only the status and decides where to
 * navigate. Each stream is registered with addSubscription, and its errors go to processError.
 */
package de.jalvarel.app.ui.onboarding.feed

import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.BasePresenter

class UnverifiedFeedPresenter(
    private val interactor: ProfileInteractor,
    private val attributionReporter: AttributionReporter,
    private val logoutInteractor: LogoutInteractor,
    private val settings: SettingsStorage
) : BasePresenter<UnverifiedFeedView>() {

    /**
     * Starts true and is cleared after every status check, so only the first status result after
     * construction can open the code screen.
     */
    private var checkingUserStatusFirstTime = true

    fun updateView() {
        addSubscription(
            interactor.getProfileWithStatus().subscribe(
                { handleProfile(it) },
                { processError(it) }
            )
        )
    }

    private fun handleProfile(profilePair: Pair<ProfileValue, UserStatusValue>) {
        val profileValue = profilePair.first
        val userStatusValue = profilePair.second
        displayUserName(profileValue.firstName)
        // Passed on to displayHood so that the buttons and the header reflect whether the address
        // is verified.
        var userVerified = false
        if (userStatusValue.userStatus.isAddressVerified) {
            view?.displayUserVerified()
            userVerified = true
        }
        displayHood(profileValue, userVerified)
    }

    fun checkForUnverifiedBizOrgUsers() {
        addSubscription(
            interactor.getProfileWithStatus().subscribe(
                {
                    displayUserName(it.first.firstName)
                    // Uses the default userVerified = false, so this path always renders the
                    // unverified buttons and header.
                    displayHood(it.first)
                    // Business is checked first: if both hasBusiness and hasOrganization are true,
                    // only the business dialog is shown.
                    if (!it.second.userStatus.isAddressVerified && it.second.userStatus.hasBusiness == true) {
                        view?.displayUnverifiedBizUserDialog()
                    } else if (!it.second.userStatus.isAddressVerified && it.second.userStatus.hasOrganization == true) {
                        view?.displayUnverifiedOrgUserDialog()
                    }
                },
                { processError(it) }
            )
        )
    }

    fun checkIfUserStatusChanged() {
        addSubscription(
            interactor.getUserStatus().subscribe(
                { checkUserStatus(it) },
                { processError(it) }
            )
        )
    }

    fun logout() {
        logoutInteractor.logout()
    }

    private fun checkUserStatus(userStatusValue: UserStatusValue) {

        // Only blocked-user types 3 and 4 keep the user on this screen; any other type redirects
        // to the launch screen.
        if (listOf(3, 4).contains(userStatusValue.userStatus.getBlockedUserType())) {
            // Example: a pending postcard on the first check opens the code screen, while the same
            // status on a later check falls through to the email-modal check.
            if (userStatusValue.userStatus.isPostcardVerificationPending && checkingUserStatusFirstTime) {
                view?.goToCodeActivity()
            } else {
                if (userStatusValue.shouldShowEmailVerificationModal(settings)) {
                    view?.displayEmailVerificationModal(userStatusValue.emailVerificationModalValue!!)
                }
            }
        } else {

            view?.goToLaunchActivity()
        }
        // Cleared in every branch, including after a redirect.
        checkingUserStatusFirstTime = false
    }

    private fun displayUserName(name: String) {
        view?.displayUserName(name)
    }

    private fun displayHood(profileValue: ProfileValue, userVerified: Boolean = false) {
        when {
            // Order matters: a null hood is handled first, and a hood whose isActive is false or
            // null takes the closed layout.
            profileValue.hood == null -> displayNoHood(profileValue, userVerified)
            profileValue.hood?.isActive == true -> displayActiveHood(profileValue, userVerified)
            else -> displayClosedHood(profileValue, userVerified)
        }
    }

    private fun displayActiveHood(profileValue: ProfileValue, userVerified: Boolean) {
        profileValue.hood?.let {
            view?.displayHoodName(it.title)
            view?.displayUsersCount(it.usersCount)
            view?.displayButtons(userVerified)
            view?.displayMapWithShape(it, profileValue)
            // Unverified users get the onboarding header built from the hood title, and verified
            // users get the image header.
            if (!userVerified) {
                view?.displayOnboardingHeader(it.title)
            } else {
                view?.displayImageHeader()
            }
        }
    }

    private fun displayClosedHood(profileValue: ProfileValue, userVerified: Boolean) {
        // A missing hood or count is shown as 0.
        val neighboursCount = profileValue.hood?.eligibleUsersCount ?: 0
        // Fixed target passed to both the texts and the progress counter; for example, 37 eligible
        // users is shown against 100.
        val neighboursNeeded = 100
        view?.displayClosedHoodTexts(neighboursCount, neighboursNeeded)
        view?.displayCounterProgress(neighboursCount, neighboursNeeded)
        view?.displayButtons(userVerified)

        // This method is reached only when the hood is not null, so the map receives a real hood
        // here.
        view?.displayMapWithShape(profileValue.hood, profileValue)
        view?.displayImageHeader()
    }

    private fun displayNoHood(profileValue: ProfileValue, userVerified: Boolean) {
        view?.displayNoHoodTexts()
        // Only the no-hood layout sets noHood, which changes how the buttons are shown.
        view?.displayButtons(userVerified, noHood = true)
        view?.displayMap(profileValue)
        view?.displayImageHeader()
    }

    companion object
}
