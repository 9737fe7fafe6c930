/*
 * Holds the state of one group's post feed for the UI. It loads the feed in pages from the group
 * feed use case and rewrites that list as app-wide post updates arrive. A group must be published
 * first: `fetchGroup` supplies it, and `loadNew` and `loadNext` read its id. Each handler copies
 * the current `GroupFeedScreen`, changes the copy and publishes it, so observers always get a new
 * list. The first delivered group also starts a group update stream that keeps the published group
 * current.
 */
package de.jalvarel.app.ui.groups.groupfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.groups.GroupFeedUseCase
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.copyEmbeddedValuesWith
import de.jalvarel.app.business.model.updateWith
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class GroupFeedViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
        private val groupFeedUseCase: GroupFeedUseCase,
    private val interactor: GroupsInteractor,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {


    /**
     * The group shown on screen. Before its first value, `isInitialized` is false, and `loadGroup`
     * uses that to start the group update stream only once.
     */
    private val mutableLiveGroupData = MutableLiveData<GroupValue>()

    private val mutableLiveScreenData = MutableLiveData<GroupFeedScreen>()
    /**
     * Receives true for each event of the redraw stream. It uses `postValue`, so it may be set
     * from any thread.
     */
    val redrawLiveData = SingleLiveData<Boolean>()

    private var shouldLoad: Boolean = true

    companion object {
        /**
         * A page holding fewer posts than this marks the feed complete. For example, a page of 3
         * posts sets `isComplete`.
         */
        private const val PAGE_SIZE = 5
    }

    /**
     * Update handlers are registered as soon as the view model exists, before any group loads.
     * Until then they work on the empty default screen.
     */
    init {
        subscribeToUpdates()
    }

    /**
     * Muting removes that place's own posts and marks it muted wherever it is embedded in the
     * remaining posts. Unmuting reloads the first page, because removed posts cannot be restored
     * from local state.
     */
    private fun onPlaceMutedChanged(postUpdate: PostUpdate.MutedPlace) {
        val currentScreenData = getScreenData()
        if (postUpdate.isMuted) {
            val postList = currentScreenData.list.toMutableList()
            // The author kind must match the place type, so business and organization authors are
            // filtered in separate passes.
            postList.removeAll { it.author is PostAuthor.Business
                    && postUpdate.placeType == PlaceType.BUSINESS && it.author.id == postUpdate.embeddedPlaceId }

            postList.removeAll { it.author is PostAuthor.Org
                    && postUpdate.placeType == PlaceType.ORGANIZATION && it.author.id == postUpdate.embeddedPlaceId }

            postList.forEach { postValue ->


                val newEmbeddedValues: MutableList<EmbeddedValue> = postValue.embeddedValues.toMutableList()
                // Only an embedded place that matches both id and type is replaced with a muted
                // copy. Every other element is left as the same object.
                newEmbeddedValues.listIterator().run {
                    while (hasNext()) {
                        val oldValue = next()
                        val newValue = if (oldValue is EmbeddedPlace && oldValue.id == postUpdate.embeddedPlaceId && oldValue.placeType == postUpdate.placeType) oldValue.copy(isMuted = postUpdate.isMuted)
                        else oldValue
                        if (newValue !== oldValue) set(newValue)
                    }
                }
                val newPostValue = postValue.copy(embeddedValues = newEmbeddedValues)
                // `set` on the copied list does not change its structure, so replacing an element
                // while iterating the same list is allowed.
                postList[postList.indexOf(postValue)] = newPostValue
            }

            mutableLiveScreenData.value = currentScreenData.copy(list = postList)
        } else loadNew()
    }

    /**
     * Applies the recommendation update to each post's embedded values and to every reply's
     * embedded values, then republishes the list.
     */
    private fun updateRecommendation(postUpdate: PostUpdate.Recommendation) {

        val currentScreenData = getScreenData()
        val postList = currentScreenData.list.toMutableList()
        postList.forEach { postValue ->
            val newEmbeddedValues = postValue.embeddedValues.updateWith(postUpdate)
            val newReplies = postValue.replies.toMutableList()
            for (i in newReplies.indices) {
                val reply = newReplies[i]
                val newReply = reply.copyEmbeddedValuesWith(postUpdate)
                // A reply is replaced only when the copy returned a different instance, so
                // unchanged replies keep their identity.
                if (newReply !== reply) {
                    newReplies[i] = newReply
                }
            }

            val newPostValue = postValue.copy(replies = newReplies, embeddedValues = newEmbeddedValues)
            postList[postList.indexOf(postValue)] = newPostValue
        }
        mutableLiveScreenData.value = currentScreenData.copy(list = postList)

    }

    /**
     * Muting drops posts by neighbours whose id equals the muted `shadowId`. Unmuting reloads the
     * first page.
     */
    private fun onUserMutedChanged(postUpdate: PostUpdate.MutedUser) {
        val currentScreenData = getScreenData()
        if (postUpdate.isMuted) {
            val postList = currentScreenData.list.toMutableList()
            postList.removeAll { it.author is PostAuthor.Neighbour && it.author.id == postUpdate.shadowId }
            mutableLiveScreenData.value = currentScreenData.copy(list = postList)
        } else loadNew()
    }

    /**
     * Returns true only when the feed is not complete and no first-page or next-page load is
     * running. This stops `loadNext` from requesting the same page twice.
     */
    private fun shouldLoad(): Boolean {
        val screenData = getScreenData()
        return !(screenData.isComplete || screenData.isLoadingNew || screenData.isLoadingNext)
    }

    private fun loadNewIfEmpty() {
        if (getScreenData().list.isEmpty()) {
            loadNew()
        }
    }

    /**
     * Does nothing until a group has loaded. A null timestamp asks for the first
     * page, and the result replaces the whole list.
     */
    fun loadNew() {
            // No `shouldLoad` check is made here, so a reload runs even during another load or
            // after completion. The elvis `return` leaves before subscribing when no group is
            // published.
            addSubscription(
                groupFeedUseCase.getFeed(liveGroup().value?.id ?: return, null, PAGE_SIZE)
                    .doOnSubscribe {
                        // `isLoadingNew` shows a shimmer on an empty list and a refresh indicator
                        // on a filled one.
                        mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = true, footerError = false)
                    }
                    .doOnError {
                        // Both loading flags are cleared and the footer error is shown. The same
                        // error also reaches `processError`.
                        mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = false, isLoadingNext = false, footerError = true)
                    }
                    .subscribe({
                        // The positional arguments are the fetched page as the whole list and the
                        // completeness check. The result replaces the existing posts and scrolls
                        // to the top.
                        mutableLiveScreenData.value = getScreenData().copy(it, it.size < PAGE_SIZE, isLoadingNew = false, isLoadingNext = false, footerError = false, scrollTop = true)
                    }, this::processError))
    }

    /**
     * The timestamp is the cursor for the next page. The `!!` on the group throws if no group has
     * been published.
     */
    fun loadNext(timestamp: Long) {
        if(shouldLoad())
            addSubscription(
                groupFeedUseCase.getFeed(liveGroup().value!!.id, timestamp, PAGE_SIZE)
                    .doOnSubscribe {
                        mutableLiveScreenData.value = getScreenData().copy(isLoadingNext = true, footerError = false, scrollTop = false)
                    }
                    .doOnError {
                        mutableLiveScreenData.value = getScreenData().copy(isLoadingNew = false, isLoadingNext = false, footerError = true, scrollTop = false)
                    }
                    .subscribe({ postList ->
                        val newList = (getScreenData().list.toMutableList()
                                union postList).toList()
                        // `union` keeps the existing order, appends new posts and drops posts
                        // already present. For example, [A, B] joined with [B, C] gives [A, B, C].
                        // Completeness is judged on the fetched page size, not on how many posts
                        // were actually added.
                        mutableLiveScreenData.value = getScreenData().copy(newList, postList.size < PAGE_SIZE, isLoadingNew = false, isLoadingNext = false, footerError = false, scrollTop = false)
                    }, this::processError))
    }

    private fun subscribeToUpdates() {
        addSubscription(
            postUpdateUseCase.getAllPostUpdateStream()
                .subscribe({
                    // An `UnMuted` update reloads the first page. Update kinds not listed are
                    // ignored.
                    when (it) {
                        is PostUpdate.Bump -> bumpPost(it)
                        is PostUpdate.Refresh -> refreshPost(it.post)
                        is PostUpdate.Bookmark -> onBookmark(it)
                        is PostUpdate.Deleted -> deletePost(it)
                        is PostUpdate.UnMuted -> loadNew()
                        is PostUpdate.PostReactionsChanged -> refreshReactionsCount(it)
                        is PostUpdate.Recommendation -> updateRecommendation(it)
                        is PostUpdate.MutedPlace -> {
                            onPlaceMutedChanged(it)
                        }
                        is PostUpdate.MutedUser -> {
                            onUserMutedChanged(it)
                        }
                        else -> Unit
                    }
                }, this::processError))

        addSubscription(postUpdateUseCase.getRedrawStream()
            .subscribe({ redrawLiveData.postValue(true) }, this::processError))
    }

    /**
     * Only the reaction count of the matching post changes. Updates for posts not in the list are
     * dropped.
     */
    private fun refreshReactionsCount(update: PostUpdate.PostReactionsChanged) {
        val screenData = getScreenData()
        val postIndex = screenData.list.indexOfFirst { it.id == update.postId }
        if (postIndex != -1) {
            mutableLiveScreenData.value = screenData.copy(list = screenData.list.toMutableList()
                .apply { this[postIndex] = screenData.list[postIndex].copy(reactionsCount = update.reactionsCount) })
        }
    }

    /**
     * A post already in the list moves to the top with its new value. An unknown post is added at
     * the top only if it belongs to the shown group. Both paths publish with `postValue`, which
     * delivers later rather than at once.
     */
    private fun bumpPost(update: PostUpdate.Bump) {
        val screenData = getScreenData()
        val postFromListToBump = screenData.list.find { it.id == update.post.id }
        val newList = screenData.list.toMutableList()
        if (postFromListToBump != null) {
            // the bumping case
            newList.remove(postFromListToBump)
            newList.add(0, update.post)

            mutableLiveScreenData.postValue(screenData.copy(list = newList, scrollTop = true))
        } else {
            // the posting case (if a user created a post)
            val newPostBelongsToThisList = liveGroup().value?.let { update.post.group?.id == it.id } == true
            if (newPostBelongsToThisList) {

                newList.add(0, update.post)

                mutableLiveScreenData.postValue(screenData.copy(list = newList, scrollTop = true))
            }
        }
    }

    /**
     * Replaces a post with its refreshed value in place. Posts not in the list are ignored.
     */
    private fun refreshPost(post: PostValue) {
        val screenData = getScreenData()
        screenData.list.find { it.id == post.id }
            ?.let {
                val newList = screenData.list.toMutableList()
                newList[newList.indexOf(it)] = post
                mutableLiveScreenData.value = screenData.copy(list = newList, scrollTop = false)
            }
    }

    /**
     * Copies only the bookmark flag onto the matching post. An unknown post id returns without
     * publishing.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        val screenData = getScreenData()
        val post = screenData.list.find { it.id == update.postId } ?: return

        val newList = screenData.list.toMutableList()
        val newPost = post.copy(isBookmarked = update.isBookmarked)
        newList[newList.indexOf(post)] = newPost
        mutableLiveScreenData.value = screenData.copy(list = newList, scrollTop = false)
    }

    /**
     * Removes the matching post, if any, without changing the scroll position flag.
     */
    private fun deletePost(update: PostUpdate.Deleted) {
        val screenData = getScreenData()
        val post = screenData.list.find { it.id == update.postId }
        if (post != null) {
            val newList = screenData.list.toMutableList()
            newList.remove(post)
            mutableLiveScreenData.value = screenData.copy(list = newList)
        }
    }

    /**
     * Before the first publish, handlers read an empty, incomplete screen with no load running.
     */
    private fun getScreenData() = mutableLiveScreenData.value ?: GroupFeedScreen()

    fun fetchGroup(groupId: String) {
        addSubscription(interactor.getGroup(groupId)
            .subscribe(this::loadGroup, this::processError)
        )
    }

    /**
     * Every delivered group is published. The first page is requested only for members and only
     * while the list is empty, so a repeated fetch does not reload a filled feed.
     */
    private fun loadGroup(groupValue: GroupValue) {
        if (!mutableLiveGroupData.isInitialized) {
            listenToUpdates(groupValue.id)
        }

        mutableLiveGroupData.value = groupValue

        if (groupValue.isMember) {
            loadNewIfEmpty()
        }
    }

    /**
     * Edit and membership updates replace the published group. Blocked and deleted updates are
     * ignored. Stream errors go to the handler that does not notify the user.
     */
    private fun listenToUpdates(groupId: String) {
        addSubscription(
            postUpdateUseCase.getGroupUpdateStream(groupId).subscribe({
                when (it) {
                    is GroupUpdate.GroupEdited -> mutableLiveGroupData.postValue(it.groupValue)
                    is GroupUpdate.GroupMembersEdited -> {mutableLiveGroupData.postValue(it.groupValue); mutableLiveGroupData.value = it.groupValue}
                    is GroupUpdate.GroupMemberStatusChanged -> {mutableLiveGroupData.postValue(it.groupValue); mutableLiveGroupData.value = it.groupValue}
                    is GroupUpdate.GroupBlocked,
                    is GroupUpdate.GroupDeleted -> {
                    } // no action
                    is GroupUpdate.GroupCreated -> throw IllegalStateException("Group with the same ID cannot be created here")
                }
            }, this::processErrorWithoutNotifyingUser)
        )
    }

    /**
     * Read-only views of the group and screen state for observers.
     */
    fun liveGroup(): LiveData<GroupValue> = mutableLiveGroupData
    fun liveScreenData(): LiveData<GroupFeedScreen> = mutableLiveScreenData

    /**
     * Immutable snapshot of the feed screen. Each change is made with `copy`, and unnamed `copy`
     * arguments follow this parameter order.
     */
    data class GroupFeedScreen(
            val list: List<PostValue> = emptyList(),
            val isComplete: Boolean = false,
            val isLoadingNew: Boolean = false,
            val isLoadingNext: Boolean = false,
            val footerError: Boolean = false,
            val scrollTop: Boolean = false
    ) {
        /**
         * A first-page load on an empty list shows the shimmer. On a filled list it shows the
         * refresh indicator instead.
         */
        val isLoadingShimmer = isLoadingNew && list.isEmpty()
        val isLoadingRefresh = isLoadingNew && list.isNotEmpty()
    }
}
