/*
 * Resolves single sign-on links for the business or organisation card and logs the user out on
 * request, reporting back through the attached view.
 */
package de.jalvarel.app.ui.onboarding.feed

import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.BasePresenter

import javax.inject.Inject

class UnverifiedBizOrgUserPresenter @Inject constructor(
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val logoutInteractor: LogoutInteractor
) : BasePresenter<UnverifiedBizOrgUserView>() {

    /**
     * The subscription is registered with the base presenter; on error the plain URL opens
     * instead, and nothing opens if no view is attached when the result arrives.
     */
    fun setupUrlWithSSO(url: String) {
        addSubscription(
            magicTokenGetUseCase.magicToken(url).subscribe(
                { magic -> view?.openUrl(magic) },
                { view?.openUrl(url) }
            )
        )
    }

    fun logout() {
        logoutInteractor.logout()
    }
}
