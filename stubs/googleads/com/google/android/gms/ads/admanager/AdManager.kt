// Stand-in for the Google Mobile Ads Ad Manager classes (com.google.android.gms.ads.admanager).
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) {
    class Builder {
        private val customTargeting = mutableMapOf<String, String>()

        fun addCustomTargeting(key: String, value: String) = apply { customTargeting[key] = value }
        fun build() = AdManagerAdRequest(customTargeting.toMap())
    }
}

class AdManagerAdView(context: Context) : FrameLayout(context) {
    fun destroy() = removeAllViews()
}
