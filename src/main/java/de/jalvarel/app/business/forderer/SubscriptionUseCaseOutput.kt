/*
 * Result of a subscription use case: either the user's subscriptions after success, or a typed
 * error.
 */
package de.jalvarel.app.business.forderer

import de.jalvarel.app.business.model.SubscriptionValue

sealed class SubscriptionUseCaseOutput {

    data class Success(val subscriptions: List<SubscriptionValue>) : SubscriptionUseCaseOutput()

    data class Error(val subscriptionUseCaseError: SubscriptionUseCaseError) : SubscriptionUseCaseOutput()

}
