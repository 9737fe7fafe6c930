/*
 * Request body that sends its tracking items under the key hood_message_trackings.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class TrackingPostData(
    @SerializedName("hood_message_trackings")
    val posts: List<TrackingPostItemData>
)
