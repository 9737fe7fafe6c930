/*
 * Names the two durations a subscription can have: monthly or yearly.
 */
package de.jalvarel.app.business.model

enum class SubscriptionDuration {
	MONTHLY,
	YEARLY,
}
