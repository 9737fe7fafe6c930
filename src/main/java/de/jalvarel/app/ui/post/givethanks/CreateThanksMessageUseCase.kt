/*
 * Contract for sending a thanks reply and emitting the post it belongs to.
 */
package de.jalvarel.app.ui.post.givethanks

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.reply.SendReplyRequestValue
import io.reactivex.Single

interface CreateThanksMessageUseCase {
    fun sendReply(replyData: SendReplyRequestValue): Single<PostValue>
}
