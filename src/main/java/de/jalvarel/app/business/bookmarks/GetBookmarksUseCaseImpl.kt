/*
 * Implements the bookmark use case on top of BookmarkService. Each fetched page goes through
 * toPostBookmarkList, and both calls run on the given schedulers.
 */
package de.jalvarel.app.business.bookmarks

import de.jalvarel.app.api.BookmarkService
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Completable
import io.reactivex.Single

class GetBookmarksUseCaseImpl(
    private val service: BookmarkService,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val schedulers: RxSchedulers2
) : GetBookmarksUseCase {

    override fun getBookmarks(page: Int, perPage: Int, isMarketplace: Boolean): Single<List<PostBookmark>> =
        service.getBookmarks(page, perPage, isMarketplace)
            .map { result -> result.toPostBookmarkList() }
            .applySchedulers(schedulers)

    override fun deleteBookmark(id: String, postId: String, isMarketplace: Boolean): Completable =
        service.deleteBookmarkRx(id)
            .doOnComplete { postUpdateNotifyUseCase.notifyBookmarkRemoved(postId, isMarketplace) }
            .applySchedulers(schedulers)
}
