/*
 * Decides what the soft block screen shows from the user's status, and turns business URLs into
 * SSO links. Each call subscribes to an interactor or use case result and hands the subscription
 * to the base presenter. Results reach the view only while one is attached.
 */
package de.jalvarel.app.ui.block

import android.annotation.SuppressLint

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.login.isBannedCommercially
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.i18n.convertCoreBlockDateFormat

class SoftBlockPresenter(
    private val interactor: ProfileInteractor,
    private val magicTokenGetUseCase: MagicTokenGetUseCase
) : BasePresenter<SoftBlockView>() {

    fun checkIfUserStatusChanged() {
        val subscription = interactor.getUserStatus()
            .subscribe({
                checkUserStatus(it.userStatus)
            }, {
                processError(it)
            })
        addSubscription(subscription)
    }

    @SuppressLint("SimpleDateFormat")
    private fun checkUserStatus(userStatus: UserStatus) {
        // 7 is the blocked user type shown on this soft block screen
        if (userStatus.getBlockedUserType() == 7) {

            // For this user type, blockedUntil must be non-null; a null throws here.
            val blockedUntil = convertCoreBlockDateFormat(userStatus.blockedUntil!!)

            // A commercial ban shows the commercial reason together with the business link; any
            // other ban shows the generic reason and hides the link.
            if (userStatus.isBannedCommercially()) {
                view?.showSoftBlockDetails(blockedUntil, CoreBlockReason.COMMERCIAL)
                view?.showGoToBizLink(true)
            } else {
                view?.showSoftBlockDetails(blockedUntil, CoreBlockReason.GENERIC)
                view?.showGoToBizLink(false)
            }
        } else {
            // Any other blocked type sends the user back to the launch screen.
            view?.goToLaunchActivity()
        }
    }

    fun setupUrlWithSSO(url: String) {
        val urlSingle = magicTokenGetUseCase.magicToken(url)
        addSubscription(
            urlSingle.subscribe({
                view?.openUrl(it!!)
            }, {
                processError(it, false)
                // On failure the original URL opens unchanged, so the link still works without a
                // token.
                view?.openUrl(url)
            })
        )
    }
}
