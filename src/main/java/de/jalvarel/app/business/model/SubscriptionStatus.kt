/*
 * The three states of a subscription; SubscriptionValue's flags each test one.
 */
package de.jalvarel.app.business.model

enum class SubscriptionStatus {
	ACTIVE,
	CLOSED,
	CANCELLED,
}
