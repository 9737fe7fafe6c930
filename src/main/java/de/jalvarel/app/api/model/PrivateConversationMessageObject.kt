/*
 * Represents one message of a private conversation as Gson reads it. Body, images and embeddables
 * carry the content, while sender, receiver and is_deleted describe who sent it and its state.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PrivateConversationMessageObject(
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("created_at")
    private val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("images")
    val images: List<Image> = emptyList(),
    @SerializedName("embeddables")
    val embeddables: List<Embeddable> = emptyList(),
    @SerializedName("receiver_id")
    private val receiverId: String? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    @SerializedName("created_at_timestamp")
    val createdAtTimestamp: Long? = null,
    @SerializedName("sender_id")
    val senderId: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null
)
