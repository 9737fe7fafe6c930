/*
 * Requests a notification entry by id. The body type is Unit, so only the status and headers of
 * the Response matter.
 */
package de.jalvarel.app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RedirectService {
    @GET("v2/bell_entries/{id}.json")
    suspend fun followNotificationRedirect(@Path("id") id: String): Response<Unit>
}
