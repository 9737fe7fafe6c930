/*
 * Declares two calls: one posts ad-unit requests and returns the results, and one sends a bare GET
 * to an impression URL.
 */
package de.jalvarel.app.adserver

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AdnuntiusService {
    @POST("i?format=json&tzo=-120")
    suspend fun get(@Body adUnitsInput: AdUnitsInput): AdUnitsResult

    @GET
    suspend fun sendRenderedImpression(
        @Url renderedImpression: String,
    )
}
