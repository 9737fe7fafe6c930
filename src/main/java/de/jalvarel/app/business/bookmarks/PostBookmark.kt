/*
 * Business model of one bookmarked post. Its id, post id, post type and status are always set,
 * while the other fields may be null.
 */
package de.jalvarel.app.business.bookmarks

import de.jalvarel.app.business.model.PhotoTransformValue
import java.util.Date

data class PostBookmark(
    val id: String,
    val postId: String,
    val postTitle: String?,
    val createdAt: Date?,
    val postType: Int,
    val imageUrl: String?,
    val photoTransformValue: PhotoTransformValue?,
    val status: Status
) {

    enum class Status { OPEN, RESERVED, NOT_AVAILABLE }
}
