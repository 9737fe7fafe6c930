/*
 * Acts as an in-process event bus for post, place and group changes. The notify methods wrap each
 * change in a PostUpdate or GroupUpdate and push it into one shared subject. The stream methods
 * hand out filtered views of that same subject. Because the object is a singleton, every notifier
 * and subscriber in the process shares the publisher. Events are not buffered, so a subscriber
 * sees only changes pushed after it subscribes, and the stream methods deliver them on the UI
 * scheduler.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.SchedulersAndroid2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object PostUpdateUseCaseImpl : PostUpdateStreamUseCase, PostUpdateNotifyUseCase {

    private val schedulers: RxSchedulers2 = SchedulersAndroid2()
    /**
     * Serialized so that notify calls from different threads cannot call onNext at the same time,
     * which a plain subject does not allow. As a PublishSubject it replays nothing to late
     * subscribers.
     */
    private val publisher = PublishSubject.create<PostUpdate>().toSerialized()
    private val redraw = PublishSubject.create<Boolean>()

    /**
     * This is the unfiltered feed: every event, group events included, reaches subscribers on the
     * UI scheduler.
     */
    override fun getAllPostUpdateStream(): Observable<PostUpdate> {
        return publisher.observeOn(schedulers.ui)
    }

    override fun getAllRecoUpdateStream(): Observable<PostUpdate.Recommendation> {
        // filter keeps only Recommendation events, and cast then narrows the element type so
        // callers get a typed stream.
        return publisher.filter {
            it is PostUpdate.Recommendation
        }.cast(PostUpdate.Recommendation::class.java).observeOn(schedulers.ui)
    }

    override fun getMutedUsersUpdateStream(): Observable<PostUpdate.MutedUser> {
        // The unchecked cast holds at runtime only because the filter lets through nothing but
        // MutedUser events; the same reasoning covers the group stream below.
        return publisher.filter { it is PostUpdate.MutedUser }
            .observeOn(schedulers.ui) as Observable<PostUpdate.MutedUser>
    }

    override fun getGroupsUpdateStream(): Observable<GroupUpdate> {
        return publisher.filter { it is GroupUpdate }
            .observeOn(schedulers.ui) as Observable<GroupUpdate>
    }

    /**
     * Built on the group stream, so only GroupUpdate events whose groupId equals the argument
     * pass; for example, GroupDeleted("g1") reaches a subscriber for "g1" but not one for "g2".
     */
    override fun getGroupUpdateStream(groupId: String): Observable<GroupUpdate> {
        return getGroupsUpdateStream()
            .filter { filterByGroupId(it, groupId) }
            .observeOn(schedulers.ui)
    }

    internal fun filterByGroupId(groupUpdate: GroupUpdate, groupId: String): Boolean {
        return groupUpdate.groupId == groupId
    }

    override fun getPostUpdateStream(postId: String): Observable<PostUpdate> {
        return publisher.filter { filterByPostId(it, postId) }.observeOn(schedulers.ui)
    }

    /**
     * Decides which events a single-post stream receives. Mute and recommendation events pass for
     * every postId, while place creation and all group events never pass. The rest match on the
     * post id: for postId "p1", Deleted("p1") passes, but a Bump of a post with id "p2" does not.
     * The when is used as an expression with no else branch, so each new PostUpdate subtype needs
     * its own case here.
     */
    internal fun filterByPostId(postUpdate: PostUpdate, postId: String): Boolean {
        return when (postUpdate) {
            is PostUpdate.PlaceCreated -> false
            is PostUpdate.MutedUser -> true
            is PostUpdate.Recommendation -> true
            is PostUpdate.MutedPlace -> true
            is GroupUpdate -> false
            is PostUpdate.Bump -> postUpdate.post.id == postId
            is PostUpdate.Refresh -> postUpdate.post.id == postId
            is PostUpdate.Deleted -> postUpdate.postId == postId
            is PostUpdate.Bookmark -> postUpdate.postId == postId
            is PostUpdate.Closed -> postUpdate.postId == postId
            is PostUpdate.Reopened -> postUpdate.postId == postId
            is PostUpdate.UnMuted -> postUpdate.postId == postId
            is PostUpdate.PostReactionsChanged -> postUpdate.postId == postId
            is PostUpdate.ReplyReactionsChanged -> postUpdate.postId == postId
            is PostUpdate.ReplyIntent -> postUpdate.postId == postId
        }
    }

    override fun notifyPlaceCreated() {
        publisher.onNext(PostUpdate.PlaceCreated)
    }

    override fun notifyPostBump(post: PostValue) {
        publisher.onNext(PostUpdate.Bump(post))
    }

    override fun notifyPostRefresh(post: PostValue) {
        publisher.onNext(PostUpdate.Refresh(post))
    }

    /**
     * The first Bookmark argument records the direction: true here and false in
     * notifyBookmarkRemoved, both carried by the same event type.
     */
    override fun notifyBookmarkAdded(postId: String, isMarketplace: Boolean) {
        publisher.onNext(PostUpdate.Bookmark(true, postId, isMarketplace))
    }

    override fun notifyBookmarkRemoved(postId: String, isMarketplace: Boolean) {
        publisher.onNext(PostUpdate.Bookmark(false, postId, isMarketplace))
    }

    override fun notifyPostDeleted(postId: String) {
        publisher.onNext(PostUpdate.Deleted(postId))
    }

    override fun notifyPostClosed(postId: String) {
        publisher.onNext(PostUpdate.Closed(postId))
    }

    override fun notifyPostReopened(postId: String) {
        publisher.onNext(PostUpdate.Reopened(postId))
    }

    override fun notifyReplyIntent(postId: String, embeddedUser: EmbeddedUser?) {
        publisher.onNext(PostUpdate.ReplyIntent(postId, embeddedUser))
    }

    override fun notifyPostUnMuted(postId: String) {
        publisher.onNext(PostUpdate.UnMuted(postId))
    }

    /**
     * These callers build the event themselves, so it is published as given, without wrapping.
     */
    override fun notifyPlaceRecommendation(postUpdate: PostUpdate.Recommendation) {
        publisher.onNext(postUpdate)
    }

    override fun notifyUserMuteStatusChanged(postUpdate: PostUpdate.MutedUser) {
        publisher.onNext(postUpdate)
    }

    override fun notifyPlaceMuteStatusChanged(postUpdate: PostUpdate.MutedPlace) {
        publisher.onNext(postUpdate)
    }

    override fun notifyPostReactionsChanged(postUpdate: PostUpdate.PostReactionsChanged) {
        publisher.onNext(postUpdate)
    }

    override fun notifyReplyReactionsChanged(postUpdate: PostUpdate.ReplyReactionsChanged) {
        publisher.onNext(postUpdate)
    }

    /**
     * Group events go into the same publisher as post events, and getGroupsUpdateStream separates
     * them out.
     */
    override fun notifyGroupCreated(groupId: String) {
        publisher.onNext(GroupUpdate.GroupCreated(groupId))
    }

    override fun notifyGroupBlocked(groupId: String) {
        publisher.onNext(GroupUpdate.GroupBlocked(groupId))
    }

    override fun notifyGroupDeleted(groupId: String) {
        publisher.onNext(GroupUpdate.GroupDeleted(groupId))
    }

    override fun notifyGroupDetailsEdited(groupValue: GroupValue) {
        publisher.onNext(GroupUpdate.GroupEdited(groupValue))
    }

    override fun notifyGroupMembersEdited(groupValue: GroupValue) {
        publisher.onNext(GroupUpdate.GroupMembersEdited(groupValue))
    }

    override fun notifyGroupMembershipChanged(groupValue: GroupValue) {
        publisher.onNext(GroupUpdate.GroupMemberStatusChanged(groupValue))
    }


    override fun getRedrawStream(): Observable<Boolean> {
        return redraw
    }
}
