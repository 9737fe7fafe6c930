/*
 * Builds the business-creation link for a POI and asks MagicTokenGetUseCase to turn it into an SSO
 * URL. Whatever the outcome, the view opens one URL and is then dismissed.
 */
package de.jalvarel.app.ui.poi

import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.BasePresenter

class ClaimBusinessInfoPresenter(private val magicTokenGetUseCase: MagicTokenGetUseCase) :
    BasePresenter<ClaimBusinessInfoView>() {

    fun setupUrlWithSSO(businessUrl: String, poiId: String, isClaimingThirdPartyFlow: Boolean) {
        // For businessUrl B, poiId 42 and the flag set, this yields
        // B/businesses/create/42?claiming=true.
        val urlValueToOpen = buildString {
            append("$businessUrl/businesses/create/$poiId")
            if (isClaimingThirdPartyFlow) {
                append("?claiming=true")
            }
        }
        addSubscription(magicTokenGetUseCase.magicToken(urlValueToOpen).subscribe(
            { ssoUrl ->
                view?.openUrl(ssoUrl)
                view?.dismiss()
            },
            {
                // On error the plain URL without SSO is opened instead, so the user still reaches
                // the page.
                view?.openUrl(urlValueToOpen)
                view?.dismiss()
            }
        ))
    }
}
