/*
 * Keeps two separate paged lists of the user's own posts, one for the regular feed and one for the
 * marketplace, each held as an OwnFeedScreen in its own LiveData. The isMarketplace flag sends
 * every load and lookup to one of the two through getScreenData and getMutableLiveData. Pages of
 * 10 come from GetOwnFeedUseCase: loadInitialData fetches both lists together, loadNew reloads one
 * list, and loadNext appends the page older than a timestamp. A post update stream subscribed in
 * init patches the loaded lists for refreshes, bookmarks, deletions and bumps, and every state
 * change writes a copy of the current screen value.
 */
package de.jalvarel.app.ui.ownfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

import io.reactivex.Single

/**
 * The errorsProcessor and firebase parameters are passed to BaseViewModel, and the load error
 * handlers below use them by those names.
 */
class OwnFeedViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val getOwnFeedUseCase: GetOwnFeedUseCase
) : BaseViewModel(errorsProcessor, firebase) {
    /**
     * Holds the feed tab state; reads go through getFeedData, which falls back to a default
     * OwnFeedScreen before the first value is set.
     */
    private val mutableFeedData = MutableLiveData<OwnFeedScreen>()
    private val mutableMarketplaceData = MutableLiveData<OwnFeedScreen>()
    /**
     * One-shot signal telling the UI to switch to the marketplace tab; it is only ever posted with
     * true.
     */
    private val selectMarketplaceTabLiveData = SingleLiveData<Boolean>()

    companion object {}

    init {
        // The update stream is subscribed once, when the view model is constructed, and its
        // subscription is passed to addSubscription along with the load subscriptions.
        postUpdateStreamUseCase.getAllPostUpdateStream()
            .subscribe({
                // Update kinds not matched here are ignored.
                when (it) {
                    is PostUpdate.Refresh -> refreshPost(it.post)
                    is PostUpdate.Bookmark -> onBookmark(it)
                    is PostUpdate.Deleted -> deletePost(it)
                    is PostUpdate.Bump -> bumpPost(it)
                    else -> Unit
                }
            }) { processError(it) }
            .let { addSubscription(it) }
    }

    // Only load more while the list is incomplete and no other load is running
    private fun shouldLoad(isMarketplace: Boolean): Boolean {
        val screenData = getScreenData(isMarketplace)
        return !screenData.isComplete && !screenData.isLoadingNew && !screenData.isLoadingNext
    }

    fun loadInitialData() {
        // Both tabs request a page of 10; zip emits only when both succeed, so if either request
        // fails, both tabs go to the error state.
        val feedSingle = getOwnFeedUseCase.load(10, false)
        val marketplaceSingle = getOwnFeedUseCase.load(10, true)
        Single.zip(feedSingle, marketplaceSingle) { feed, marketplace ->
            feed to marketplace
        }
            .doOnSubscribe {
                // Loading flags are set in doOnSubscribe so the UI shows loading before either
                // request starts.
                mutableFeedData.value = getFeedData().copy(
                    isLoadingNew = true,
                    isLoadingNext = false,
                    footerError = false,
                    scrollTop = false
                )
                mutableMarketplaceData.value = getMarketplaceData().copy(
                    isLoadingNew = true,
                    isLoadingNext = false,
                    footerError = false,
                    scrollTop = false
                )
            }
            .subscribe({ (feed, marketplace) ->
                mutableFeedData.value = getFeedData().copy(
                    list = feed,
                    isComplete = feed.size < 10,
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = false,
                    scrollTop = true
                )
                // A page shorter than 10 marks the list complete, for example 4 marketplace posts
                // give isComplete true, which stops loadNext for that tab.
                mutableMarketplaceData.value = getMarketplaceData().copy(
                    list = marketplace,
                    isComplete = marketplace.size < 10,
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = false,
                    scrollTop = true
                )
                // Example: no feed posts and 3 marketplace posts ask the UI to open the
                // marketplace tab; postValue delivers the signal asynchronously.
                if (feed.isEmpty() && marketplace.isNotEmpty()) {
                    selectMarketplaceTabLiveData.postValue(true)
                }
            }) { error: Throwable ->
                val processedError = errorsProcessor.getProcessedError(error)
                // The error is reported only when the processor marks it for reporting; the UI
                // message is set either way.
                if (processedError.report) firebase.report(error)
                mutableFeedData.value = getFeedData().copy(
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = true,
                    errorMsg = processedError.message,
                    scrollTop = false
                )
                mutableMarketplaceData.value = getMarketplaceData().copy(
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = true,
                    errorMsg = processedError.message,
                    scrollTop = false
                )
            }.let { addSubscription(it) }
    }

    /**
     * Reloads the first page of one tab and replaces its list; unlike loadNext, it does not check
     * shouldLoad first.
     */
    fun loadNew(isMarketplace: Boolean) {
        val single = getOwnFeedUseCase.load(10, isMarketplace)
        single.doOnSubscribe {
            getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                isLoadingNew = true,
                scrollTop = false
            )
        }.subscribe({ list ->
            getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                list = list,
                isComplete = list.size < 10,
                isLoadingNew = false,
                isLoadingNext = false,
                footerError = false,
                scrollTop = true
            )
        }) { error ->
            val processedError = errorsProcessor.getProcessedError(error)
            if (processedError.report) firebase.report(error)
            getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                isLoadingNew = false,
                isLoadingNext = false,
                footerError = true,
                errorMsg = processedError.message,
                scrollTop = false
            )
        }.let { addSubscription(it) }
    }

    /**
     * Appends the next page for pagination; the call does nothing while the tab is complete or
     * already loading.
     */
    fun loadNext(lastItemTimestamp: Long, isMarketplace: Boolean) {
        if (shouldLoad(isMarketplace)) {
            // The last shown item's timestamp is the cursor for the page after it.
            val single = getOwnFeedUseCase.load(10, isMarketplace, lastItemTimestamp)
            single.doOnSubscribe {
                getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                    isLoadingNext = true,
                    scrollTop = false
                )
            }.subscribe({ list ->
                val newList = getScreenData(isMarketplace).list.toMutableList().union(list).toList()
                // union keeps the existing items first and drops page items equal to ones already
                // held, so existing [A, B] plus page [B, C] gives [A, B, C]. scrollTop keeps the
                // false value set on subscribe.
                getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                    list = newList,
                    isComplete = list.size < 10,
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = false
                )
            }) { error ->
                val processedError = errorsProcessor.getProcessedError(error)
                if (processedError.report) firebase.report(error)
                getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(
                    isLoadingNew = false,
                    isLoadingNext = false,
                    footerError = true,
                    errorMsg = processedError.message
                )
            }.let { addSubscription(it) }
        }
    }

    /**
     * Takes the post out of its tab and puts it back at the top only if it is yours; otherwise the
     * bump just removes it.
     */
    private fun bumpPost(update: PostUpdate.Bump) {
        val screenData = getScreenData(update.post.isMarketplace)
        val mutableList = screenData.list.toMutableList()
        mutableList.removeAll { it.id == update.post.id }
        if (update.post.isYours) mutableList.add(0, update.post)
        getMutableLiveData(update.post.isMarketplace).value = screenData.copy(list = mutableList)
    }

    /**
     * The delete update carries only an id, so both lists are searched, and only a list that holds
     * the post is rewritten.
     */
    private fun deletePost(update: PostUpdate.Deleted) {
        val feedData = getFeedData()
        val feedPost = feedData.list.firstOrNull { it.id == update.postId }
        if (feedPost != null) {
            val mutableList = feedData.list.toMutableList()
            mutableList.remove(feedPost)
            mutableFeedData.value = feedData.copy(list = mutableList)
        }
        val marketplaceData = getMarketplaceData()
        val marketplacePost = marketplaceData.list.firstOrNull { it.id == update.postId }
        if (marketplacePost != null) {
            val mutableList = marketplaceData.list.toMutableList()
            mutableList.remove(marketplacePost)
            mutableMarketplaceData.value = marketplaceData.copy(list = mutableList)
        }
    }

    /**
     * Replaces a loaded post in place and keeps its position; a post that is not in the list is
     * not added.
     */
    private fun refreshPost(post: PostValue) {
        val screenData = getScreenData(post.isMarketplace)
        val foundPost = screenData.list.firstOrNull { it.id == post.id }
        if (foundPost != null) {
            val mutableList = screenData.list.toMutableList()
            mutableList[mutableList.indexOf(foundPost)] = post
            getMutableLiveData(post.isMarketplace).value = screenData.copy(list = mutableList)
        }
    }

    /**
     * Only the bookmark flag of the loaded post changes; the rest of the post stays as it was
     * loaded.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        val screenData = getScreenData(update.isMarketplace)
        val foundPost = screenData.list.firstOrNull { it.id == update.postId }
        if (foundPost != null) {
            val mutableList = screenData.list.toMutableList()
            mutableList[mutableList.indexOf(foundPost)] = foundPost.copy(isBookmarked = update.isBookmarked)
            getMutableLiveData(update.isMarketplace).value = screenData.copy(list = mutableList)
        }
    }

    /**
     * Reads the current state of one tab, never null, because of the fallbacks below.
     */
    private fun getScreenData(isMarketplace: Boolean) = if (isMarketplace) {
        getMarketplaceData()
    } else {
        getFeedData()
    }

    private fun getFeedData() = mutableFeedData.value ?: OwnFeedScreen()

    private fun getMarketplaceData() = mutableMarketplaceData.value ?: OwnFeedScreen()

    fun reportContentCreation() {
        firebase.reportNavigation(NavigationEvent.CREATE_POST)
    }

    /**
     * Gives the writable LiveData for a tab, so handlers can update whichever tab the flag names.
     */
    private fun getMutableLiveData(isMarketplace: Boolean) = if (isMarketplace) {
        mutableMarketplaceData
    } else {
        mutableFeedData
    }

    /**
     * Returns the same two objects as getMutableLiveData, typed as read-only LiveData for
     * observers.
     */
    fun getLiveScreenData(isMarketplace: Boolean): LiveData<OwnFeedScreen> = if (isMarketplace) {
        mutableMarketplaceData
    } else {
        mutableFeedData
    }

    /**
     * Returns the SingleLiveData itself, not a read-only LiveData.
     */
    fun getSelectMarketplaceTabLiveData() = selectMarketplaceTabLiveData
}
