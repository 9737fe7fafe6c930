/*
 * Contract for loading one page of bookmarks as PostBookmark and for deleting a bookmark, both as
 * Rx types.
 */
package de.jalvarel.app.business.bookmarks

import io.reactivex.Completable
import io.reactivex.Single

interface GetBookmarksUseCase {
    fun getBookmarks(page: Int, perPage: Int, isMarketplace: Boolean): Single<List<PostBookmark>>

    fun deleteBookmark(id: String, postId: String, isMarketplace: Boolean): Completable
}
