/*
 * Maps a backend error code string to the matching SubscriptionUseCaseError object. An
 * unrecognised code is not dropped: it is kept verbatim inside Unknown so the raw value survives.
 */
package de.jalvarel.app.business.forderer

internal fun String.toSubscriptionUseCaseError(): SubscriptionUseCaseError {
    return when (this) {
        SubscriptionUseCaseError.ErrorGPlaySubscriberOtherAccount.code -> SubscriptionUseCaseError.ErrorGPlaySubscriberOtherAccount
        SubscriptionUseCaseError.ErrorBadToken.code -> SubscriptionUseCaseError.ErrorBadToken
        SubscriptionUseCaseError.ErrorAlreadySubscriber.code -> SubscriptionUseCaseError.ErrorAlreadySubscriber
        else -> SubscriptionUseCaseError.Unknown(this)
    }
}
