// Stand-in for Prebid's ad unit and request (org.prebid.mobile.api.original). No ad server is
// reached, so each demand fetch reports no bids, later on the main thread.
package org.prebid.mobile.api.original

import android.os.Handler
import android.os.Looper
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.NativeParameters
import org.prebid.mobile.ResultCode

class PrebidRequest {
    var bannerParameters: BannerParameters? = null
    var nativeParameters: NativeParameters? = null
}

class BidInfo(val resultCode: ResultCode)

fun interface OnFetchDemandResult {
    fun onComplete(bidInfo: BidInfo)
}

class PrebidAdUnit(val configId: String) {
    /** [adObject] is the ad server's request, which a bid would add its targeting to. */
    fun fetchDemand(adObject: Any, request: PrebidRequest, listener: OnFetchDemandResult) {
        Handler(Looper.getMainLooper()).post { listener.onComplete(BidInfo(ResultCode.NO_BIDS)) }
    }
}
