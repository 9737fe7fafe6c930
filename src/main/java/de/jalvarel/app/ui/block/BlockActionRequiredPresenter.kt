/*
 * Drives the screen shown to a blocked user whose profile data was flagged. It loads the profile
 * and the user status together. If the blocked type is 1, it tells the view which fields were
 * flagged, then pushes each profile field with a flag saying whether it is among them. Any other
 * type sends the view to the launch screen. When email is the only flagged field, it skips user
 * input and calls confirmData directly, which declines the correction and opens the waiting
 * screen.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.SuspiciousReason
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.toSuspiciousReason
import de.jalvarel.app.ui.base.BasePresenter
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class BlockActionRequiredPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val onboardingInteractor: OnboardingInteractor,
    private val attributionReporter: AttributionReporter
) : BasePresenter<BlockActionRequiredView>() {

    /**
     * Both sources must emit before anything runs. If either fails, processError handles the error
     * and checkUserStatus is never called.
     */
    fun checkIfUserStatusChanged() {
        val profile = profileInteractor.getProfileSingle()
        val userStatus = profileInteractor.getUserStatus()
        addSubscription(
            Single.zip(profile, userStatus, BiFunction { profile: ProfileValue, userStatus: UserStatusValue ->
                profile to userStatus
            })
                .subscribe({
                    checkUserStatus(it.first, it.second.userStatus)
                }, ::processError)
        )
    }

    private fun checkUserStatus(
        profile: ProfileValue,
        userStatus: UserStatus
    ) {
        // Blocked user type 1 stays on this screen, any other type goes back to launch
        if (userStatus.getBlockedUserType() == 1) {
            val fields = userStatus.strangeFields
            // Each raw strange field is converted to a SuspiciousReason. Duplicates stay in the
            // list, so reasons.size counts entries, not distinct reasons.
            val reasons: MutableList<SuspiciousReason> =
                fields.map { it.toSuspiciousReason() }.toMutableList()
            view?.onUserStatusChanged(profile, reasons)
            // Walks every enum value rather than just the flagged ones, so a field that wasn't
            // flagged is still displayed, with show set to false. Any value without its own branch
            // falls to the empty else.
            for (reason in SuspiciousReason.values()) {
                when (reason) {
                    SuspiciousReason.FIRSTNAME -> {
                        view?.displayFirstName(profile.firstName, reasons.contains(reason))
                    }
                    SuspiciousReason.LASTNAME -> {
                        view?.displayLastName(profile.lastName, reasons.contains(reason))
                    }
                    SuspiciousReason.STREET -> {
                        view?.displayStreet(profile.addressData.street, reasons.contains(reason))
                    }
                    SuspiciousReason.HOUSE_NUMBER -> {
                        view?.displayHouseNumber(profile.addressData.houseNumber, reasons.contains(reason))
                    }
                    SuspiciousReason.ZIP_CODE -> {
                        view?.displayZipCode(profile.addressData.zipCode, reasons.contains(reason))
                    }
                    SuspiciousReason.CITY -> {
                        view?.displayCity(profile.addressData.city, reasons.contains(reason))
                    }
                    SuspiciousReason.EMAIL -> {
                        // With reasons [EMAIL], size is 1 and the data is confirmed at once. With
                        // [EMAIL, CITY], the user decides, and the city is shown as flagged.
                        if (reasons.size == 1 && reasons.contains(reason)) {
                            confirmData()
                        }
                    }
                    else -> {}
                }
            }
        } else {
            view?.goToLaunchActivity()
        }
    }

    /**
     * Can also be called from outside this class. On success the view moves to the waiting screen;
     * on failure processError runs instead.
     */
    fun confirmData() {
        addSubscription(
            onboardingInteractor.declineSuspicionCorrection()
                .subscribe({
                    view?.openBlockWaitingScreen()
                }, ::processError)
        )
    }
}
