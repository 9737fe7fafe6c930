/*
 * Completes a passwordless login from a link by recreating itself until each step is done.
 * onCreate picks the step from the intent: a stored-token flag asks the presenter for the profile
 * id, magic-token and email extras ask it for an auth token, and a link URI is handed over for
 * token and base-URL extraction. The presenter replies through the view callbacks, which write
 * extras back into the intent before recreating.
 */
package de.jalvarel.app.ui.login.web

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import de.jalvarel.app.App
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.common.i18n.getBaseUrlFromPath
import de.jalvarel.app.ui.login.setBaseUrlAndRecreate
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.navigation.Navigator
import javax.inject.Inject

/**
 * Activity launched from login links to allow passwordless login.
 */
class LoginFromLinkActivity : AppCompatActivity(), LoginFromLinkView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: LoginFromLinkPresenter

    @Inject
    lateinit var settingsStorage: SettingsStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        // The condition always returns true, so the splash screen stays up for this activity's
        // whole life, which ends only by starting another activity and finishing.
        installSplashScreen().setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)

        (application as App).authComponent.inject(this)
        presenter.attachView(this)

        // Checked first because after storeTokenAndRecreate the intent still carries the
        // magic-token extras, which would otherwise start a second token fetch.
        if (intent.getBooleanExtra(EXTRA_AUTH_TOKEN_AVAILABLE, false)) {
            // coming from a recreate of this activity after the token was stored
            presenter.getProfileId()
        } else if (intent.hasExtra(EXTRA_MAGIC_TOKEN)) {
            val token = intent.getStringExtra(EXTRA_MAGIC_TOKEN)
            val email = intent.getStringExtra(EXTRA_USER_EMAIL)
            // A missing or empty token or email sends the user to the launch screen instead of the
            // presenter.
            if (token.isNullOrEmpty() || email.isNullOrEmpty()) {
                redirectToLaunch()
            } else {
                presenter.fetchAuthToken(token, email)
            }
        } else if (intent.dataString != null) {
            val data = intent.dataString
            presenter.extractTokenAndBaseUrl(data!!)
        } else {
            redirectToLaunch()
        }
    }

    override fun showInvalidTokenError(email: String) {
        startActivity(LoginFromLinkFailedActivity.createIntent(this, email))
        finish()
    }

    override fun getBaseUrl(path: String) = getBaseUrlFromPath(path)

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun redirectToLaunch() {
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }

    override fun setConstantsAndRecreate(baseUrl: String, token: String, email: String?) {
        // The next onCreate after recreation reads these extras and takes the magic-token branch.
        intent.putExtra(EXTRA_MAGIC_TOKEN, token)
        intent.putExtra(EXTRA_USER_EMAIL, email)
        setBaseUrlAndRecreate(settingsStorage, baseUrl)
    }

    override fun storeTokenAndRecreate(token: String) {
        settingsStorage.storeToken(token)
        // Set before recreate so the next onCreate asks for the profile id; until that id is
        // known, the API component is built with an empty profile id.
        intent.putExtra(EXTRA_AUTH_TOKEN_AVAILABLE, true)
        (application as App).initApiComponent("", token)
        recreate()
    }

    override fun setProfileIdAndLaunchMain(profileId: String) {
        settingsStorage.profileId = profileId
        (application as App).initApiComponent(profileId, settingsStorage.token)
        redirectToLaunch()
    }

    override val isRootView: Boolean
        get() = true

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
        // intentionally does nothing
    }

    companion object {
        private const val EXTRA_MAGIC_TOKEN = "MAGIC_TOKEN"
        private const val EXTRA_USER_EMAIL = "USER_EMAIL"
        private const val EXTRA_AUTH_TOKEN_AVAILABLE = "AUTH_TOKEN_AVAILABLE"
    }
}
