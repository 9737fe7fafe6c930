/*
 * Fetches one ad per requested location in a single POST, reports each ad's impression, and maps
 * the results to AdnuntiusAdValue in request order. Any exception along the way, whether from the
 * request, an impression call or a location lookup, becomes a failed Result.
 */
package de.jalvarel.app.adserver

internal class AdnuntiusUseCaseImpl(
    private val service: AdnuntiusService,
) : AdnuntiusUseCase {
    override suspend fun getAds(
        adsLocations: List<AdLocation>,
        categories: List<String>,
        usi: String,
        adKeyValues: Map<String, List<String>>,
    ): Result<List<AdnuntiusAdValue>> =
        runCatching {
            AdUnitsInput(
                    userId = usi,
                    adUnits = adsLocations.map {
                        AdUnitInput(
                            it.id(AdType.ADNUNTIUS),
                            categories,
                            adKeyValues,
                        )
                    },
                )
                .let { service.get(it).adUnits }
                .mapNotNull { adResult ->
                    if (adResult.isEmpty()) {
                        null
                    } else {
                        // get first ad of the unit
                        val ad = adResult.ads.first()
                        // Impressions are sent one at a time, each before its value is built, so a
                        // single failed call fails the whole result.
                        service.sendRenderedImpression(ad.renderedPixel)
                        // first throws if the response contains an auId that matches no requested
                        // location, and that fails the whole Result.
                        val adLocation = adsLocations.first { it.id(AdType.ADNUNTIUS) == adResult.auId }
                        // replace renderedPixel with about:blank otherwise it will be fired
                        val htmlWithoutRenderedPixel = adResult.html.replace(ad.renderedPixel, "about:blank")
                        AdnuntiusAdValue(
                            adLocation = adLocation,
                            creativeWidth = ad.creativeWidth,
                            creativeHeight = ad.creativeHeight,
                            html = htmlWithoutRenderedPixel,
                        )
                    }
                }
                .sortedBy { adnuntiusAdValue ->
                    adsLocations.indexOfFirst {
                        // Restores request order: for example, locations [A, B] with results [B,
                        // A] are sorted back to [A, B].
                        it.id(AdType.ADNUNTIUS) == adnuntiusAdValue.adLocation.id(AdType.ADNUNTIUS)
                    }
                }
        }
}
