package de.jalvarel.app.adserver

/**
 * Failures come back inside Result instead of being thrown.
 */
interface AdnuntiusUseCase {
    /**
     * @param adsLocations required
     * @param categories optional
     * @param usi visitor id
     */
    suspend fun getAds(
        adsLocations: List<AdLocation>,
        categories: List<String>,
        usi: String,
        adKeyValues: Map<String, List<String>>,
    ): Result<List<AdnuntiusAdValue>>
}
