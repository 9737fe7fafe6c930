// Stand-in for the Google Mobile Ads format options (com.google.android.gms.ads.formats).
package com.google.android.gms.ads.formats

import com.google.android.gms.ads.admanager.AdManagerAdView

class AdManagerAdViewOptions private constructor() {
    class Builder {
        fun build() = AdManagerAdViewOptions()
    }
}

fun interface OnAdManagerAdViewLoadedListener {
    fun onAdManagerAdViewLoaded(adView: AdManagerAdView)
}
