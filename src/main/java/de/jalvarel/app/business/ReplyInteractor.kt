/*
 * Declares reacting to, unreacting and deleting a reply, each addressed by post and reply id and
 * each returning the whole updated post.
 */
package de.jalvarel.app.business

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType

import io.reactivex.Single

interface ReplyInteractor {
    fun postReaction(postId: String, replyId: String, reactionType: ReactionType): Single<PostValue>
    fun removeReaction(postId: String, replyId: String): Single<PostValue>
    fun replyDelete(postId: String, replyId: String): Single<PostValue>
}
