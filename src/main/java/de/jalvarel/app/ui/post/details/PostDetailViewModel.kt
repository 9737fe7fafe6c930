/*
 * Drives a post detail screen. It fetches one post and turns the post, its replies, a thank-you
 * entry, an ad and related post groups into one ordered list of detail items, and it sends screen
 * commands such as titles, error dialogs and navigation. All state lives in the PostDetailScreen
 * held by liveScreenData: each change copies that value and then calls displayPost, which rebuilds
 * the whole item list from it. loadPost must run first, because postId and currentPostValue read
 * that state with non-null assertions. After the first fetch ends, two update streams keep the
 * main post and the related posts current, and reply, reaction and recommendation actions write
 * the post they return back through refreshPost.
 */
package de.jalvarel.app.ui.post.details

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.ReplyInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.ReportReactionData
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.relatedposts.AdPlacementValue
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ApiErrorType
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.contentcreator.getCategoryStringRes
import de.jalvarel.app.ui.post.popularReply
import de.jalvarel.app.ui.post.givethanks.isCreateThanksEnabled
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.model.filterCounts
import de.jalvarel.app.ui.pictures.ResizeService
import de.jalvarel.app.ui.post.toIcon20
import de.jalvarel.app.ui.reply.PostReplyData
import de.jalvarel.app.ui.reply.PostReplyOptionsData
import de.jalvarel.app.ui.reply.ReplyDetailsData
import de.jalvarel.app.ui.reply.ReplyReactions
import de.jalvarel.app.ui.reply.title
import kotlinx.collections.immutable.toImmutableList

/**
 * Of the three dispatchers, ioDispatcher runs the ad loaders, defaultDispatcher clears the reply
 * highlight, and mainDispatcher is only exposed internally. placeholderGenerator is called in
 * toReplyData with a salutation id and the author id, and returns the avatar placeholder resource.
 */
class PostDetailViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val interactor: PostInteractor,
    private val replyInteractor: ReplyInteractor,
    internal val adServerUseCase: AdServerUseCase,
    private val recommendUseCase: RecommendEmbeddedPlaceUseCase,
    internal val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val googleAdsCache: GoogleAdsCache,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: CoroutineDispatcher,
    private val postUpdateUseCase: PostUpdateNotifyUseCase,
    private val remoteConfig: RemoteConfig,
    private val displayMetricsDensity: Float,
    private val placeholderGenerator: (Int, String) -> Int = AvatarResIdFunction
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Size of the reply window, taken from the end of the filtered reply list. It starts at 5,
     * grows by 5 in onLoadMore, and splitToDetailItems reads it with a non-null assertion.
     */
    private val loadedRepliesCount = MutableLiveData<Int>().apply { value = 5 }
    /**
     * Id of the reply to scroll to and mark as highlighted. displayPost consumes it once, and
     * resetReplyHighlight clears it afterwards.
     */
    internal val _highlightedResponseId = MutableLiveData<String>()
    /**
     * Rendered item list, replaced as a whole on every displayPost or showDeletedPost call.
     */
    private val liveData = MutableLiveData<List<PostDetailItem>>()
    val postLiveData: MutableLiveData<List<PostDetailItem>> get() = liveData

    /**
     * Commands for the screen. Several may be set in a row within one call, as showDeletedPost and
     * displayPost do.
     */
    val liveDialogData = SingleLiveData<PostDetailDialogs>()
    /**
     * Holds the screen state: post id, post, ad, related post groups and their two ad slots. It is
     * read through screenData, which substitutes an empty PostDetailScreen while the value is
     * null.
     */
    val liveScreenData = MutableLiveData<PostDetailScreen>()

    /**
     * Stores the post id before fetching so that postId resolves in later callbacks.
     * doAfterTerminate starts the update streams only after the first success or error callback
     * has been handled.
     */
    fun loadPost(postId: String, actionId: PostDetailAction, isPublicFeed: Boolean) {
        liveScreenData.value = screenData.copy(postId = postId)
        interactor.getPost(postId, isPublicFeed)
            .doAfterTerminate { subscribeToPostUpdates() }
            .subscribe({ postValue -> onPostValueFetched(postValue, actionId) }, { onFetchError(it, actionId) })
            .also { addSubscription(it) }
    }

    /**
     * Handles the first successful fetch: it stores the post and renders it according to the
     * requested action. Marketplace posts then load related posts and their ad; every other post
     * loads a single ad keyed by its post type.
     */
    private fun onPostValueFetched(postValue: PostValue, actionId: PostDetailAction) {
        // Layout types outside this list are reported to firebase, and a dialog with a client
        // error message and icon is requested.
        if (!listOf(1, 2, 13, 14, 1010).contains(postValue.layoutType)) {
            firebase.report(CustomExceptions.UnexpectedLayoutType(postValue.layoutType))
            val error = ProcessedError(ErrorType.ApiError(ApiErrorType.CLIENT_ERR))
            liveDialogData.value = PostDetailDialogs.ShowErrorThanQuit(error.message, error.iconId)
        }

        // Must be set before setupActionAndDisplayPost, because its displayPost call reads
        // currentPostValue from this state.
        liveScreenData.value = screenData.copy(postValue = postValue)
        setupActionAndDisplayPost(actionId, postValue)

        if (shouldLoadRelatedPosts(postValue))
            loadRelatedPosts()
        else
            loadAd(postValue.type)

        if (postValue.isEventOrPoll) {
            firebase.reportEvent("open_event_pdp")
        }
    }

    /**
     * Every action renders the post. WriteReply then focuses the reply input, ViewReplies opens
     * the replies dialog, and ViewReply first widens the reply window and sets the highlight so
     * that displayPost can scroll to that reply.
     */
    private fun setupActionAndDisplayPost(actionId: PostDetailAction, postValue: PostValue) {
        when (actionId) {
            PostDetailAction.WriteReply -> {
                displayPost()
                launchReplyEntry()
            }
            PostDetailAction.ViewReplies -> {
                displayPost()
                liveDialogData.value = PostDetailDialogs.ViewReplies
            }
            is PostDetailAction.ViewReply -> {
                // Setting the window to the full reply count makes takeLast include every reply,
                // so the highlighted one is among the rendered items. For example, 12 replies move
                // the window from 5 to 12.
                loadedRepliesCount.value = postValue.replies.size
                _highlightedResponseId.value = actionId.replyId

                displayPost()
            }
            else -> {
                displayPost()
            }
        }

        // These visit events are checked on their own after rendering, so a business-authored
        // marketplace post reports both.
        if (postValue.author is PostAuthor.Business) {
            firebase.reportEvent("local_biz_pdp_visit")
        }
        if (postValue.isMarketplace) {
            firebase.reportEvent("mp_pdp_clicks")
        }
    }

    /**
     * Releases the main ad and both related post ad slots from googleAdsCache when the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        googleAdsCache.clear(screenData.adValue)
        googleAdsCache.clear(screenData.relatedPostSlot1)
        googleAdsCache.clear(screenData.relatedPostSlot2)
    }

    private fun onFetchError(throwable: Throwable, actionId: PostDetailAction) {
        // Only HTTP 404 and 410 count as a deleted post. Any other failure, including errors that
        // are not HTTP errors, goes through errorsProcessor to an error dialog.
        if (throwable is HttpException && throwable.code() in listOf(410, 404)) {
            // When a bookmark leads to a deleted post, the deletion is also announced through
            // postIsDeleted and the bookmark is removed. loadPost has already set liveScreenData
            // here, which lets postId resolve.
            if (actionId == PostDetailAction.ViewBookmark && liveScreenData.value != null) {
                notifyDeleted()
                removeBookmarkFromDeletedPost(postId)
            }
            showDeletedPost()
        } else {
            val error = errorsProcessor.getProcessedError(throwable)
            liveDialogData.value = PostDetailDialogs.ShowErrorThanQuit(error.message, error.iconId)
        }
    }

    /**
     * Sets the default title, disables the reply view with no post, and replaces the whole list
     * with the single deleted-post item.
     */
    private fun showDeletedPost() {
        liveDialogData.value = PostDetailDialogs.SetTitle(R.string.post_details_title)
        liveDialogData.value = PostDetailDialogs.ReplyViewEnabled(null, false)
        liveData.value = listOf(PostDetailItem.PostDeletedItem)
    }

    /**
     * Errors go to processError; a successful removal needs no further step.
     */
    private fun removeBookmarkFromDeletedPost(postId: String) {
        interactor.removeBookmarkForDeletedPost(postId, true)
            .subscribe({}, { processError(it) })
            .also { addSubscription(it) }
    }

    /**
     * Only marketplace posts get related posts; every other post shows a single ad instead.
     */
    private fun shouldLoadRelatedPosts(postValue: PostValue): Boolean {
        return postValue.isMarketplace
    }

    /**
     * Launches in viewModelScope on ioDispatcher, so the loader runs off the main thread and its
     * job is cancelled when the view model is cleared.
     */
    private fun loadAd(postType: Int) {
        viewModelScope.launch(ioDispatcher) {
            LoadAdCoroutine(postType, this@PostDetailViewModel).run()
        }
    }

    /**
     * The category id is read from the current screen state before the launch and handed to the
     * coroutine as is, even when it is null.
     */
    private fun loadRelatedPostsAd() {
        val categoryId = screenData.postValue?.categoryId
        viewModelScope.launch(ioDispatcher) {
            LoadRelatedPostsAdCoroutine(categoryId, this@PostDetailViewModel).run()
        }
    }
    /**
     * Starts the related posts ad alongside the related posts fetch. On success the groups are
     * stored and the list is rebuilt; errors go to LoadRelatedPostsErrorHandler.
     */
    private fun loadRelatedPosts() {
        loadRelatedPostsAd()
        interactor.getRelatedPosts(currentPostValue, resolveLocale())
            .subscribe({ liveScreenData.value = screenData.copy(relatedPostsValue = it); displayPost() }, LoadRelatedPostsErrorHandler)
            .also { addSubscription(it) }
    }

    /**
     * Applies a bookmark change to the matching post in every related group and then rebuilds the
     * list. Updates for the open post itself are skipped here, because onBookmark updates that
     * post.
     */
    private fun onBookmarkRelatedPost(update: PostUpdate.Bookmark) {
        if (postId != update.postId) {
            val mutableRelatedPostsGroupList = currentRelatedPostValue.toMutableList()
            // Replacing elements by index inside forEachIndexed is allowed, since no element is
            // added or removed. A post that appears in several groups is updated in each of them.
            mutableRelatedPostsGroupList.forEachIndexed { index, postsGroup ->
                val post = postsGroup.posts.firstOrNull { it.id == update.postId }
                if (post != null) {
                    val mutableList = postsGroup.posts.toMutableList()
                    val postIndex = mutableList.indexOfFirst { it.id == update.postId }
                    mutableList[postIndex] = post.copy(isBookmarked = update.isBookmarked)
                    mutableRelatedPostsGroupList[index] = postsGroup.copy(posts = mutableList)
                }
            }
            liveScreenData.value = screenData.copy(relatedPostsValue = mutableRelatedPostsGroupList)
            displayPost()
        }
    }

    /**
     * Opens two streams. The per-post stream drives the open post through onPostUpdate, while the
     * stream of all updates keeps related groups current. Deleted, Closed, Reopened and UnMuted
     * for a listed related post refetch all related posts instead of patching one group.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun subscribeToPostUpdates() {
        postUpdateStreamUseCase.getPostUpdateStream(postId)
            .subscribe { onPostUpdate(it) }
            .also { addSubscription(it) }
        postUpdateStreamUseCase.getAllPostUpdateStream()
            .subscribe { postUpdate ->
                when (postUpdate) {
                    is PostUpdate.Bump -> refreshRelatedPosts(postUpdate.post)
                    is PostUpdate.Refresh -> refreshRelatedPosts(postUpdate.post)
                    is PostUpdate.Bookmark -> onBookmarkRelatedPost(postUpdate)
                    is PostUpdate.Deleted -> if (isPostInRelatedPosts(postUpdate.postId)) loadRelatedPosts()
                    is PostUpdate.Closed -> if (isPostInRelatedPosts(postUpdate.postId)) loadRelatedPosts()
                    is PostUpdate.Reopened -> if (isPostInRelatedPosts(postUpdate.postId)) loadRelatedPosts()
                    is PostUpdate.UnMuted -> if (isPostInRelatedPosts(postUpdate.postId)) loadRelatedPosts()
                    // The remaining update types do not change related posts; they are listed so
                    // that every update type has a branch.
                    PostUpdate.PlaceCreated,
                    is PostUpdate.ReplyIntent,
                    is PostUpdate.Recommendation,
                    is PostUpdate.MutedPlace,
                    is PostUpdate.MutedUser,
                    is PostUpdate.PostReactionsChanged,
                    is PostUpdate.ReplyReactionsChanged,
                    is GroupUpdate -> {
                        // Not used
                    }
                }
            }
            .also { addSubscription(it) }
    }

    /**
     * Bump and Refresh carry the new post and replace it locally, while the other listed changes
     * refetch the post. Deleted sends GoBack, ReplyIntent focuses the reply input with its
     * embedded user, and Bookmark changes only the bookmark flag.
     */
    private fun onPostUpdate(postUpdate: PostUpdate) {
        when (postUpdate) {
            is PostUpdate.Bump -> refreshPost(postUpdate.post)
            is PostUpdate.Refresh -> refreshPost(postUpdate.post)
            is PostUpdate.Recommendation,
            is PostUpdate.MutedPlace,
            is PostUpdate.PostReactionsChanged,
            is PostUpdate.Closed,
            is PostUpdate.MutedUser,
            is PostUpdate.Reopened,
            is PostUpdate.UnMuted,
            is PostUpdate.ReplyReactionsChanged -> refreshPost()
            is PostUpdate.Deleted -> close()
            PostUpdate.PlaceCreated, is GroupUpdate -> Unit
            is PostUpdate.ReplyIntent -> launchReplyEntry(postUpdate)
            is PostUpdate.Bookmark -> onBookmark(postUpdate)
        }
    }

    /**
     * Swaps the changed post into every related group that contains it and rebuilds the list. The
     * open post is left to the per-post stream.
     */
    private fun refreshRelatedPosts(postValue: PostValue) {
        if (postId != postValue.id) {
            val mutableRelatedPostsGroupList = currentRelatedPostValue.toMutableList()
            mutableRelatedPostsGroupList.forEachIndexed { index, relatePostsGroup ->
                if (relatePostsGroup.posts.any { it.id == postValue.id }) {
                    val mutableList = relatePostsGroup.posts.toMutableList()
                    val postIndex = mutableList.indexOfFirst { it.id == postValue.id }
                    mutableList[postIndex] = postValue
                    mutableRelatedPostsGroupList[index] = relatePostsGroup.copy(posts = mutableList)
                }
            }
            liveScreenData.value = screenData.copy(relatedPostsValue = mutableRelatedPostsGroupList)
            displayPost()
        }
    }

    /**
     * Refetches by postId without the isPublicFeed argument that loadPost passes. Failures go to
     * RefreshPostErrorHandler.
     */
    private fun refreshPost() {
        interactor.getPost(postId).subscribe(
            { liveScreenData.value = screenData.copy(postValue = it); displayPost() },
            RefreshPostErrorHandler
        ).also { addSubscription(it) }
    }

    /**
     * Shared sink for every action that returns a fresh post: the post is stored and the list
     * rebuilt.
     */
    private fun refreshPost(postValue: PostValue) {
        liveScreenData.value = screenData.copy(postValue = postValue)
        displayPost()
    }

    /**
     * Copies only the bookmark flag onto the current post; no network call is made.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        refreshPost(currentPostValue.copy(isBookmarked = update.isBookmarked))
    }

    /**
     * Checks every group, so a post id matches if it appears in any of them.
     */
    private fun isPostInRelatedPosts(postId: String) =
        screenData.relatedPostsValue.any { it.posts.any { it.id == postId } }

    /**
     * Called without an update, the focus command carries a null user; a ReplyIntent passes its
     * embeddedUser along.
     */
    private fun launchReplyEntry(postUpdate: PostUpdate.ReplyIntent? = null) {
        liveDialogData.value = PostDetailDialogs.FocusOnReply(postUpdate?.embeddedUser)
    }

    /**
     * Rebuilds everything visible from screenData. The reply view gets the post and true only when
     * replying is enabled; otherwise it gets null and false.
     */
    internal fun displayPost() {
        liveData.value = splitToDetailItems()
        liveDialogData.value =
            PostDetailDialogs.ReplyViewEnabled(
                currentPostValue.takeIf { currentPostValue.isReplyingEnabled },
                currentPostValue.isReplyingEnabled
            )
        // The highlight is sent once as GoToReply and then cleared. The item list built above has
        // already captured it, so the reply stays marked in this build.
        _highlightedResponseId.value?.let {
            liveDialogData.value = PostDetailDialogs.GoToReply(it)
            resetReplyHighlight()
        }

        // Layout 2 gets the event title and layout 13 the poll title. Layouts 1, 14 and 1010 get
        // their main category title, and any other layout leaves the title as it was.
        when (currentPostValue.layoutType) {
            1,
            14,
            1010 -> liveDialogData.value = PostDetailDialogs.SetTitle(currentPostValue.mainCategory.getCategoryStringRes())
            2 -> liveDialogData.value = PostDetailDialogs.SetTitle(R.string.event)
            13 -> liveDialogData.value = PostDetailDialogs.SetTitle(R.string.poll)
        }
    }

    /**
     * postValue queues the null for the main thread rather than setting it at once, so the
     * highlight clears after the current displayPost has finished.
     */
    private fun resetReplyHighlight() {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                _highlightedResponseId.postValue(null)
            }
        }
    }

    /**
     * Builds the list in a fixed order: the post, an optional load more item, the last
     * loadedRepliesCount replies in list order, an optional thank-you item, an optional ad, then
     * the non-empty related groups.
     */
    private fun splitToDetailItems(): List<PostDetailItem> {
        val shouldShowReplyToReply = remoteConfig.shouldShowReplyToReply()
        // Thanks messages are dropped before the window is applied, so they neither show as
        // replies nor count toward the window.
        val fullReplyList = currentPostValue.replies.filterNot { it.isThanksMessage }
        val post = PostDetailItem.PostItem(currentPostValue)
        // With 12 replies and a window of 5, takeLast yields replies 8 to 12. The first of these
        // is flagged isFirst.
        val loadable = fullReplyList.takeLast(loadedRepliesCount.value!!).mapIndexed { index, replyValue ->
            val isFirstItem = index == 0
            // The last index is the smaller of reply count and window, minus one. With 12 replies
            // and a window of 5, index 4 is last; with 3 replies, index 2 is last.
            val isLastItem = index == minOf(fullReplyList.size, loadedRepliesCount.value!!) - 1
            return@mapIndexed PostDetailItem.ReplyItem(
                replyValue.toReplyData(displayMetricsDensity, currentPostValue.isClosed, _highlightedResponseId.value, isFirstItem, isLastItem, shouldShowReplyToReply, placeholderGenerator),
                if (replyValue.userReaction != null) R.drawable.ic_thanked_24 else R.drawable.ic_thanks,
                R.drawable.ic_thumbs_up_small,
                parentQualifiedForPopularPost = currentPostValue.popularReply() != null
            )
        }

        val mutableList = mutableListOf<PostDetailItem>()
        mutableList += post

        // Load more appears only while some filtered replies are still hidden. It disappears once
        // the window reaches their count.
        if (loadable.size < fullReplyList.size)
            mutableList += PostDetailItem.LoadMoreItem

        mutableList += loadable

        if (currentPostValue.isCreateThanksEnabled())
            mutableList += PostDetailItem.ThankYouItem(currentPostValue)

        currentAdValue?.let {
            mutableList += PostDetailItem.AdItem(it)
        }

        // Ad slots are picked by a group's position before empty groups are dropped. The group at
        // index 0 gets relatedPostSlot1, all later groups share relatedPostSlot2, and a null slot
        // becomes AdPlacementValue.Empty.
        val relatedPostsGroupList = currentRelatedPostValue.mapIndexed { index, relatedPostsGroup ->
            relatedPostsGroup.takeIf { it.posts.isNotEmpty() }?.copy(
                adPlacementValue = screenData.run {
                    val ad = if (index == 0) relatedPostSlot1 else relatedPostSlot2
                    when {
                        ad == null -> AdPlacementValue.Empty
                        else -> AdPlacementValue.Ad(ad)
                    }
                }
            )
        }.filterNotNull()

        relatedPostsGroupList.forEach {
            mutableList += PostDetailItem.RelatedPostsItem(it)
        }

        return mutableList
    }

    private fun close() {
        liveDialogData.value = PostDetailDialogs.GoBack
    }

    private fun notifyDeleted() {
        interactor.postIsDeleted(postId)
    }

    /**
     * postId must be numeric, since toLong throws NumberFormatException otherwise. Snowplow
     * receives it as the hood_message_id field.
     */
    fun reportPageView(postId: String) {
        firebase.reportPageView(Section.POST_DETAILS_PAGE, PageName.POST_DETAILS_PAGE)
        snowplowEventsReporter.trackScreenView("POST_DETAILS_PAGE".lowercase(), "hood_message_id" to postId.toLong())
    }

    fun reportSimpleClick(clickEvent: ClickEvent) {
        firebase.reportClick(clickEvent)
    }

    /**
     * Tapping the reaction the user already gave removes it. Any other reaction, including a first
     * one, is posted.
     */
    fun onReactionClicked(reactionType: ReactionType, currentReaction: ReactionType?, replyId: String) {
        if (currentReaction != reactionType) postReaction(replyId, postId, reactionType) else deleteThanks(replyId, postId)
    }

    /**
     * Reports the reaction with its post context before the request. The post kind is checked in
     * order: marketplace, then event or poll, then general. The author kind follows the PostAuthor
     * subtype, with an empty string for the public feed. The placement is group, then public, then
     * standard, with group taking precedence.
     */
    private fun postReaction(replyId: String, postId: String, reactionType: ReactionType) {
        firebase.reportEvent("reaction_on_reply")
        currentPostValue.run {
            firebase.reportReaction(
                ReportReactionData(
                    reactionType.trackingName,
                    Section.POST_DETAILS_PAGE,
                    PageName.POST_DETAILS_PAGE,
                    when {
                        isMarketplace -> "marketplace_post"
                        isEventOrPoll -> "event_post"
                        else -> "general_post"
                    },
                    "reply",
                    mainCategory.trackingName,
                    subCategory.trackingName,
                    liveScreenData.value?.category,
                    when (author) {
                        is PostAuthor.Neighbour -> "private"
                        is PostAuthor.Business -> "local_biz"
                        is PostAuthor.Org -> "organisation"
                        is PostAuthor.PublicFeed -> ""
                    },
                    when {
                        group != null -> "group"
                        fromPublicFeed -> "public"
                        else -> "standard"
                    }
                )
            )
        }
        // The post that comes back is written through refreshPost, so the list shows its updated
        // reactions.
        replyInteractor.postReaction(postId, replyId, reactionType)
            .subscribe({ refreshPost(it) }, { processError(it) })
            .also { addSubscription(it) }
    }

    private fun deleteThanks(replyId: String, postId: String) {
        replyInteractor.removeReaction(postId, replyId)
            .subscribe({ refreshPost(it) }, { processError(it) })
            .also { addSubscription(it) }
    }

    /**
     * This call and the two recommendation calls below follow the same pattern: the returned post
     * replaces the stored one, and errors go to processError.
     */
    fun deleteReply(replyId: String) {
        replyInteractor.replyDelete(postId, replyId)
            .subscribe({ refreshPost(it) }, { processError(it) })
            .also { addSubscription(it) }
    }

    fun giveRecommendation(place: EmbeddedPlace) {
        recommendUseCase.recommendAndFetch(place, postId).subscribe(
            { refreshPost(it) }, { processError(it) }
        ).also { addSubscription(it) }
    }

    fun removeRecommendation(place: EmbeddedPlace) {
        recommendUseCase.removeRecommendationAndFetch(place, postId).subscribe(
            { refreshPost(it) }, { processError(it) }
        ).also { addSubscription(it) }
    }

    /**
     * Widens the window by five and rebuilds, so 5 becomes 10. A window larger than the reply
     * count just shows every filtered reply.
     */
    fun onLoadMore() {
        loadedRepliesCount.value = loadedRepliesCount.value!! + 5
        displayPost()
    }

    fun editReply(
        replyId: String,
        replyEmbeds: List<EmbeddedValue>,
        replyBody: String,
        replyImages: List<ImageValue>
    ) {
        // Reads the post from the first rendered item, which splitToDetailItems always builds as a
        // PostItem, so displayPost must have run before this call.
        val postValue = (liveData.value!![0] as PostDetailItem.PostItem).postValue
        liveDialogData.value = PostDetailDialogs.EditReply(
            post = postValue,
            enabled = true,
            replyId = replyId,
            replyEmbeds = replyEmbeds,
            replyBody = replyBody,
            replyImages = replyImages
        )
    }

    /**
     * A group with a category id opens the marketplace filtered to that category; otherwise the
     * unfiltered marketplace opens.
     */
    fun goToMarketPlace(relatedPostsGroupValue: RelatedPostsValue) {
        val categoryId = relatedPostsGroupValue.categoryId
        if (categoryId != null) {
            liveDialogData.value = PostDetailDialogs.GoToFilteredMarketPlace(categoryId)
        } else {
            liveDialogData.value = PostDetailDialogs.GoToMarketPlace
        }
    }

    /**
     * Reports the reply-to-reply click and notifies post update subscribers
     * that a reply to the given reply and its author is intended.
     */
    fun replyToMessage(id: String, user: EmbeddedUser) {
        firebase.reportClick(
            ClickEvent.REPLY_TO_REPLY_CTA,
            false,
            "section" to "POST_DETAILS_PAGE".lowercase(),
            "page_name" to "POST_DETAILS_PAGE".lowercase(),
            "ugc_author" to "private"
        )
        // No local state changes here. The screen reacts only if the per-post stream delivers a
        // ReplyIntent to onPostUpdate.
        postUpdateUseCase.notifyReplyIntent(id, user)
    }

    /**
     * Every published reply is counted, and replies with an embedded user are counted again under
     * their own event.
     */
    fun reportEmbeddedUserExp(hasEmbeddedUser: Boolean) {
        firebase.reportEvent("reply_published")
        if (hasEmbeddedUser) {
            firebase.reportEvent("replies_w_tagged_user")
        }
    }

    fun reportReplyIfHadPopularPost(parentPostHasPopularReply: Boolean) {
        if (parentPostHasPopularReply) {
            firebase.reportEvent("reply_added_popular_reply")
        }
    }

    /**
     * These getters read the latest liveScreenData on each access. postId throws a
     * NullPointerException until loadPost has run, and currentPostValue throws one until a post
     * has been stored.
     */
    private val currentRelatedPostValue get() =  screenData.relatedPostsValue
    private val currentAdValue get() =  screenData.adValue
    private val currentPostValue get() =  screenData.postValue!!
    private val postId get() = screenData.postId!!
    /**
     * Falls back to a fresh PostDetailScreen, so copy calls work before any state has been stored.
     */
    internal val screenData get() =  liveScreenData.value ?: PostDetailScreen()
}

/**
 * Maps one reply to its view data. The reply is highlighted when its id equals the passed
 * highlight id. Embeds are split by type, the avatar URL is sized from the screen density, and a
 * reaction summary is added.
 */
private fun ReplyValue.toReplyData(
    displayMetricsDensity: Float,
    parentPostIsClosed: Boolean,
    replyId: String?,
    isFirst: Boolean,
    isLast: Boolean,
    shouldShowReplyToReply: Boolean,
    placeholderGenerator: (Int, String) -> Int
): PostReplyData {
    val reply = this
    // The avatar size is 48 times the density, so 96 pixels at density 2.0. Authors that are not
    // neighbours use salutation id 2 for the placeholder. The first EmbeddedUrl and the first
    // place or deleted place become the inline embeds, while the options list places, then users,
    // then URLs.
    return PostReplyData(
        replyId = reply.id,
        highlight = replyId == reply.id,
        replyBody = reply.body,
        replyAuthor = reply.author,
        updatedAt = reply.updatedAt,
        links = reply.links.toImmutableList(),
        embeddedUsers = reply.embeddedValues.filterIsInstance<EmbeddedUser>().toImmutableList(),
        avatarImageUrl = ResizeService.buildResizedAvatarUrl(
            dimen = (48 * displayMetricsDensity).toInt(),
            url = reply.author.avatarUrl,
            photoTransformValue = reply.author.avatarUrlTransformValue
        ),

        avatarPlaceHolder = placeholderGenerator.invoke(
            (reply.author as? PostAuthor.Neighbour)?.salutationId ?: 2,
            reply.author.id
        ),
        embeddedUrl = reply.embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull(),
        embeddedPlace = reply.embeddedValues.filter { it is EmbeddedPlace || it is EmbeddedPlaceDeleted }.firstOrNull(),
        isEdited = reply.edited,
        isFirst = isFirst,
        isLast = isLast,
        images = reply.images.toImmutableList(),
        imageSize = reply.images.size,
        replyDetailsData = ReplyDetailsData(
            shouldShowReplyToReply = shouldShowReplyToReply,
            isClosed = parentPostIsClosed,
            parentPostId = reply.parentPostId,
            reactionText = reply.userReaction?.title(),
            replyReactions = reply.reactionsCount.filterCounts(true).keys.take(3).map {
                // Only the first three keys left by filterCounts become reaction icons, while
                // reactionsCount keeps the full map.
                ReplyReactions(icon = it.toIcon20(), reactionType = it)
            }.toImmutableList(),
            reactionsCount = reply.reactionsCount
        ),
        replyOptionsData = PostReplyOptionsData(
            replyIsUsers = reply.isYours,
            embeds = (
                reply.embeddedValues.filter { it is EmbeddedPlace || it is EmbeddedPlaceDeleted } +
                    reply.embeddedValues.filterIsInstance<EmbeddedUser>() +
                    reply.embeddedValues.filterIsInstance<EmbeddedUrl>()
                ).toImmutableList()
        ),
        userReaction = reply.userReaction,
        validReactionTypes = reply.validReactionTypes.toImmutableList()
    )
}
