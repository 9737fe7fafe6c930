/*
 * Converts API Subscription objects into SubscriptionValue and answers queries about lists of
 * them. Status strings map to ACTIVE or CANCELLED, and anything else maps to CLOSED; provider
 * strings map to the three SubscriptionProvider cases.
 */
@file:JvmName("SubscriptionValueKt")

package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.Subscription

/**
 * Returns the first subscription that is not expired and was made via Google Play,
 * or null if there is none.
 */
fun List<SubscriptionValue>.googleSubscription() =
	this.firstOrNull { !it.isExpired && it.provider is SubscriptionProvider.GooglePlay }

/**
 * A null token becomes an empty string, and an unknown provider string throws
 * IllegalArgumentException.
 */
fun Subscription.toSubscriptionValue() = SubscriptionValue(
	id,
	token ?: "",
	toStatus(statusString),
	createdAt,
	lastPaymentDate,
	endDate,
	cancelDate,
	nextRenew,
	toProvider() ?: throw IllegalArgumentException(""),
)

private fun toStatus(statusString: String?) = when (statusString) {
	"active" -> SubscriptionStatus.ACTIVE
	"canceled" -> SubscriptionStatus.CANCELLED
	else -> SubscriptionStatus.CLOSED
}

private fun Subscription.toProvider(): SubscriptionProvider? = when (provider) {
	"apple_store" -> SubscriptionProvider.AppleStore
	"chargebee" -> SubscriptionProvider.Chargebee
	"google_play" -> SubscriptionProvider.GooglePlay(SubscriptionSKU.values().first {
		// first throws NoSuchElementException if no SKU matches the plan identifier.
		it.sku == payg_plan_identifier
	})
	else -> null
}

/**
 * Checks only the first non-expired Google Play entry; an empty list or no such entry gives false.
 */
fun List<SubscriptionValue>.matchesState(token: String, subscriptionStatus: SubscriptionStatus) =
	googleSubscription()?.purchaseToken == token &&
		googleSubscription()?.subscriptionStatus == subscriptionStatus

/**
 * Unlike toProvider, an unknown SKU string gives null here instead of throwing.
 */
fun String.toSubscriptionSKU(): SubscriptionSKU? = SubscriptionSKU.values().firstOrNull { this == it.sku }
