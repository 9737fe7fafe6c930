/*
 * Chooses per request between Google and Adnuntius ads, using WebView availability, Google ad
 * consent and each slot's Google id. The Adnuntius path loads the profile, builds categories and
 * targeting key-values from it and the settings, and returns an empty list on any failure. The
 * Google path emits one list per location not yet in requestedGoogleLocations, a set shared across
 * every call on the instance.
 */
package de.jalvarel.app.business.adserver

import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.AdType
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.adserver.AdnuntiusAdValue
import de.jalvarel.app.adserver.AdnuntiusUseCase
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.SettingsStorage

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AdServerUseCaseImpl(
    private val settingsStorage: SettingsStorage,
    private val webViewAvailability: WebViewAvailability,
    private val profileInteractor: ProfileInteractor,
    private val adnuntiusUseCase: AdnuntiusUseCase,
    internal val googleAdProvider: GoogleAdProvider,
    private val consentSettings: ConsentSettings,
    private val firebase: FirebaseInteractor
) : AdServerUseCase {

    /**
     * Only grows and is never cleared here, so a location already requested produces no further
     * emission from the Google path.
     */
    internal val requestedGoogleLocations = mutableSetOf<AdLocation>()

    override fun getAds(slots: List<AdLocation>, category: String?): Flow<List<AdValue>> {
        // Ads are withheld only when the WebView is missing and Google ads also lack consent;
        // either one alone is enough to continue.
        val adsUnavailable = !webViewAvailability.isAvailable && !consentSettings.isGoogleAdsApproved

        return if (slots.isNotEmpty() && !adsUnavailable) {
            // Without consent, or when every slot's Google id is empty, all slots go to Adnuntius
            // in a single emission; otherwise the Google path handles them.
            if (!consentSettings.isGoogleAdsApproved || slots.none { it.id(AdType.GOOGLE).isNotEmpty() }) {
                flow { emit(adnAds(slots, category)) }
            } else {
                googleAds(slots, category)
            }
        } else {
            flow { emit(emptyList<AdValue>()) }
        }
    }

    // Each Google location is requested only once; failed requests fall back to Adnuntius.
    private fun googleAds(adLocations: List<AdLocation>, category: String?) = flow {
        adLocations.forEach { location ->
            if (location !in requestedGoogleLocations) {
                requestedGoogleLocations.add(location)

                // Quota or failure results reuse adnAds for this one location, so each location
                // emits its own list.
                emit(
                    when (val result = googleAdProvider.loadAd(location)) {
                        is GoogleAdValueResult.Success -> listOf(result.adValue)
                        is GoogleAdValueResult.QuotaExceeded,
                        is GoogleAdValueResult.Failed -> adnAds(listOf(location), category)
                    }
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    internal suspend fun adnAds(slots: List<AdLocation>, category: String?): List<AdnuntiusAdValue> {
        val profileResult = profileInteractor.loadProfileWithTags()
        profileResult.exceptionOrNull()?.let { error ->
            processError(error)
            return emptyList()
        }

        val profile = profileResult.getOrThrow()
        val categories = mutableListOf<String>()
        val profileCategory = profile.adCategory
        // The request category goes first, then the profile category; empty ones are skipped, so
        // the list may be empty.
        if (!category.isNullOrEmpty()) {
            categories.add(category)
        }
        if (profileCategory.isNotEmpty()) {
            categories.add(profileCategory)
        }

        val keyValues = profile.getAdKeyValues(
            settingsStorage.isAgeTargetingEnabled,
            settingsStorage.isInterestBasedTargetingEnabled
        )
        val uid = settingsStorage.uid

        // Tags every Adnuntius request as coming from the Android app.
        val keyValuesWithApp = keyValues + ("app" to listOf("ANDROID"))
        val adsResult = adnuntiusUseCase.getAds(
            slots,
            categories,
            uid,
            keyValuesWithApp
        )

        adsResult.exceptionOrNull()?.let { error ->
            processError(error)
            return emptyList()
        }

        return adsResult.getOrThrow()
    }

    private fun processError(error: Throwable) {
        // Network and timeout errors are treated as expected and not reported; anything else goes
        // to Firebase.
        if (error !is IOException && error !is TimeoutCancellationException) {
            firebase.report(error)
        }
    }

    /**
     * These fixed-slot variants pass no category, except the related-posts one, which forwards its
     * argument.
     */
    override fun getAdsForPostDetail(): Flow<List<AdValue>> = getAds(listOf(AdLocation.POST_DETAILS))

    override fun getAdsForEventsPostDetail(): Flow<List<AdValue>> = getAds(listOf(AdLocation.POST_DETAILS_EVENTS))

    override fun getAdsForRelatedPosts(category: String?): Flow<List<AdValue>> =
        getAds(listOf(AdLocation.POST_DETAILS_MP_1, AdLocation.POST_DETAILS_MP_2), category)
}
