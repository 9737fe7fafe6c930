/*
 * Keeps the bookmark lists for two tabs, feed and marketplace, each held as a BookmarksScreen
 * snapshot in its own LiveData, plus one edit-mode flag shared by both tabs. Data comes from
 * getBookmarksUseCase: loadInitialData fetches page 1 of both tabs together, loadNew reloads one
 * tab and loadNext appends the following page. Each load sets loading flags on subscribe,
 * footerError on error, and the list and completeness on success. A post-update stream subscribed
 * in init removes refreshed or deleted posts and reloads a tab after a bookmark change. Every
 * change replaces the snapshot through copy and clears the edit flag when a removal leaves that
 * tab's list empty.
 */
package de.jalvarel.app.ui.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase
import de.jalvarel.app.business.bookmarks.PostBookmark
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * errorsProcessor and firebase only go to BaseViewModel, and postUpdateUseCase is used only by the
 * subscription made in init.
 */
class BookmarksViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val getBookmarksUseCase: GetBookmarksUseCase,
    postUpdateUseCase: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * One LiveData per tab; the helpers below choose between them by the isMarketplace flag, where
     * true means the marketplace tab.
     */
    private val mutableFeedData = MutableLiveData<BookmarksScreen>()
    private val mutableMarketplaceData = MutableLiveData<BookmarksScreen>()

    /**
     * Asks the view to switch to the marketplace tab; it is set only after the initial load finds
     * the feed empty and the marketplace not empty.
     */
    val selectMarketplaceTabLiveData = SingleLiveData<Boolean>()

    /**
     * Starts as false and is only ever set to true or false, so the non-null assertion in
     * isEditMode holds.
     */
    private val isEditingMutableLiveData = MutableLiveData(false)

    /**
     * Falls back to a default BookmarksScreen until a value is posted; the fallback is not stored,
     * so every change must be written back to the LiveData.
     */
    private val feedData: BookmarksScreen
        get() = mutableFeedData.value ?: BookmarksScreen()

    private val marketplaceData: BookmarksScreen
        get() = mutableMarketplaceData.value ?: BookmarksScreen()

    private val isEditMode: Boolean
        get() = isEditLiveData.value!!

    /**
     * Routes post updates: Refresh removes the post from its tab, Deleted removes it from both
     * tabs, Bookmark reloads the affected tab, and any other kind is ignored; stream errors go to
     * processError.
     */
    init {
        addSubscription(
            postUpdateUseCase.getAllPostUpdateStream()
                .subscribe({
                    when (it) {
                        is PostUpdate.Refresh -> refreshPost(it)
                        is PostUpdate.Deleted -> deletePost(it.postId)
                        is PostUpdate.Bookmark -> onBookmark(it)
                        else -> Unit
                    }
                }, ::processError)
        )
    }

    /**
     * Returns true while the tab is not complete and neither load is running.
     */
    private fun shouldLoad(isMarketplace: Boolean): Boolean {
        val screenData = getScreenData(isMarketplace)
        return !screenData.isComplete
                && !screenData.isLoadingNew && !screenData.isLoadingNext
    }

    /**
     * Shows the Edit action only outside edit mode and only when the tab has items; isDoneVisible
     * is the same check for the edit state.
     */
    fun isEditingVisible(isMarketplace: Boolean): Boolean {
        return !isEditMode && !getScreenData(isMarketplace).isEmpty()
    }

    fun isDoneVisible(isMarketplace: Boolean): Boolean {
        return isEditMode && !getScreenData(isMarketplace).isEmpty()
    }

    private fun getScreenData(isMarketplace: Boolean) =
        if (isMarketplace) marketplaceData else feedData

    private fun getMutableLiveData(isMarketplace: Boolean) =
        if (isMarketplace) mutableMarketplaceData else mutableFeedData

    /**
     * Gives the view a read-only LiveData for the tab it is showing.
     */
    fun getLiveScreenData(isMarketplace: Boolean): LiveData<BookmarksScreen> =
        if (isMarketplace) mutableMarketplaceData else (mutableFeedData)

    val isEditLiveData: LiveData<Boolean>
        get() = isEditingMutableLiveData

    /**
     * Reloads page 1 of the affected tab, so paging for that tab starts over.
     */
    private fun onBookmark(it: PostUpdate.Bookmark) {
        loadNew(it.isMarketplace)
    }

    /**
     * The post may appear in both tabs, so each tab is searched and changed on its own.
     */
    private fun deletePost(postId: String) {
        val postDataMarketplace = marketplaceData
        val bookmarkMarketplace = postDataMarketplace.list.find { it.postId == postId }
        if (bookmarkMarketplace != null) {
            val newMarketList = postDataMarketplace.list.toMutableList()
            newMarketList.remove(bookmarkMarketplace)
            // Edit mode stays on only while the remaining list has items. Because the flag is
            // rewritten for each tab, once the marketplace removal clears it, the feed check that
            // follows also leaves it false.
            isEditingMutableLiveData.value = isEditMode && !newMarketList.isEmpty()
            mutableMarketplaceData.value = postDataMarketplace.copy(list = newMarketList)
        }
        val postDataFeed = feedData
        val bookmarkFeed = postDataFeed.list.find { it.postId == postId }
        if (bookmarkFeed != null) {
            val newFeedList = postDataFeed.list.toMutableList()
            newFeedList.remove(bookmarkFeed)
            isEditingMutableLiveData.value = isEditMode && !newFeedList.isEmpty()
            mutableFeedData.value = postDataFeed.copy(list = newFeedList)
        }
    }

    /**
     * Searches only the tab given by the post's isMarketplace and removes the matching bookmark
     * rather than updating it; scrollTop false keeps the list position.
     */
    private fun refreshPost(it: PostUpdate.Refresh) {
        val isMarketplace = it.post.isMarketplace
        val screenData = getScreenData(isMarketplace)
        val bookmarkMarketplace = screenData.list.find { post -> post.postId == it.post.id }
        if (bookmarkMarketplace != null) {
            val newMarketList = screenData.list.toMutableList()
            newMarketList.remove(bookmarkMarketplace)
            isEditingMutableLiveData.value = isEditMode && !newMarketList.isEmpty()
            getMutableLiveData(isMarketplace).value = screenData.copy(
                list = newMarketList,
                scrollTop = false
            )
        }
    }

    fun loadInitialData() {
        // zip waits for both page-1 requests; if either one fails, the whole Single fails and both
        // tabs show the footer error.
        addSubscription(
            Single.zip(
                getBookmarksUseCase.getBookmarks(page = 1, perPage = ITEMS_PER_PAGE, isMarketplace = false),
                getBookmarksUseCase.getBookmarks(page = 1, perPage = ITEMS_PER_PAGE, isMarketplace = true),
                BiFunction<List<PostBookmark>, List<PostBookmark>, Pair<List<PostBookmark>, List<PostBookmark>>>()
                { first, second -> Pair(first, second) })
                .doOnSubscribe {
                    mutableFeedData.value = feedData.copy(isLoadingNew = true, isLoadingNext = false, footerError = false)
                    mutableMarketplaceData.value = marketplaceData.copy(isLoadingNew = true, isLoadingNext = false, footerError = false)
                }
                .doOnError {
                    // After these flags are set, the error also reaches processError through the
                    // subscribe error callback.
                    mutableFeedData.value = feedData.copy(isLoadingNew = false, isLoadingNext = false, footerError = true)
                    mutableMarketplaceData.value = marketplaceData.copy(isLoadingNew = false, isLoadingNext = false, footerError = true)
                }
                .subscribe({
                    // A short page marks the tab complete: 7 items gives complete, while exactly
                    // 10 leaves it open, so loadNext will ask for page 2, which may return
                    // nothing.
                    mutableFeedData.value = feedData.copy(
                        list = it.first,
                        isComplete = it.first.size < ITEMS_PER_PAGE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = true
                    )
                    mutableMarketplaceData.value = marketplaceData.copy(
                        list = it.second,
                        isComplete = it.second.size < ITEMS_PER_PAGE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = true
                    )
                    // Switches to the marketplace tab only when the feed came back empty and the
                    // marketplace has items.
                    if (it.first.isEmpty() && it.second.isNotEmpty()) {
                        selectMarketplaceTabLiveData.postValue(true)
                    }
                }, ::processError)
        )
    }

    /**
     * Not gated by shouldLoad, so it can overlap another load on the same tab; on success it
     * replaces the list with page 1.
     */
    fun loadNew(isMarketplace: Boolean) {
        addSubscription(
            getBookmarksUseCase.getBookmarks(page = 1, perPage = ITEMS_PER_PAGE, isMarketplace = isMarketplace)
                .doOnSubscribe {
                    getMutableLiveData(isMarketplace).value = getScreenData(isMarketplace).copy(isLoadingNew = true, footerError = false, scrollTop = false)
                }
                .doOnError {
                    getMutableLiveData(isMarketplace).value =
                        getScreenData(isMarketplace).copy(isLoadingNew = false, isLoadingNext = false, footerError = true)
                }
                .subscribe({
                    getMutableLiveData(isMarketplace).value =
                        getScreenData(isMarketplace).copy(
                            list = it,
                            isComplete = it.size < ITEMS_PER_PAGE,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            footerError = false,
                            scrollTop = true
                        )
                }, ::processError)
        )
    }

    fun loadNext(count: Int, isMarketplace: Boolean) {
        // shouldLoad blocks duplicate requests while a load is running and stops requests once the
        // tab is complete. With 10 items per page, count 20 gives floor(2.0)+1 = page 3, and count
        // 25 also gives page 3.
        if (shouldLoad(isMarketplace)) {
            addSubscription(
                // next page index derived from the number of items already shown
                getBookmarksUseCase.getBookmarks(page = Math.floor(count / ITEMS_PER_PAGE.toDouble()).toInt() + 1,
                    perPage = ITEMS_PER_PAGE, isMarketplace = isMarketplace)
                    .doOnSubscribe {
                        getMutableLiveData(isMarketplace).value =
                            getScreenData(isMarketplace).copy(isLoadingNext = true, footerError = false, scrollTop = false)
                    }
                    .doOnError {
                        getMutableLiveData(isMarketplace).value =
                            getScreenData(isMarketplace).copy(isLoadingNew = false, isLoadingNext = false, footerError = true, scrollTop = false)
                    }
                    .subscribe({ response ->
                        val newList = (getScreenData(isMarketplace).list.toMutableList() union response).toList()
                        // newList comes from union, which returns a set, so entries equal to ones
                        // already shown are dropped; existing items come first, then new ones.
                        getMutableLiveData(isMarketplace).value =
                            getScreenData(isMarketplace).copy(
                                list = newList,
                                isComplete = response.size < ITEMS_PER_PAGE,
                                isLoadingNew = false,
                                isLoadingNext = false,
                                footerError = false,
                                scrollTop = false
                            )
                    }, ::processError)
            )
        }
    }

    /**
     * Finds the bookmark by its own id but needs its postId for the request; if the bookmark is
     * not found or postId is null, nothing happens. The list changes only after the delete
     * succeeds.
     */
    fun delete(bookmarkId: String, isMarketplace: Boolean) {
        val screenData = getScreenData(isMarketplace)
        val bookmark = screenData.list.find { post -> post.id == bookmarkId }
        if (bookmark != null) {
            val postId = bookmark.postId
            if (postId != null) {
                addSubscription(
                    getBookmarksUseCase.deleteBookmark(bookmarkId, postId, isMarketplace)
                        .subscribe({
                            // The list written here is built from the current value when the
                            // response arrives.
                            val currentData = getScreenData(isMarketplace)
                            // Searches again because a reload may have replaced the list or
                            // already removed the bookmark while the request was running.
                            val bookmarkForDelete = currentData.list.find { post -> post.id == bookmarkId }
                            if (bookmarkForDelete != null) {
                                val newList = currentData.list.toMutableList()
                                newList.remove(bookmarkForDelete)
                                isEditingMutableLiveData.value = isEditMode && !newList.isEmpty()
                                getMutableLiveData(isMarketplace).value = currentData.copy(list = newList)
                            }
                        }, ::processError)
                )
            }
        }
    }

    /**
     * Leaves edit mode; isEditingVisible and isDoneVisible read this flag.
     */
    fun doneClicked() {
        isEditingMutableLiveData.value = false
    }

    fun editClicked() {
        isEditingMutableLiveData.value = true
    }

    companion object {
        /**
         * Page size for every request, and also the threshold below which a page marks its tab
         * complete.
         */
        private const val ITEMS_PER_PAGE = 10
    }

}
