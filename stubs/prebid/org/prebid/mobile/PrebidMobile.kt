// Stand-in for Prebid's mobile SDK set-up (org.prebid.mobile.PrebidMobile), which no registry
// serves here. No ad server is reached: initialisation always reports success.
package org.prebid.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.prebid.mobile.api.data.InitializationStatus

object PrebidMobile {
    var accountId: String? = null
        private set
    var host: Host? = null
        private set

    fun setPrebidServerAccountId(accountId: String) {
        this.accountId = accountId
    }

    fun setPrebidServerHost(host: Host) {
        this.host = host
    }

    /** There is no Prebid build here to compare the Google Mobile Ads version with. */
    fun checkGoogleMobileAdsCompatibility(googleAdsVersion: String) = Unit

    /** Reports later, on the main thread. */
    fun initializeSdk(context: Context, listener: SdkInitializationListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationComplete(InitializationStatus.SUCCEEDED)
        }
    }
}

fun interface SdkInitializationListener {
    fun onInitializationComplete(status: InitializationStatus)
}

enum class Host { APPNEXUS }

enum class ResultCode { SUCCESS, NO_BIDS }
