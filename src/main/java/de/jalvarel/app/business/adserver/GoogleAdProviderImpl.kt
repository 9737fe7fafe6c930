/*
 * Loads one Google Ad Manager ad per call: Prebid is first asked for header-bidding demand, then
 * an AdLoader requests either a banner ad view or a native ad. The loaded ad is stored in
 * GoogleAdsCache under a fresh UUID, and the caller gets that id in a GoogleAdValueResult along
 * with whether the Prebid bid succeeded. A mutex serializes calls. Before any request is made, the
 * cache's total size is checked against the remote-config slot limit. The suspended call is
 * resumed by whichever listener fires: native, ad view or failure.
 */
package de.jalvarel.app.business.adserver

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd

import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.AdType
import de.jalvarel.app.adserver.GoogleAdValue
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.settings.SettingsStorage

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.prebid.mobile.AdSize as PrebidAdSize
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.NativeAdUnit
import org.prebid.mobile.NativeAsset
import org.prebid.mobile.NativeDataAsset
import org.prebid.mobile.NativeEventTracker
import org.prebid.mobile.NativeImageAsset
import org.prebid.mobile.NativeParameters
import org.prebid.mobile.NativeTitleAsset
import org.prebid.mobile.ResultCode
import org.prebid.mobile.api.original.PrebidAdUnit
import org.prebid.mobile.api.original.PrebidRequest

class GoogleAdProviderImpl(
    private val context: Context,
    private val googleAdsCache: GoogleAdsCache,
    private val settingsStorage: SettingsStorage,
    private val remoteConfig: RemoteConfig,
) : GoogleAdProvider {

    /**
     * Held for all of loadAd, including the network wait, so a second caller waits until the first
     * ad has loaded or failed, keeping the quota check and the cache put in step.
     */
    private val mutex = Mutex()

    override suspend fun loadAd(adLocation: AdLocation): GoogleAdValueResult = mutex.withLock {
        // Quota gate: with a limit of 5 and 5 ads already cached, no request is sent and
        // QuotaExceeded returns at once.
        if (googleAdsCache.totalAdsSize() < remoteConfig.maxAdSlotsCount()) {
            // Turns the callback-based Prebid and AdLoader APIs into this suspend call, which
            // returns when one of the listeners below resumes the continuation.
            suspendCoroutine<GoogleAdValueResult> { continuation ->
                val adUnit = PrebidAdUnit(adLocation.prebidPlacementId)
                val prebidRequest = PrebidRequest()
                val bannerParameters = BannerParameters()
                // Prebid banner sizes are 300x250, plus 300x600 for HPA locations, the same fixed
                // sizes given to the AdLoader.
                val bannerSizes = mutableSetOf(PrebidAdSize(300, 250))
                if (adLocation.supportsHPA) {
                    bannerSizes.add(PrebidAdSize(300, 600))
                }
                bannerParameters.adSizes = bannerSizes
                prebidRequest.bannerParameters = bannerParameters
                prebidRequest.nativeParameters = createNativeParameters()
                // The same request instance is passed to fetchDemand and later to the loader, so
                // the load uses the request as it stands after the demand call.
                val adRequest = AdManagerAdRequest.Builder()
                    .addCustomTargeting("hpa_key_test_attempt", settingsStorage.hpaTestVariant)
                    .build()
                // Runs once Prebid answers; a failed bid still goes on to load the Google ad, and
                // the outcome is only recorded as bidSuccessful.
                adUnit.fetchDemand(adRequest, prebidRequest) { demand ->
                    val bidSuccessful = demand.resultCode == ResultCode.SUCCESS
                    // One loader accepts both banner and native formats for the location's Google
                    // unit id; the returned format decides which listener fires.
                    val loader: AdLoader = AdLoader.Builder(context, adLocation.id(AdType.GOOGLE))
                        .forAdManagerAdView(
                            adManagerListener(continuation, adLocation, bidSuccessful),
                            *adSizes(adLocation.supportsHPA)
                        )
                        .forNativeAd(
                            nativeAdListener(
                                continuation,
                                adLocation,
                                bidSuccessful
                            )
                        )
                        .withAdListener(adListener(continuation))
                        .withAdManagerAdViewOptions(
                            AdManagerAdViewOptions.Builder()
                                .build()
                        )
                        .build()
                    loader.loadAd(adRequest)
                }
            }
        } else {
            GoogleAdValueResult.QuotaExceeded
        }
    }

    /**
     * Describes the native ad Prebid should bid on: a title, icon, main image, sponsor text,
     * description and call-to-action text. All are required, impressions are tracked by image
     * pixel, and the placement is a social content feed.
     */
    private fun createNativeParameters(): NativeParameters {
        val assets: ArrayList<NativeAsset> = arrayListOf()
        val title = NativeTitleAsset().apply {
            length = 90
            isRequired = true
        }
        assets.add(title)
        assets.add(
            NativeImageAsset(20, 20, 20, 20).apply {
                imageType = NativeImageAsset.IMAGE_TYPE.ICON
                isRequired = true
            }
        )
        assets.add(
            NativeImageAsset(200, 200, 200, 200).apply {
                imageType = NativeImageAsset.IMAGE_TYPE.MAIN
                isRequired = true
            }
        )
        assets.add(
            NativeDataAsset().apply {
                len = 90
                dataType = NativeDataAsset.DATA_TYPE.SPONSORED
                isRequired = true
            }
        )
        assets.add(
            NativeDataAsset().apply {
                isRequired = true
                dataType = NativeDataAsset.DATA_TYPE.DESC
            }
        )
        assets.add(
            NativeDataAsset().apply {
                isRequired = true
                dataType = NativeDataAsset.DATA_TYPE.CTATEXT
            }
        )
        val nativeParameters = NativeParameters(assets)
        nativeParameters.addEventTracker(
            NativeEventTracker(
                NativeEventTracker.EVENT_TYPE.IMPRESSION,
                arrayListOf(NativeEventTracker.EVENT_TRACKING_METHOD.IMAGE)
            )
        )
        nativeParameters.contextType = NativeAdUnit.CONTEXT_TYPE.SOCIAL_CENTRIC
        nativeParameters.placementType = NativeAdUnit.PLACEMENTTYPE.CONTENT_FEED
        nativeParameters.contextSubType = NativeAdUnit.CONTEXTSUBTYPE.GENERAL_SOCIAL
        return nativeParameters
    }

    /**
     * Only failures are handled here; successful loads arrive through the format-specific
     * listeners, so each load ends on one of these paths.
     */
    private fun adListener(continuation: Continuation<GoogleAdValueResult>) = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            continuation.resume(GoogleAdValueResult.Failed)
        }
    }

    private fun nativeAdListener(
        continuation: Continuation<GoogleAdValueResult>,
        adLocation: AdLocation,
        bidSuccessful: Boolean
    ) = NativeAd.OnNativeAdLoadedListener { loadedAd ->
        val newId = UUID.randomUUID()
        googleAdsCache.put(newId, loadedAd)
        // The new id goes in the second GoogleAdValue argument with null in the third, and
        // adManagerListener does the reverse, so the filled slot shows which cache getter holds
        // the ad.
        continuation.resume(GoogleAdValueResult.Success(GoogleAdValue(adLocation, newId, null, bidSuccessful)))
    }

    private fun adManagerListener(
        continuation: Continuation<GoogleAdValueResult>,
        adLocation: AdLocation,
        bidSuccessful: Boolean
    ) = OnAdManagerAdViewLoadedListener { loadedAd ->
        val newId = UUID.randomUUID()
        googleAdsCache.put(newId, loadedAd)
        continuation.resume(GoogleAdValueResult.Success(GoogleAdValue(adLocation, null, newId, bidSuccessful)))
    }

    /**
     * Google-side sizes are fluid and 300x250, plus 300x600 when HPA is supported; for example,
     * false gives [FLUID, MEDIUM_RECTANGLE].
     */
    private fun adSizes(supportsHPA: Boolean): Array<AdSize> = mutableListOf<AdSize>(
        AdSize.FLUID,
        AdSize.MEDIUM_RECTANGLE,
    ).apply {
        if (supportsHPA) {
            add(AdSize(300, 600)) // HALF_PAGE
        }
    }.toTypedArray()
}
