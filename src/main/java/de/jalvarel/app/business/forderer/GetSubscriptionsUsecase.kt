package de.jalvarel.app.business.forderer

import de.jalvarel.app.business.model.SubscriptionStatus
import de.jalvarel.app.business.model.SubscriptionValue

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * This interface gets the subscription status from the backend.
 */
interface GetSubscriptionsUsecase {
    /**
     * Emits one list per call; an empty list means the backend returned no subscriptions.
     */
    fun getSubscription(): Single<List<SubscriptionValue>>
    fun awaitState(token: String, subscriptionStatus: SubscriptionStatus): Flowable<List<SubscriptionValue>>
}
