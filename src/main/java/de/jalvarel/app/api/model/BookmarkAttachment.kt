/*
 * Describes the item a bookmark points at, as parsed from JSON: a post title, an optional image
 * URL with transform parameters, a creation date and a numeric status. Equality and hashing cover
 * all five fields, so two attachments match only when every field matches, with null counting as
 * equal to null.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class BookmarkAttachment(
    @SerializedName("posting_title")
    val postTitle: String = "",
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_transform_params")
    val photoTransformParams: PhotoTransformParams? = null,
    @SerializedName("creation_date")
    val creationDate: Date? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkAttachment) return false

        if (postTitle != other.postTitle) return false
        if (imageUrl != other.imageUrl) return false
        if (photoTransformParams != other.photoTransformParams) return false
        if (creationDate != other.creationDate) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = postTitle.hashCode()
        // If all four nullable fields are null, each step only multiplies by 31, so the result is
        // postTitle.hashCode() * 31^4, which is * 923521.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (photoTransformParams?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookmarkAttachment(postTitle=$postTitle, imageUrl=$imageUrl, photoTransformParams=$photoTransformParams, creationDate=$creationDate, status=$status)"
    }
}
