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
        fun enableFirebase(context: Context, enable: Boolean) {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enable)
        }

        fun enableCrashlytics(enable: Boolean) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enable)
        }

        fun enableFacebook(enable: Boolean) {
            FacebookSdk.setAutoInitEnabled(enable)
            if (enable) {
                FacebookSdk.setAdvertiserIDCollectionEnabled(true)
                FacebookSdk.setAutoLogAppEventsEnabled(true)
            } else if (FacebookSdk.isInitialized()) {
                FacebookSdk.setAdvertiserIDCollectionEnabled(false)
                FacebookSdk.setAutoLogAppEventsEnabled(false)
            }
        }
    }
}
