/*
 * Declares one contract for announcing changes to posts, replies, places, users and groups, with
 * no implementation given here. Some methods take a finished `PostUpdate` variant. Others take the
 * raw ids, flags or `GroupValue` that describe the change.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.PostValue

interface PostUpdateNotifyUseCase {
    fun notifyPlaceCreated()
    fun notifyPostBump(post: PostValue)
    fun notifyPostRefresh(post: PostValue)
    fun notifyPostDeleted(postId: String)
    fun notifyPostClosed(postId: String)
    fun notifyPostReopened(postId: String)
    fun notifyUserMuteStatusChanged(postUpdate: PostUpdate.MutedUser)
    fun notifyPostUnMuted(postId: String)
    fun notifyPostReactionsChanged(postUpdate: PostUpdate.PostReactionsChanged)
    fun notifyReplyReactionsChanged(postUpdate: PostUpdate.ReplyReactionsChanged)
    /**
     * Bookmark state is split into separate added and removed calls, while `PostUpdate.Bookmark`
     * holds the same state in its `isBookmarked` flag.
     */
    fun notifyBookmarkAdded(postId: String, isMarketplace: Boolean)
    fun notifyBookmarkRemoved(postId: String, isMarketplace: Boolean)
    fun notifyPlaceMuteStatusChanged(postUpdate: PostUpdate.MutedPlace)
    fun notifyPlaceRecommendation(postUpdate: PostUpdate.Recommendation)
    fun notifyReplyIntent(postId: String, embeddedUser: EmbeddedUser?)
    /**
     * Group calls take either a bare `groupId` or a full `GroupValue`, and none of them uses a
     * `PostUpdate` type.
     */
    fun notifyGroupCreated(groupId: String)
    fun notifyGroupMembershipChanged(groupValue: GroupValue)
    fun notifyGroupMembersEdited(groupValue: GroupValue)
    fun notifyGroupDeleted(groupId: String)
    fun notifyGroupDetailsEdited(groupValue: GroupValue)
    fun notifyGroupBlocked(groupId: String)
}
