/*
 * Verifies a purchased subscription and delivers the outcome through a single-value stream.
 */
package de.jalvarel.app.business.forderer

import io.reactivex.Single

interface VerifySubscriptionsUsecase {
    fun verifySubscription(sku: String, purchaseToken: String): Single<SubscriptionUseCaseOutput>
}
