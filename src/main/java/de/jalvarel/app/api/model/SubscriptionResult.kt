/*
 * Wraps a response's subscriptions array, which is an empty list when the key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class SubscriptionResult(
    @SerializedName("subscriptions")
    val subscriptions: List<Subscription> = listOf(),
)
