/*
 * Summarizes one private conversation with its partner, an unseen flag and the latest message
 * nested as a PrivateConversationMessageObject. As a plain class rather than a data class, it
 * compares by identity and has no copy.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class PrivateConversationObject(
    @SerializedName("created_at")
    private val createdAt: Date? = null,
    @SerializedName("last_private_conversation_message")
    val lastPrivateConversationMessage: PrivateConversationMessageObject? = null,
    @SerializedName("partner_id")
    val partnerId: String? = null,
    @SerializedName("unseen")
    val isUnseen: Boolean? = null,
    @SerializedName("updated_at")
    private val updatedAt: Date? = null
)
