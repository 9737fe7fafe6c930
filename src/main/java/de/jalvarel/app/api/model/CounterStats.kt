/*
 * Counts of new messages and notifications; each defaults to zero in the constructor.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class CounterStats(
    @SerializedName("new_messages_count")
    val newMessagesCount: Int = 0,
    @SerializedName("new_notifications_count")
    val newNotificationsCount: Int = 0
)
