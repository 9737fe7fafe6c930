/*
 * Wraps one page of notifications from the JSON values array together with its paging info.
 */
package de.jalvarel.app.api.model.notifications

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("values") val notifications: List<NotificationObject>,
    @SerializedName("page_info") val pageInfo: PageInfo
)
