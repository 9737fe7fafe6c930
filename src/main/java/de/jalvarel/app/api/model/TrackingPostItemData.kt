/*
 * One tracking item: the message id, sent as hood_message_id, plus the client and source strings.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class TrackingPostItemData(
    @SerializedName("hood_message_id")
    val postId: String,
    @SerializedName("client")
    val client: String,
    @SerializedName("source")
    val source: String
)
