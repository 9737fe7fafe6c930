/*
 * Configures and starts the Prebid Mobile SDK. The account id and server host are set first, then
 * compatibility is checked against the running Google Mobile Ads version, and then initialization
 * runs with a status callback. Success and server-status warnings are only logged. Any other
 * status goes to FirebaseInteractor as an exception.
 */
package de.jalvarel.app.business.adserver

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.MobileAds

import de.jalvarel.app.business.FirebaseInteractor

import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus

class PrebidWrapperImpl(
    private val context: Context,
    private val firebase: FirebaseInteractor,
) : PrebidWrapper {
    override fun init() {
        PrebidMobile.setPrebidServerAccountId("YOUR_PREBID_ACCOUNT_ID")
        PrebidMobile.setPrebidServerHost(Host.APPNEXUS)
        // The MobileAds version object is turned into a string for Prebid's check.
        PrebidMobile.checkGoogleMobileAdsCompatibility(
            MobileAds.getVersion().toString(),
        )
        PrebidMobile.initializeSdk(context) { status ->
            when (status) {
                InitializationStatus.SUCCEEDED -> {
                    Log.d(TAG, "SDK initialized successfully!")
                }

                InitializationStatus.SERVER_STATUS_WARNING -> {
                    Log.d(TAG, "Prebid Server status checking failed: $status\n${status.description}")
                }

                else -> {
                    // Catches every status besides the two above, wrapping it with its description
                    // in an Exception for firebase.report.
                    firebase.report(
                        Exception("SDK initialization error: $status\n${status.description}"),
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "Prebid"
    }
}
