/*
 * Stores consent flags for each tracking service in a private SharedPreferences file and exposes
 * them as read-only properties through one lazily created, process-wide instance. setConsent
 * passes three of the flags to the ConsentSettings helpers and then saves all four.
 * setConsentTaken separately records that the user has answered. The two Crashlytics extension
 * functions at the end read the cached instance and call through to Crashlytics only when the
 * stored crashlytics flag is true.
 */
package de.jalvarel.app.ui.settings

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.business.settings.ConsentSettings

class ConsentSettingsImpl(private val context: Context) : ConsentSettings {
    /**
     * Every getter returns false when its key has never been written, so on a fresh install every
     * service counts as not approved.
     */
    override val isConsentTaken: Boolean
        get() = settings.getBoolean("CMP_CONSENT_TAKEN", false)

    override val isFirebaseAnalyticsApproved: Boolean
        get() = settings.getBoolean("FIREBASE_CONSENT", false)

    override val isCrashlyticsApproved: Boolean
        get() = settings.getBoolean("CRASHLYTICS_CONSENT", false)

    override val isFacebookApproved: Boolean
        get() = settings.getBoolean("FACEBOOK_CONSENT", false)

    override val isGoogleAdsApproved: Boolean
        get() = settings.getBoolean("GOOGLE_ADS_CONSENT", false)

    override fun setConsent(
        firebaseAnalytics: Boolean,
        crashlytics: Boolean,
        facebookAnalytics: Boolean,
        googleAdsManager: Boolean
    ) {
        // Firebase, Crashlytics and Facebook are switched before their flags are saved; the Google
        // Ads flag goes to no helper here and is only stored.
        ConsentSettings.enableFirebase(context = context, enabled = firebaseAnalytics)
        ConsentSettings.enableCrashlytics(enabled = crashlytics)
        ConsentSettings.enableFacebook(enabled = facebookAnalytics)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the getters above see the new values immediately.
        settings.edit()
            .putBoolean("FIREBASE_CONSENT", firebaseAnalytics)
            .putBoolean("GOOGLE_ADS_CONSENT", googleAdsManager)
            .putBoolean("CRASHLYTICS_CONSENT", crashlytics)
            .putBoolean("FACEBOOK_CONSENT", facebookAnalytics)
            .apply()
    }

    override fun setConsentTaken() {
        settings.edit().putBoolean("CMP_CONSENT_TAKEN", true).apply()
    }

    /**
     * This is a getter, so the preferences are looked up by name on each access rather than held
     * in a field.
     */
    private val settings: SharedPreferences
        get() = context.getSharedPreferences("JALVAREL_CONSENT_PREFERENCES", Context.MODE_PRIVATE)

    companion object {
        private lateinit var consentSettings: ConsentSettings
        // The first call fixes the instance, and later calls ignore their context. The application
        // context keeps the cached object from holding on to an Activity.
        fun instance(context: Context): ConsentSettings {
            if (!::consentSettings.isInitialized) {
                consentSettings = ConsentSettingsImpl(context.applicationContext)
            }
            return consentSettings
        }
    }
}

fun FirebaseCrashlytics.logIfConsent(context: Context?, message: String) {
    // A null context, or a crashlytics flag that was never set to true, drops the message without
    // logging it.
    if (context?.let { ConsentSettingsImpl.instance(it).isCrashlyticsApproved } == true) {
        log(message)
    }
}

fun FirebaseCrashlytics.recordExceptionIfConsent(context: Context?, throwable: Throwable) {
    if (context?.let { ConsentSettingsImpl.instance(it).isCrashlyticsApproved } == true) {
        recordException(throwable)
    }
}
