/*
 * Maps a bookmark API result to the business list of PostBookmark, keeping only some content types
 * and giving each entry a derived status.
 */
package de.jalvarel.app.business.bookmarks

import de.jalvarel.app.api.model.BookmarkObject
import de.jalvarel.app.api.model.BookmarkResult
import de.jalvarel.app.business.model.toPhotoTransformValue

// only bookmarks of content types 1, 2, 13 and 14 are mapped, the rest is dropped
internal fun BookmarkResult.toPostBookmarkList() = bookmarks.mapNotNull { bookmark ->
    if (listOf(1, 2, 13, 14).contains(bookmark.contentType.toIntOrNull())) {

        // contentType.toInt() here gets only numeric values, because the check above passes
        // nothing else. A missing attachment leaves the title, date, image and transform null.
        PostBookmark(
            id = bookmark.id,
            postId = bookmark.objectId,
            postTitle = bookmark.attachment?.postTitle,
            createdAt = bookmark.attachment?.creationDate,
            postType = bookmark.contentType.toInt(),
            imageUrl = bookmark.attachment?.imageUrl,
            photoTransformValue = bookmark.attachment?.photoTransformParams?.toPhotoTransformValue(),
            status = bookmark.toBookmarkStatus()
        )
    } else {
        null
    }
}

/**
 * Only content type 14 can be reserved, so other types are always OPEN. For example, type 14 with
 * attachment status 2 gives RESERVED, status 1 or 3 gives NOT_AVAILABLE, and a null status gives
 * OPEN.
 */
private fun BookmarkObject.toBookmarkStatus(): PostBookmark.Status {
    val isReservable = contentType.toInt() == 14
    val marketplaceStatus = attachment?.status

    return if (listOf(1, 3).contains(marketplaceStatus) && isReservable) {
        PostBookmark.Status.NOT_AVAILABLE
    } else when {
        marketplaceStatus == 2 && isReservable -> PostBookmark.Status.RESERVED
        else -> PostBookmark.Status.OPEN
    }
}
