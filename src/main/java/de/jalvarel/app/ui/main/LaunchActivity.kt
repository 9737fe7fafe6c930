/*
 * Runs the startup sequence from the splash screen. On the first onResume it checks for updates.
 * In the callback it observes consent and starts loading it. When consent finishes,
 * consentFinished may initialise Mobile Ads, then disables and clears WebView cookies. It may then
 * request notification permission. Both paths end in openLoginIfNoToken, which either builds the
 * API component and redirects, or opens the welcome screen.
 */
package de.jalvarel.app.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.MobileAds
import de.jalvarel.app.App
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.firebase.PushPrimingVariant
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.di.modules.LaunchModule
import de.jalvarel.app.ui.base.SplashActivity
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.decideActivityToOpen
import de.jalvarel.app.ui.consent.ConsentProvider
import de.jalvarel.app.ui.updates.Updater
import de.jalvarel.app.ui.welcome.WelcomeActivity
import javax.inject.Inject
import kotlin.concurrent.thread

@SuppressLint("CustomSplashScreen")
class LaunchActivity : SplashActivity() {

    @Inject lateinit var webViewAvailability: WebViewAvailability
    @Inject lateinit var updater: Updater
    @Inject lateinit var consentSettings: ConsentSettings
    @Inject lateinit var consentProvider: ConsentProvider
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var firebase: FirebaseInteractor

    /**
     * Makes the setup in onResume run once per activity instance, so later resumes do not start
     * the update and consent flow again.
     */
    private var initialized = false
    /**
     * Registered as a field initializer, before the activity starts. The result is ignored:
     * granted or denied, the flag is set so the prompt is not shown again, and startup continues.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            settingsStorage.notificationPermissionAskedFor = true
            openLoginIfNoToken()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is reset only on an ACTION_MAIN launch. Other intents keep its current value.
        if (intent.action == Intent.ACTION_MAIN) {
            if (settingsStorage.emailVerificationModalDisplayed) {
                settingsStorage.emailVerificationModalDisplayed = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!initialized) {
            initialized = true

            // The consent observers are set up only inside the lambda passed to checkForUpdates.
            updater.checkForUpdates {
                consentProvider.consentStatus.observe(this) {
                    if (it.isFinished) {
                        // The provider is disposed once consent is finished, and it is disposed
                        // again in onDestroy.
                        consentProvider.dispose()
                        consentFinished()
                    }
                }
                consentProvider.shownStatus.observe(this) {
                    if (it) {
                        // Only a true value calls setKeepOnSplash(false). A false value does
                        // nothing.
                        setKeepOnSplash(false)
                    }
                }
                consentProvider.loadConsent()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results from the older callback API to the updater.
        updater.onActivityResult(requestCode, resultCode, data)
    }

    override fun inject(appComponent: AppComponent) =
        appComponent.launchComponent(LaunchModule(this)).inject(this)

    internal fun consentFinished() {
        // Mobile Ads is started only when Google Ads consent is approved, and before the cookie
        // check and redirect.
        if (consentSettings.isGoogleAdsApproved) {
            MobileAds.initialize(applicationContext)
        }
        cookieCheck()
        checkPushNotificationPermission()
    }

    private fun checkPushNotificationPermission() {
        // All three must hold: the prompt was never shown before, the device runs API 33 or later
        // (the first level with a POST_NOTIFICATIONS runtime permission), and permission is not
        // yet granted.
        if (!settingsStorage.notificationPermissionAskedFor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !ContextExt.isNotificationPermissionGranted(
                this
            )
        ) {
            firebase.reportEvent("eligible_for_push_priming")
            // Only the Control variant shows the system prompt. Other variants skip it without
            // setting the asked flag, so they stay eligible and report the event again on every
            // launch.
            if (remoteConfig.pushPrimingVariant() == PushPrimingVariant.Control) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openLoginIfNoToken()
            }
        } else {
            openLoginIfNoToken()
        }
    }

    private fun cookieCheck() {
        // Check if the app could touch our cookies (if there actually is a WebView implementation).
        if (webViewAvailability.isAvailable) {
            // If so, we'll just make sure that it doesn't.
            val instance = CookieManager.getInstance()
            // Turns off cookie acceptance first, then removes all stored cookies with no
            // completion callback.
            instance.setAcceptCookie(false)
            instance.removeAllCookies(null)
            // Also flush changes to disk
            thread { instance.flush() }
        }
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun openLoginIfNoToken() {
        // If building the API component or redirecting throws MissingSettingException, the catch
        // sends the user to the welcome screen instead.
        try {
            with(application as App) {
                initApiComponent(
                    settingsStorage.profileId,
                    settingsStorage.token,
                    settingsStorage.baseUrl
                )
            }
            reportAndRedirect()
        } catch (e: MissingSettingException) {
            goToWelcomeScreen()
        }
    }

    private fun reportAndRedirect() =
        decideActivityToOpen(
            settingsStorage.landingScreen,
            settingsStorage.deepLink
        )

    private fun goToWelcomeScreen() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        // Finishing removes the launch screen from the back stack.
        finish()
    }

    override fun onStart() {
        super.onStart()

        setVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        updater.dispose()
        consentProvider.dispose()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, LaunchActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task, so the launch flow
            // starts again as its root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
