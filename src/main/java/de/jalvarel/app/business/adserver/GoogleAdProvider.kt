/*
 * Contract for loading one Google ad for a given ad location, reporting the outcome as a result.
 */
package de.jalvarel.app.business.adserver

import de.jalvarel.app.adserver.AdLocation

interface GoogleAdProvider {
    suspend fun loadAd(adLocation: AdLocation): GoogleAdValueResult
}
