/*
 * Sends logs, errors and user identity to Crashlytics and Firebase Analytics, checking the
 * matching consent flag at each call. Event reporting is handed entirely to a
 * GoogleAnalyticsEventsReporter built from the same context, consent and settings. On construction
 * it requests the messaging token asynchronously, caches it and registers it with Braze.
 * setUserProperties and clearUserProperties publish Loaded and Init on hasLoadedUserProps so
 * observers can wait for identity to be set or reset.
 */
package de.jalvarel.app.business.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.UserPropsLoadState
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.newevents.EventsReporter
import de.jalvarel.app.business.firebase.newevents.GoogleAnalyticsEventsReporter
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.subjects.BehaviorSubject
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal class FirebaseInteractorImpl(
    context: Context,
    settingsStorage: SettingsStorage,
    private val consentSettings: ConsentSettings
) : FirebaseInteractor,
    EventsReporter by GoogleAnalyticsEventsReporter(context, consentSettings, settingsStorage) {

    /**
     * Filled only by the token listener in init, so getDeviceToken returns null until that task
     * succeeds and stays null if it fails.
     */
    private var instanceToken: String? = null
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val analyticsInstance: FirebaseAnalytics = FirebaseAnalytics.getInstance(
        context
    )
    /**
     * As a BehaviorSubject it replays the latest state, so a late subscriber sees Init before any
     * user-props call and Loaded afterwards.
     */
    override val hasLoadedUserProps: BehaviorSubject<UserPropsLoadState> =
        BehaviorSubject.createDefault(UserPropsLoadState.Init)

    companion object {
        private const val HASH_ID_KEY = "jalvarel_hash_id"
        private const val HOODNAME_KEY = "hoodname"
    }

    init {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                instanceToken = task.result
                BrazeWrapper.get(context).registerToken(instanceToken!!)
            } else {
                Log.w("FirebaseInteractorImpl", "getInstanceId failed", task.exception)
            }
        }
    }

    override fun log(log: String) {
        if (consentSettings.isCrashlyticsApproved) {
            crashlytics.log(log)
        }
    }

    override fun report(e: Throwable) {
        Log.e("FirebaseInteractorImpl", e.localizedMessage, e)
        // The Logcat line above is written regardless of consent; only Crashlytics is skipped.
        if (!consentSettings.isCrashlyticsApproved) return
        // Connectivity problems are only logged, not recorded as non-fatal exceptions
        when (e) {
            is UnknownHostException,
            is SocketTimeoutException,
            is ConnectException,
            is NoRouteToHostException,
            is SSLException -> e.message?.let { crashlytics.log(it) }
            else -> crashlytics.recordException(e)
        }
    }

    /**
     * A null hashId skips both SDKs but still emits Loaded, so waiters are released even without
     * an id.
     */
    override fun setUserProperties(hashId: String?, hoodName: String?) {
        hashId?.let {
            if (consentSettings.isFirebaseAnalyticsApproved) {
                analyticsInstance.setUserId(it)
                analyticsInstance.setUserProperty(HASH_ID_KEY, it)
                // hoodName is passed through unchecked, so a null value is sent alongside a
                // non-null id.
                analyticsInstance.setUserProperty(HOODNAME_KEY, hoodName)
            }

            if (consentSettings.isCrashlyticsApproved) {
                crashlytics.setUserId(hashId)
            }
        }
        hasLoadedUserProps.onNext(UserPropsLoadState.Loaded)
    }

    /**
     * Emitting Init here lets a later setUserProperties signal Loaded again to the same observers.
     */
    override fun clearUserProperties() {
        if (consentSettings.isFirebaseAnalyticsApproved) {
            analyticsInstance.setUserId(null)
            analyticsInstance.setUserProperty(HASH_ID_KEY, null)
            analyticsInstance.setUserProperty(HOODNAME_KEY, null)
        }

        if (consentSettings.isCrashlyticsApproved) {
            crashlytics.setUserId("")
        }
        hasLoadedUserProps.onNext(UserPropsLoadState.Init)
    }

    override fun getDeviceToken(): String? {
        return instanceToken
    }
}
