/*
 * Gives each known subscription error code string its own singleton case, with Unknown carrying
 * any other code.
 */
package de.jalvarel.app.business.forderer

sealed class SubscriptionUseCaseError(open val code: String) {
    object ErrorBadToken : SubscriptionUseCaseError("subscription.google_play_client_error")
    object ErrorAlreadySubscriber : SubscriptionUseCaseError("subscription.already_active")
    object ErrorGPlaySubscriberOtherAccount : SubscriptionUseCaseError("subscription.google_play_already_existing_purchase_token")
    data class Unknown(override val code: String) : SubscriptionUseCaseError(code)

    /**
     * The empty companion lets extensions be declared on SubscriptionUseCaseError.Companion.
     */
    companion object
}
