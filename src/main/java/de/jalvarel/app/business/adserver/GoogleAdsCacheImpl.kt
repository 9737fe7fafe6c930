/*
 * Holds Google ad views and native ads in two UUID-keyed maps so that a GoogleAdValue's ids can
 * later find, destroy and drop them. A put with an id already present replaces the old entry.
 */
package de.jalvarel.app.business.adserver

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.adserver.GoogleAdValue

import java.util.UUID

class GoogleAdsCacheImpl : GoogleAdsCache {

    private val adViewsMap = mutableMapOf<UUID, AdManagerAdView>()
    private val nativeMap = mutableMapOf<UUID, NativeAd>()

    /**
     * A null id never matches, since only non-null UUIDs are stored, so it yields null.
     */
    override fun getAdView(uuid: UUID?): AdManagerAdView? = adViewsMap[uuid]
    override fun put(uuid: UUID, adView: AdManagerAdView) {
        adViewsMap[uuid] = adView
    }

    override fun put(uuid: UUID, nativeAd: NativeAd) {
        nativeMap[uuid] = nativeAd
    }

    /**
     * Counts both maps together, e.g. 2 ad views plus 1 native ad gives 3.
     */
    override fun totalAdsSize() = nativeMap.size + adViewsMap.size

    /**
     * Each ad is destroyed before its removal because the lookups need the entries still present.
     * A null AdValue, or one that isn't a GoogleAdValue, leaves both maps unchanged.
     */
    override fun clear(adValue: AdValue?) {
        (adValue as? GoogleAdValue)?.let { data ->
            getAdView(data.viewId)?.destroy()
            getNativeAd(data.nativeAdId)?.destroy()
            adViewsMap.remove(data.viewId)
            nativeMap.remove(data.nativeAdId)
        }
    }

    override fun getNativeAd(uuid: UUID?) = nativeMap[uuid]
}
