/*
 * Loads one page of the users who reacted to a post. The post id, reaction name and previously
 * known count come from the request's filter. Each response carries a live reaction counter. When
 * that counter differs from the known count, a reactions-changed update is published before the
 * page is emitted, so other screens can refresh.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.ReactionService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.paginated.ReactionRequestSpecs
import de.jalvarel.app.business.repository.ValidReactionsRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import io.reactivex.Single

class GetReactionsUseCaseImpl(
    private val cache: Cache,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val validReactionsRepository: ValidReactionsRepository,
    private val reactionService: ReactionService,
    schedulers2: RxSchedulers2
) : BaseGetPaginatedListUseCase<PaginatedRequest, NeighbourValue>(schedulers2), GetReactionsUseCase {

    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<NeighbourValue>>> {
        // A null filter produces an error Single with IllegalArgumentException. A non-null filter
        // of another type makes the cast throw ClassCastException.
        return (request.getFilter<Any>() as ReactionRequestSpecs?)?.let {
            reactionService.getReactions(
                it.postId,
                it.reactionName,
                request.nextPage(),
                request.perPageCount
            ).map { response ->
                val count = response.liveData?.counter?.hoodMessageCounterData?.get(it.postId).reactionsCount()

                if (it.reactionsCount != count) {
                    notify(it.postId, it.replyId, count)
                }

                // The page number repeats request.nextPage(), which is the same page that was just
                // fetched.
                Pagination(
                    request.nextPage(),
                    request.perPageCount,
                    NeighbourValue.buildListFrom(
                        response.users,
                        cache
                    )
                )
            }
        } ?: Single.error(IllegalArgumentException("no input for postId"))
    }

    /**
     * A non-null replyId sends the new count as a reply update; otherwise the count is reported
     * for the post itself.
     */
    private fun notify(postId: String, replyId: String?, newCount: ReactionsCount) {
        if (replyId != null) {
            postUpdateNotifyUseCase.notifyReplyReactionsChanged(PostUpdate.ReplyReactionsChanged(postId, replyId, newCount))
        } else {
            postUpdateNotifyUseCase.notifyPostReactionsChanged(PostUpdate.PostReactionsChanged(postId, newCount))
        }
    }
}
