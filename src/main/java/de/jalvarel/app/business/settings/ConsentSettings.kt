/*
 * Declares the user's consent flags for Firebase Analytics, Crashlytics, Facebook and Google Ads,
 * plus whether consent has been collected at all. Implementations store the choices through
 * setConsent and setConsentTaken. The companion helpers then switch each SDK's data collection to
 * match.
 */
package de.jalvarel.app.business.settings

import android.content.Context
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

interface ConsentSettings {
    val isFirebaseAnalyticsApproved: Boolean
    val isCrashlyticsApproved: Boolean
    val isFacebookApproved: Boolean
    val isGoogleAdsApproved: Boolean
    val isConsentTaken: Boolean

    fun setConsent(
        firebaseAnalytics: Boolean,
        crashlytics: Boolean,
        facebookAnalytics: Boolean,
        googleAdsManager: Boolean
    )

    fun setConsentTaken()

    companion object {
        fun enableFirebase(context: Context, enabled: Boolean) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
        }

        fun enableCrashlytics(enabled: Boolean) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        }

        // Auto-init always follows the flag. Advertiser-ID collection and automatic event logging
        // are switched on whenever enabled, but are switched off only if the SDK is already
        // initialized; otherwise only auto-init changes.
        fun enableFacebook(enabled: Boolean) {
            FacebookSdk.setAutoInitEnabled(enabled)
            if (enabled) {
                FacebookSdk.setAdvertiserIDCollectionEnabled(true)
                FacebookSdk.setAutoLogAppEventsEnabled(true)
            } else if (FacebookSdk.isInitialized()) {
                FacebookSdk.setAdvertiserIDCollectionEnabled(false)
                FacebookSdk.setAutoLogAppEventsEnabled(false)
            }
        }
    }
}
