/*
 * Fetches the current user status from ProfileInteractor. If the blocked-user type derived from it
 * is not 0, it tells its BanView to restart at the launch screen.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.ui.base.BasePresenter
import javax.inject.Inject

class BanPresenter @Inject constructor(
    private val interactor: ProfileInteractor
) : BasePresenter<BanView>() {

    fun checkIfUserStatusChanged() {
        // Registered with the base presenter; failures go to processError instead of reaching the
        // view.
        addSubscription(
            interactor.getUserStatus().subscribe(
                { checkUserStatus(it.userStatus) },
                ::processError
            )
        )
    }

    private fun checkUserStatus(userStatus: UserStatus) {
        // view is null after detachView, so a result arriving later is dropped.
        if (userStatus.getBlockedUserType() != 0) view?.goToLaunchActivity()
    }
}
