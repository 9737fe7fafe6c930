/*
 * Sends a new or edited reply and returns the updated post.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.business.model.PostValue
import io.reactivex.Single

interface SendPostReplyUseCase {
    fun sendReplyRx(replyData: SendReplyRequestValue): Single<PostValue>
}
