/*
 * Represents one bookmark parsed from JSON: its own id, the id and content type of the bookmarked
 * object, an optional BookmarkAttachment, and a private creation timestamp. BookmarkResult holds a
 * list of these. Equality passes the nested attachment to BookmarkAttachment.equals, so it
 * compares all of the attachment's fields.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class BookmarkObject(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("content_type")
    val contentType: String = "",
    @SerializedName("attached")
    val attachment: BookmarkAttachment? = null,
    @SerializedName("created_at")
    private val creationDate: Date? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkObject) return false

        if (id != other.id) return false
        if (objectId != other.objectId) return false
        if (contentType != other.contentType) return false
        if (attachment != other.attachment) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookmarkObject(id=$id, objectId=$objectId, contentType=$contentType, attachment=$attachment, creationDate=$creationDate)"
    }
}
