/*
 * Wraps the id of a hood message, serialized under the "hood_message_id" key. BookmarkRequestInput
 * nests it inside an outer object, and equality and hashing use only this id.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class BookmarkInput(
    @SerializedName("hood_message_id")
    private val hoodMessageId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkInput) return false

        if (hoodMessageId != other.hoodMessageId) return false

        return true
    }

    override fun hashCode(): Int {
        return hoodMessageId.hashCode()
    }

    override fun toString(): String {
        return "BookmarkInput(hoodMessageId=$hoodMessageId)"
    }
}
