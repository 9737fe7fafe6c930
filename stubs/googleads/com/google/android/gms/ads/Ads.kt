// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), whose classes no registry
// serves here (play-services-ads-api). No ad server is reached: every load reports no fill, later
// on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val FLUID = AdSize(-3, -4)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
}

class VersionInfo(val major: Int, val minor: Int, val micro: Int) {
    override fun toString() = "$major.$minor.$micro"
}

object MobileAds {
    @JvmStatic fun initialize(context: Context) = Unit
    @JvmStatic fun getVersion() = VersionInfo(25, 5, 0)
}

class AdLoader private constructor(private val adListener: AdListener?) {

    /** Without an ad server there is nothing to fill the slot: the listener hears of no fill. */
    fun loadAd(request: AdManagerAdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No ad config."))
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null

        fun forAdManagerAdView(listener: OnAdManagerAdViewLoadedListener, vararg sizes: AdSize) = this
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdManagerAdViewOptions(options: AdManagerAdViewOptions) = this
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adListener)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
