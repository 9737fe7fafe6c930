/*
 * Wraps the AppsFlyer SDK singleton and buffers calls made before init. Until init runs,
 * reportEvent queues each event in deferredEvents and setCustomerId keeps only the latest id. init
 * then starts the SDK, replays the id first and then the queued events in the order they were
 * added. isInitialized is the shared flag that each public method checks to decide whether a call
 * goes to the SDK or to the buffer. The SDK callbacks only write debug logs, so failed sends are
 * not retried.
 */
package de.jalvarel.app.business

import android.content.Context
import android.util.Log

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

import de.jalvarel.app.business.firebase.RegistrationFunnel

class AppsFlyerImpl(
    private val context: Context,
    private val isDebuggable: Boolean
) : AppsFlyer {

    /**
     * Set only at the end of initInstance; it stops the SDK from being started twice and switches
     * buffering off.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds the last id passed before init; each earlier call is overwritten, e.g. "a" then "b"
     * leaves only "b" to apply.
     */
    private var deferredCustomerId: String? = null
    private val deferredEvents: MutableList<AppsFlyerDeferredEvent> = ArrayList()

    private fun getInstance(): AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Queues the funnel's AppsFlyer event name rather than the funnel itself, so the replay in
     * init can call the private overload directly.
     */
    override fun reportEvent(funnel: RegistrationFunnel, args: Map<String, Any>) {
        if (!isInitialized) {
            deferredEvents.add(AppsFlyerDeferredEvent(funnel.appsFlyerName, args))
            return
        }

        reportEvent(funnel.appsFlyerName, args)
    }

    /**
     * Sends straight to the SDK without checking isInitialized, so callers must do that check
     * first.
     */
    private fun reportEvent(eventName: String, args: Map<String, Any>) {
        Log.d(TAG, "reportEvent: $eventName")
        getInstance().logEvent(
            context, eventName, args,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(TAG, "Event: $eventName sent successfully")
                }

                override fun onError(errCode: Int, errDescription: String) {
                    Log.d(
                        TAG,
                        "Event: $eventName failed to be sent:\n" +
                            "Error code: $errCode" + "\n" + "Error description: $errDescription"
                    )
                }
            }
        )
    }

    /**
     * Does nothing on a second call, so the buffers are replayed at most once per instance.
     */
    override fun init() {
        Log.d(TAG, "init")
        if (!isInitialized) {
            // Must run before the replays because it sets isInitialized; without it setCustomerId
            // would store the id in deferredCustomerId again instead of sending it.
            initInstance()
            deferredCustomerId?.let { customerId ->
                Log.d(TAG, "setCustomerId: $customerId")
                setCustomerId(customerId)
            }
            deferredEvents.forEach {
                reportEvent(it.name, it.args)
            }
        }
    }

    private fun initInstance() {
        Log.d(TAG, "initInstance")
        // SDK debug logging follows the debuggable flag given to the constructor.
        getInstance().setDebugLog(isDebuggable)
        // With false the SDK does not wait for a customer user id before starting; here that id is
        // set only after start has been called.
        getInstance().waitForCustomerUserId(false)
        // Registers the dev key and a conversion listener whose callbacks only log the data or the
        // error.
        getInstance().init(
            APPS_FLYER_DEV_KEY,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    Log.d(TAG, "onConversionDataSuccess: $data")
                }

                override fun onConversionDataFail(error: String?) {
                    Log.d(TAG, "onConversionDataFail: $error")
                }

                override fun onAppOpenAttribution(attribution: MutableMap<String, String>?) {
                    Log.d(TAG, "onAppOpenAttribution: $attribution")
                }

                override fun onAttributionFailure(error: String?) {
                    Log.d(TAG, "onAttributionFailure: $error")
                }
            },
            context
        )
        // Sends the launch; the listener only logs success, or the error code and description.
        getInstance().start(
            context,
            APPS_FLYER_DEV_KEY,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(TAG, "Launch sent successfully, got 200 response code from server")
                }

                override fun onError(errCode: Int, errDescription: String) {
                    Log.d(
                        TAG,
                        "Launch failed to be sent:\n" +
                            "Error code: $errCode" + "\n" + "Error description: $errDescription"
                    )
                }
            }
        )
        // Set last, after both init and start have been called on the SDK.
        isInitialized = true
    }

    /**
     * Before init this only stores the id; after init it forwards the id to the SDK as the
     * customer user id.
     */
    override fun setCustomerId(customerId: String) {
        if (!isInitialized) {
            deferredCustomerId = customerId
            return
        }

        Log.d(TAG, "setCustomerId: $customerId")
        getInstance().setCustomerUserId(customerId)
    }

    companion object {
        private const val TAG = "APPS_FLYER"

        private const val APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
