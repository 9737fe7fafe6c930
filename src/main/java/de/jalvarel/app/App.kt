/*
 * Sets up process-wide services when the Android application starts: crash handling, consent-based
 * analytics, tracking, emoji fonts and the Dagger components that the rest of the app reads from
 * this object. In onCreate, appComponent is built first because every later init step reads
 * settings or providers from it. The base URL is stored next, then the auth component and the
 * Snowplow tracker are created, and finally the authenticated API component is built from the
 * stored profile id and token. initApiComponent can be called again later to rebuild that
 * component, for example after login.
 */
package de.jalvarel.app

import android.app.Application

import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ProcessLifecycleOwner

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.di.components.AppComponent
import de.jalvarel.app.di.components.AuthComponent
import de.jalvarel.app.di.components.AuthRetrofitModule
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.DaggerAppComponent
import de.jalvarel.app.di.components.DaggerAuthComponent
import de.jalvarel.app.di.components.DaggerAuthenticatedApiComponent
import de.jalvarel.app.di.modules.ContextModule
import de.jalvarel.app.di.modules.JalvarelServiceModule
import de.jalvarel.app.di.modules.TrackingModule
import de.jalvarel.app.di.modules.UserModule
import de.jalvarel.app.tracking.deleteSnowplowTracker
import de.jalvarel.app.tracking.initSnowplowTracker
import de.jalvarel.app.tracking.setSnowplowUserId
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.i18n.apiBaseUrl
import de.jalvarel.app.ui.settings.recordExceptionIfConsent

import io.reactivex.plugins.RxJavaPlugins

open class App : Application() {
    private var appLifeCycleManager: AppLifeCycleManager? = null
    open lateinit var appComponent: AppComponent
    open lateinit var authComponent: AuthComponent
    open lateinit var authenticatedApiComponent: AuthenticatedApiComponent

    /**
     * Reports true while the lifecycle manager is still null, so code that runs before onCreate
     * treats the app as being in the background.
     */
    val inBackground
        get() = appLifeCycleManager?.isInBackground ?: true

    override fun onCreate() {
        super.onCreate()
        // The custom handler is installed only when a default handler already exists, which it
        // wraps. If there is none, no uncaught-exception handler is set.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(
                CustomUncaughtExceptionHandler(it)
            )
        }
        // The components are passed as lambdas because they are still unassigned at this point,
        // and authenticatedApiComponent can be replaced later by initApiComponent. The manager
        // therefore reads whichever instance is current each time.
        appLifeCycleManager = AppLifeCycleManager(
            ProcessLifecycleOwner.get(),
            appComponentProvider = { appComponent },
            authenticatedApiComponentProvider = { authenticatedApiComponent },
            registerBrazeProvider = { registerActivityLifecycleCallbacks(it) },
            ensureSubscribedToInAppMessageEvents = { BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this) })

        // Errors that RxJava cannot deliver to a subscriber are passed here, along with this
        // context, instead of going to RxJava's default handling.
        RxJavaPlugins.setErrorHandler {
            FirebaseCrashlytics.getInstance().recordExceptionIfConsent(
                this,
                it
            )
        }
        appComponent = DaggerAppComponent.builder()
            .contextModule(ContextModule(this))
            .build()
        setupAnalytics()
        initBaseUrlAndLanguage()
        initLoginComponent()
        initSnowplow()
        initApiComponentIfTokenAndProfileIdAvailable()
        initEmojiCompat()
        // This flag is reset on every process start, so the modal state does not carry over
        // between launches.
        appComponent.settings().emailVerificationModalDisplayed = false
    }

    open fun setupAnalytics() {
        val consentSettings = appComponent.consentSettings()

        ConsentSettings.enableCrashlytics(consentSettings.isCrashlyticsApproved)
        ConsentSettings.enableFirebase(this, consentSettings.isFirebaseAnalyticsApproved)
        ConsentSettings.enableFacebook(consentSettings.isFacebookApproved)
    }

    /**
     * Reading the setting throws MissingSettingException when no base URL is stored. In that case
     * apiBaseUrl is saved, so later reads of baseUrl, such as the default argument of
     * initLoginComponent, succeed.
     */
    open fun initBaseUrlAndLanguage() {
        try {
            appComponent.settings().baseUrl
        } catch (e: MissingSettingException) {
            val baseUrl = apiBaseUrl
            appComponent.settings().baseUrl = baseUrl
        }
    }

    protected open fun initEmojiCompat() {
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(this, request)
        config.setReplaceAll(true)
        EmojiCompat.init(config)
    }

    /**
     * The defaults are profile id "0" and an empty token. For example, if the stored token is
     * "abc" but no profile id is stored, profileId stays "0", the mismatch is recorded and token
     * stays "". The component is then built without a token.
     */
    private fun initApiComponentIfTokenAndProfileIdAvailable() {
        val settings = appComponent.settings()
        val baseUrl = try {
            settings.baseUrl
        } catch (e: MissingSettingException) {
            apiBaseUrl
        }
        var profileId = "0"
        try {
            profileId = settings.profileId
        } catch (e: MissingSettingException) {
            // keep the default profile id
        }
        var token = ""
        try {
            val rawToken = settings.token
            if (profileId == "0" && rawToken.isNotEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .recordExceptionIfConsent(
                        this,
                        CustomExceptions.ProfileIdMissingException(
                            "ProfileId shouldn't be missing if token exists!"
                        )
                    )
            } else {
                token = rawToken
            }
        } catch (e: MissingSettingException) {
            // keep the empty token
        }

        initApiComponent(profileId, token, baseUrl)
    }

    /**
     * Unlike the startup path, a missing base URL here is recorded to Crashlytics before falling
     * back to apiBaseUrl.
     */
    open fun initApiComponent(profileId: String, token: String) {
        val baseUrl = try {
            appComponent.settings().baseUrl
        } catch (e: MissingSettingException) {
            FirebaseCrashlytics.getInstance()
                .recordExceptionIfConsent(this, e)
            apiBaseUrl
        }
        initApiComponent(profileId, token, baseUrl)
    }

    /**
     * A blank hoodId becomes 0; any other value goes through toInt, which throws
     * NumberFormatException if the value is not numeric. onLoggedIn is only called when the
     * settings say the user is logged in and the lifecycle manager exists.
     */
    open fun initApiComponent(profileId: String, token: String, baseUrl: String) {
        appComponent.tokenProvider().token = token
        authenticatedApiComponent = DaggerAuthenticatedApiComponent.builder()
            .appComponent(appComponent)
            .userModule(UserModule(profileId))
            .trackingModule(
                TrackingModule(
                    appComponent.settings().trackingId,
                    appComponent.settings().hoodId.takeIf { it.isNotBlank() }?.toInt() ?: 0,
                    "1.45.1 - 1021106",
                    appComponent.remoteConfig().isSnowplowEnabled()
                )
            )
            .jalvarelServiceModule(
                JalvarelServiceModule(
                    baseUrl,
                    "de.jalvarel.app.android/1021106",
                    "android 1.45.1"
                )
            )
            .build()
        if (appComponent.settings().isLoggedIn) {
            appLifeCycleManager?.onLoggedIn()
        }

        configSnowPlowUserId()
    }

    private fun initSnowplow() {
        initSnowplowTracker(this, false)
    }

    /**
     * A blank tracking id makes the tracker be deleted and re-created, rather than given a user
     * id.
     */
    private fun configSnowPlowUserId() {
        val trackingId = appComponent.settings().trackingId
        if (trackingId.isNotBlank()) {
            setSnowplowUserId(trackingId)
        } else {
            deleteSnowplowTracker()
            initSnowplow()
        }
    }

    /**
     * The default argument is evaluated at each call and reads baseUrl, which throws if none is
     * stored. In onCreate this is covered because initBaseUrlAndLanguage runs first.
     */
    open fun initLoginComponent(url: String = appComponent.settings().baseUrl) {
        authComponent = DaggerAuthComponent.builder()
            .appComponent(appComponent)
            .authRetrofitModule(
                AuthRetrofitModule(
                    "android 1.45.1",
                    "de.jalvarel.app.android/1021106"
                )
            ).build()
    }

    companion object
}
