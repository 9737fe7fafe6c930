/*
 * Reports registration funnel steps to AppsFlyer and to the Facebook app events logger. Each step
 * maps to its own set of targets. Started and completed registration go to both targets, the name
 * and address steps go only to Facebook, and completed verification sends AppsFlyer a map of
 * bundle values and logs a Facebook purchase. Every Facebook call first checks the Facebook
 * consent setting, but the AppsFlyer calls here do not. In debuggable builds the constructor turns
 * on verbose Facebook SDK logging.
 */
package de.jalvarel.app.business.firebase

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger

import de.jalvarel.app.business.AppsFlyer
import de.jalvarel.app.business.firebase.RegistrationFunnel.COMPLETED_REGISTRATION
import de.jalvarel.app.business.firebase.RegistrationFunnel.COMPLETED_VERIFICATION
import de.jalvarel.app.business.firebase.RegistrationFunnel.FINISHED_ADDRESS
import de.jalvarel.app.business.firebase.RegistrationFunnel.FINISHED_NAME
import de.jalvarel.app.business.firebase.RegistrationFunnel.STARTED_REGISTRATION
import de.jalvarel.app.business.settings.ConsentSettings

import java.math.BigDecimal
import java.util.Currency

class AttributionReporterImpl(
    context: Context,
    isDebuggable: Boolean,
    private val consentSettings: ConsentSettings,
    private val appsFlyer: AppsFlyer
) : AttributionReporter {

    /**
     * Created from the given context at construction and shared by every Facebook call below.
     */
    private val facebookLogger = AppEventsLogger.newLogger(context)

    /**
     * These FacebookSdk settings are global, so they apply to the whole process and not only to
     * this instance.
     */
    init {
        if (isDebuggable) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.CACHE)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES)
        }
    }

    /**
     * Any step not listed falls to the else branch and reports nothing.
     */
    override fun reportAttributionData(funnel: RegistrationFunnel, bundle: Bundle) {
        when (funnel) {
            STARTED_REGISTRATION -> {
                appsFlyer.reportEvent(STARTED_REGISTRATION)
                logToFacebook(funnel.fbName, bundle)
            }

            FINISHED_NAME,
            FINISHED_ADDRESS -> logToFacebook(funnel.fbName, bundle)

            COMPLETED_REGISTRATION -> {
                appsFlyer.reportEvent(COMPLETED_REGISTRATION)
                logToFacebook(funnel.fbName, bundle)
            }
            COMPLETED_VERIFICATION -> {
                // A missing "hood_open" reads as false and a missing "method" as an empty string,
                // so the map always holds both keys.
                appsFlyer.reportEvent(
                    COMPLETED_VERIFICATION,
                    mapOf(
                        "hood_open" to bundle.getBoolean("hood_open"),
                        "method" to (bundle.getString("method") ?: "")
                    )
                )
                // The consent check is written out here because this path logs a purchase rather
                // than going through logToFacebook.
                if (consentSettings.isFacebookApproved) {
                    facebookLogger.logPurchase(BigDecimal(0), Currency.getInstance("USD"))
                }
            }
            else -> {}
        }
    }

    /**
     * Drops the event without any signal when Facebook consent is not given.
     */
    private fun logToFacebook(event: String, bundle: Bundle) {
        if (consentSettings.isFacebookApproved) {
            facebookLogger.logEvent(event, bundle)
        }
    }

    companion object
}
