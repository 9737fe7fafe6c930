/*
 * Sends a new or edited thanks reply to the API and then reloads the affected post from the
 * network. The type of the request value picks the endpoint: sendReplyRx for new replies,
 * updateHoodMessageRx for edits. Both paths then fetch the post by postId, pass it through
 * refreshPost with the update-notify use case, and apply the project's schedulers.
 */
package de.jalvarel.app.ui.post.givethanks

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.PostInteractorCommon
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.refreshPost
import de.jalvarel.app.business.reply.SendEditReplyRequestValue
import de.jalvarel.app.business.reply.SendNewReplyRequestValue
import de.jalvarel.app.business.reply.SendReplyRequestValue
import de.jalvarel.app.business.reply.toApiRequest
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class CreateThanksMessageUseCaseCaseImpl(
    private val service: JalvarelService,
    private val postInteractorCommon: PostInteractorCommon,
    private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
    private val schedulers: RxSchedulers2
) : CreateThanksMessageUseCase {

    override fun sendReply(replyData: SendReplyRequestValue): Single<PostValue> {
        // The reply call's own result is dropped, and the Single emits the post fetched
        // afterwards. A failure in either call fails the whole Single.
        val sendValue = when (replyData) {
            is SendNewReplyRequestValue -> service.sendReplyRx(replyData.postId, replyData.toApiRequest())
                .doOnSuccess { }
                // Refresh the post
                .flatMap { postInteractorCommon.getPostNetworkRx(replyData.postId) }
            is SendEditReplyRequestValue -> service.updateHoodMessageRx(replyData.replyId, replyData.toApiRequest())
                .flatMap { postInteractorCommon.getPostNetworkRx(replyData.postId) }
        }
        // The returned Single is cold, so nothing is sent until the caller subscribes.
        return sendValue
            .refreshPost(postUpdateNotifyUseCase)
            .applySchedulers(schedulers)
    }
}
