/*
 * Wraps a BookmarkInput under the "bookmark" key, so a serialized instance nests the message id
 * one level deep, as {"bookmark": {"hood_message_id": ...}}. Equality and hashing pass straight
 * through to the inner object.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class BookmarkRequestInput(
    @SerializedName("bookmark")
    private val bookmarkInput: BookmarkInput
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkRequestInput) return false

        if (bookmarkInput != other.bookmarkInput) return false

        return true
    }

    override fun hashCode(): Int {
        return bookmarkInput.hashCode()
    }

    override fun toString(): String {
        return "BookmarkRequestInput(bookmarkInput=$bookmarkInput)"
    }
}
