/*
 * Requests a FurlyResponse for one URL. Retrofit inserts the url value as-is, so callers encode it
 * first.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.FurlyResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FurlyService {
    @GET("media")
    fun getMediaRx(@Query(value = "url", encoded = true) url: String): Single<FurlyResponse>
}
