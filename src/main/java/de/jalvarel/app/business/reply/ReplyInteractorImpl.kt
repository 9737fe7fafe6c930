/*
 * Each reply action sends its change to the server, then fetches the parent post again by postId,
 * so callers get a fresh PostValue rather than the reply alone. That post goes through refreshPost
 * with the notify use case, and applySchedulers comes last.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ReplyInteractor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.post.ManageReactionsUseCase
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.refreshPost
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class ReplyInteractorImpl(
    private val service: JalvarelService,
    private val schedulers: RxSchedulers2,
    private val postInteractorCommon: PostInteractorCommon,
    private val manageReactionsUseCase: ManageReactionsUseCase,
    private val firebase: FirebaseInteractor,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
) : ReplyInteractor {

    /**
     * The reaction is stored against replyId. flatMap starts the parent-post fetch only after
     * addReaction succeeds, and an error skips the fetch.
     */
    override fun postReaction(postId: String, replyId: String, reactionType: ReactionType): Single<PostValue> =
        manageReactionsUseCase.addReaction(replyId, reactionType)
            .flatMap { postInteractorCommon.getPostNetworkRx(postId) }
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)

    /**
     * Removal follows the same sequence as postReaction: the parent post is fetched again only
     * after removeReaction succeeds.
     */
    override fun removeReaction(postId: String, replyId: String): Single<PostValue> =
        manageReactionsUseCase.removeReaction(replyId)
            .flatMap { postInteractorCommon.getPostNetworkRx(postId) }
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)

    /**
     * The reply is deleted through deletePost using replyId. andThen fetches the parent post only
     * once that deletion completes.
     */
    override fun replyDelete(postId: String, replyId: String): Single<PostValue> =
        service.deletePost(replyId)
            .andThen(postInteractorCommon.getPostNetworkRx(postId))
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)
}
