/*
 * Checks the user's status for the review screen. It sends the view to the launch screen whenever
 * the blocked type is anything but 2; for type 2 it does nothing.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.ui.base.BasePresenter
import javax.inject.Inject

class BlockReviewPresenter @Inject constructor(
    private var profileInteractor: ProfileInteractor
) : BasePresenter<BlockReviewView>() {

    fun checkIfUserStatusChanged() {
        val userStatus = profileInteractor.getUserStatus()
        // Errors from the status request go to processError, and checkUserStatus is not called.
        addSubscription(
            userStatus
                .subscribe({
                    checkUserStatus(it.userStatus)
                }, ::processError)
        )
    }

    private fun checkUserStatus(userStatus: UserStatus) {
        // Only blocked user type 2 stays on the review screen
        if (userStatus.getBlockedUserType() != 2) {
            view?.goToLaunchActivity()
        }
    }
}
