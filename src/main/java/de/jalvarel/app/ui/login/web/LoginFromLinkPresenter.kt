/*
 * Drives login from an emailed link. extractTokenAndBaseUrl parses the link and hands base URL,
 * token and email to the view. fetchAuthToken exchanges the token for an auth token, and
 * getProfileId loads the profile, stores its settings and opens main or launch. Results reach the
 * view only while one is attached, and every subscription goes through addSubscription.
 */
package de.jalvarel.app.ui.login.web

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.firebase.newevents.LoginSource
import de.jalvarel.app.business.login.LoginFailedException
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.common.idFromIntentDataUri
import de.jalvarel.app.ui.common.paramFromIntentDataUri
import java.net.URLDecoder
import retrofit2.HttpException

class LoginFromLinkPresenter(
    private val interactor: LoginInteractor,
    private val profileService: ProfileService,
    private val settingsStorage: SettingsStorage,
    private val schedulers: RxSchedulers2
) : BasePresenter<LoginFromLinkView>() {
    /**
     * The email is not used on success; it is only passed to the invalid-token screen. Other
     * failures are reported before redirecting to launch.
     */
    fun fetchAuthToken(token: String, email: String) {
        addSubscription(interactor.loginWithToken(token).subscribe({ authToken ->
            firebase.reportLoginSuccess(LoginSource.LOGIN_LINK)
            view?.storeTokenAndRecreate(authToken.orEmpty())
        }, { e ->
            // An expired or unknown token gets its own error screen
            if (e is LoginFailedException || (e is HttpException && e.code() == 422)) {
                view?.showInvalidTokenError(email)
            } else {
                firebase.report(e)
                view?.redirectToLaunch()
            }
        }))
    }

    fun getProfileId() {
        // The profile id comes from userStatus. An empty id or a failed request redirects to
        // launch.
        addSubscription(profileService.getProfile()
            .doOnSuccess { profile ->
                profile.userStatus?.let {
                    // Settings are written only when userStatus is present; a missing hood stores
                    // an empty hoodId.
                    settingsStorage.landingScreen = it.getBlockedUserType()
                    settingsStorage.trackingId = profile.trackingId
                    settingsStorage.hoodId = profile.hood?.id.orEmpty()
                }
            }
            .map { it.userStatus?.id.orEmpty() }
            .applySchedulers(schedulers).subscribe({ profileId ->
                if (profileId.isNotEmpty()) view?.setProfileIdAndLaunchMain(profileId) else view?.redirectToLaunch()
            }, {
                view?.redirectToLaunch()
            }))
    }

    /**
     * Both token and base URL must be non-empty. Token and email are URL-decoded before being
     * handed on, and a MissingSettingException is reported and sends the user to launch.
     */
    fun extractTokenAndBaseUrl(path: String) {
        val token = getToken(path)
        val email = path.paramFromIntentDataUri("email=")
        val baseUrl = view?.getBaseUrl(path).orEmpty()

        try {
            if (token.isNotEmpty() && baseUrl.isNotEmpty()) {
                view?.setConstantsAndRecreate(baseUrl, URLDecoder.decode(token, "UTF-8"), email?.let { URLDecoder.decode(it, "UTF-8")})
            } else {
                view?.redirectToLaunch()
            }
        } catch (e: MissingSettingException) {
            firebase.report(e)
            view?.redirectToLaunch()
        }
    }

    /**
     * Markers are checked in the listed order. For example, a path containing /magic?token= reads
     * its id from after token=. A path with none of the markers yields an empty token, which
     * redirects to launch.
     */
    private fun getToken(path: String) = when {
        path.contains("/magic-link/") -> path.idFromIntentDataUri("/magic-link/")
        path.contains("/magic/") -> path.idFromIntentDataUri("/magic/")
        path.contains("/magic?token=") -> path.idFromIntentDataUri("token=")
        else -> ""
    }
}
