/*
 * Sends tracking data for posts, as built by the caller, and emits the server's success response
 * once through a Single.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.SuccessResponse
import de.jalvarel.app.api.model.TrackingPostData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackingService {

    @POST("v2/hood_message_trackings.json")
    fun reportVisiblePosts(@Body trackingPostData: TrackingPostData): Single<SuccessResponse>
}
