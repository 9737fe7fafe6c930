/*
 * Holds loaded native ads and Ad Manager banner views by UUID; the provider checks its total size
 * against the slot limit, and clear takes an AdValue.
 */
package de.jalvarel.app.business.adserver

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd

import de.jalvarel.app.adserver.AdValue

import java.util.UUID

interface GoogleAdsCache {
    fun put(id: UUID, nativeAd: NativeAd)
    fun put(id: UUID, adView: AdManagerAdView)

    fun getNativeAd(id: UUID?): NativeAd?
    fun getAdView(id: UUID?): AdManagerAdView?

    fun totalAdsSize(): Int
    fun clear(adValue: AdValue?)
}
