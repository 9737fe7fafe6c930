/*
 * Declares the Retrofit endpoints for notifications. A suspend call fetches cursor-paged bell
 * entries as a raw Response for callApi, and an Rx Single unfollows one post.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.HoodMessageDto
import de.jalvarel.app.api.model.notifications.NotificationResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationCenterService {
    /**
     * A null cursor leaves the parameter out of the request.
     */
    @GET("v2/bell_entries.json")
    suspend fun getNotifications(@Query("cursor") endCursor: String?): Response<NotificationResponse>

    @POST("v2/news_feeds/{id}/unfollow.json")
    fun disablePostNotifications(@Path("id") id: String): Single<HoodMessageDto>
}
