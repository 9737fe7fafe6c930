/*
 * Declares the actions on a single post: loading, reacting, publishing, poll voting, bookmarking,
 * event participation, editing, deleting, muting and the marketplace states reserve, close and
 * reopen. Most calls return the updated PostValue so a screen can replace its copy. Bookmarks
 * exist twice, as suspend calls returning Result keyed by id and as Rx calls taking the whole
 * post.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageUpdateObject
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.relatedposts.RelatedPostsValue

import io.reactivex.Completable
import io.reactivex.Single

interface PostInteractor {
    fun getPost(postId: String, fromOpt: Boolean = false): Single<PostValue>
    fun postReaction(postId: String, reactionType: ReactionType): Single<PostValue>
    fun removeReaction(postId: String): Single<PostValue>
    fun publishPost(input: HoodMessageInput): Single<PostValue>
    fun votePoll(id: String, pollOptionId: String, newPollVote: Boolean): Single<PostValue>
    suspend fun bookmark(postId: String, isMarketplace: Boolean): Result<Unit>
    suspend fun removeBookmark(postId: String, isMarketplace: Boolean): Result<Unit>
    fun bookmarkRx(post: PostValue, fromDetails: Boolean): Single<PostValue>
    fun removeBookmarkRx(post: PostValue, fromDetails: Boolean): Single<PostValue>
    /**
     * Takes only the id because the post itself is gone, and completes without returning a post.
     */
    fun removeBookmarkForDeletedPost(postId: String, fromDetails: Boolean): Completable
    fun participateInEvent(postId: String, rsvpState: RSVP): Single<PostValue>
    fun postIsDeleted(postId: String)
    fun removeParticipation(postId: String): Single<PostValue>
    fun delete(postId: String): Single<String>
    fun editPost(postId: String, message: HoodMessageUpdateObject): Single<PostValue>

    fun mute(id: String): Single<String>
    fun unMute(userId: String): Single<String>
    fun reserve(id: String): Single<PostValue>
    /**
     * close only completes, unlike reserve and reopen, which both return the updated post.
     */
    fun close(id: String): Completable
    fun reopen(id: String): Single<PostValue>
    fun getRelatedPosts(post: PostValue, countryCode: String): Single<List<RelatedPostsValue>>
}
