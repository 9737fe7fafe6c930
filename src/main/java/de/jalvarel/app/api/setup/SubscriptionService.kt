/*
 * Retrofit endpoints for sending a subscription purchase to the server for verification and for
 * fetching subscriptions.
 */
package de.jalvarel.app.api.setup

import de.jalvarel.app.api.model.SubscriptionResult
import de.jalvarel.app.api.model.VerifySubscriptionInput
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Interface defining the API methods for subscriptions (v2).
 */
interface SubscriptionService {
    /**
     * Completable carries only success or failure; any response body is discarded.
     */
    @POST("v2/google_play_subscriptions.json")
    fun verifySubscription(
        @Body verifySubscriptionInput: VerifySubscriptionInput
    ): Completable
    @GET("v2/subscriptions.json")
    fun getSubscriptions(): Single<SubscriptionResult>
}
