/*
 * Fetches the user's push notification settings through Retrofit as a list of groups.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.PushNotificationsGroup
import io.reactivex.Single
import retrofit2.http.GET

interface PushService {
    @GET("v2/profile/push_settings.json")
    fun getPushSettings(): Single<List<PushNotificationsGroup>>
}
