/*
 * Holds the paged post feed of one business or organization place as a PlaceFeedScreen in LiveData
 * and patches it as post updates arrive. loadNew fetches the first page and records the place id
 * and type. loadNext reuses them to fetch the page after a timestamp, so loadNew must run first.
 * Every handler reads the current screen through screenData and publishes a modified copy, so all
 * state changes pass through the one LiveData value. Two streams subscribed at construction edit
 * single posts in place or signal a full redraw.
 */
package de.jalvarel.app.ui.poi.feed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.DependentViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import io.reactivex.Single

class PoiFeedViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val poiFeedUseCase: PoiFeedUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
) : DependentViewModel<PoiSharedViewModel>(errorsProcessor, firebase) {

    /**
     * Set only by loadNew and read by loadNext and the recommendation handler; as lateinit
     * properties, reading them before loadNew throws UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    private lateinit var placeType: PlaceType

    init {
        subscribeToUpdates()
    }

    private val mutableLiveScreenData: MutableLiveData<PlaceFeedScreen> = MutableLiveData()
    /**
     * Falls back to a default PlaceFeedScreen while the LiveData has no value yet, so each copy()
     * below starts from a complete screen.
     */
    private val screenData: PlaceFeedScreen
        get() = mutableLiveScreenData.value ?: PlaceFeedScreen()
    /**
     * Set with postValue, which may be called from any thread, unlike the setValue used for the
     * screen data.
     */
    val redrawLiveData: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * A fetch is allowed only when the last page has not been reached and neither a first-page nor
     * next-page load is running; after a 3-post page, for example, isComplete is true and loadNext
     * does nothing.
     */
    private val shouldLoad: Boolean
        get() = (!screenData.isComplete) && (!screenData.isLoadingNew && !screenData.isLoadingNext)

    /**
     * Passes a null cursor to request the first page; any other place type yields an empty list,
     * which marks the feed complete because 0 < 5.
     */
    fun loadNew(id: String, placeType: PlaceType, marketPlace: Boolean) {
        this.placeType = placeType
        this.id = id
        when (placeType) {
            PlaceType.BUSINESS -> poiFeedUseCase.getBusinessFeed(id, marketPlace, null, PAGE_SIZE)
            PlaceType.ORGANIZATION -> poiFeedUseCase.getOrgFeed(id, null, PAGE_SIZE)
            else -> Single.just(emptyList<PostValue>())
        }.doOnSubscribe {
            // Raises the loading flag and clears any earlier error before the request starts.
            mutableLiveScreenData.value = screenData.copy(isLoadingNew = true, isLoadingError = false)
        }
            .doOnError {
                // Clears both loading flags so that shouldLoad can allow a later retry; the
                // throwable itself is still handed to processError in subscribe.
                mutableLiveScreenData.value =
                    screenData.copy(isLoadingNew = false, isLoadingNext = false, isLoadingError = true)
            }
            .subscribe({
                // Replaces the whole list: a full page of 5 posts leaves isComplete false, while 4
                // posts mark the end. isIntegrated is set true only on this path.
                mutableLiveScreenData.value =
                    screenData.copy(
                        list = it,
                        isComplete = it.size < PAGE_SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        isLoadingError = false,
                        isIntegrated = true
                    )
            }, { processError(it) })
            .let { addSubscription(it) }
    }

    /**
     * The Single is built on every call but subscribed only when shouldLoad holds, so calls made
     * during a load or after the last page are dropped; timestamp is the paging cursor passed to
     * the use case.
     */
    fun loadNext(marketPlace: Boolean, timestamp: Long) {
        when (placeType) {
            PlaceType.BUSINESS -> poiFeedUseCase.getBusinessFeed(id, marketPlace, timestamp, PAGE_SIZE)
            PlaceType.ORGANIZATION -> poiFeedUseCase.getOrgFeed(id, timestamp, PAGE_SIZE)
            else -> Single.just(emptyList<PostValue>())
        }.let {
            if (shouldLoad) {
                it.doOnSubscribe {
                    mutableLiveScreenData.value =
                        screenData.copy(isLoadingNext = true, isLoadingError = false, isIntegrated = false)
                }
                    .doOnError {
                        mutableLiveScreenData.value = screenData.copy(
                            isLoadingNew = false,
                            isLoadingNext = false,
                            isLoadingError = true,
                            isIntegrated = false
                        )
                    }
                    .subscribe({
                        // union keeps the existing order, appends the new posts and drops any
                        // equal to one already shown; isComplete is judged on the fetched page
                        // size before duplicates are removed.
                        mutableLiveScreenData.value = screenData.copy(
                            list = (screenData.list.toMutableList() union it).toList(),
                            isComplete = it.size < PAGE_SIZE,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            isLoadingError = false,
                            isIntegrated = false
                        )
                    }, { processError(it) })
                    .let { disposable -> addSubscription(disposable) }
            }
        }
    }

    private fun subscribeToUpdates() {
        // Routes each update type to its handler; other subtypes are ignored.
        addSubscription(postUpdateUseCase.getAllPostUpdateStream().subscribe({
            when (it) {
                is PostUpdate.Deleted -> deletePost(it)
                is PostUpdate.Bookmark -> onBookmark(it)
                is PostUpdate.Refresh -> refreshPost(it.post)
                is PostUpdate.Recommendation -> refreshRecoCountInFeed(it)
                is PostUpdate.Bump -> bumpPost(it)
                is PostUpdate.PostReactionsChanged -> refreshReactionsCount(it)
                else -> {}
            }
        }, { processError(it) }))
        // Each redraw event only sets the flag; the feed data is left unchanged.
        addSubscription(postUpdateUseCase.getRedrawStream().subscribe({
            redrawLiveData.postValue(true)
        }, { processError(it) }))
    }

    private fun refreshReactionsCount(postUpdate: PostUpdate.PostReactionsChanged) {
        // indexOfFirst returns -1 for a post not in this feed, which skips the update.
        screenData.list.indexOfFirst { it.id == postUpdate.postId }.takeIf { it != -1 }?.let {
            val newList = screenData.list.toMutableList().apply {
                set(it, screenData.list[it].copy(reactionsCount = postUpdate.reactionsCount))
            }
            mutableLiveScreenData.value = screenData.copy(list = newList)
        }
    }

    private fun refreshRecoCountInFeed(recommendation: PostUpdate.Recommendation) {
        // Applies only when the update targets this same place, matched by both id and type.
        if (id == recommendation.embeddedPlaceId && placeType == recommendation.placeType) {
            // Posts authored by a business or an organization get the new count; others stay as they are
            val newList = screenData.list.map {
                (it.author as? PostAuthor.Business)?.let { author ->
                    it.copy(author = author.copy(recommendationCount = recommendation.count))
                } ?: (it.author as? PostAuthor.Org)?.let { author ->
                    it.copy(author = author.copy(recommendationCount = recommendation.count))
                } ?: it
            }
            mutableLiveScreenData.value = screenData.copy(list = newList)
        }
    }


    /**
     * Moves the bumped post to the top, using the incoming version; nothing happens if the post is
     * not in the feed.
     */
    private fun bumpPost(post: PostUpdate.Bump) {
        val postFromFeed = screenData.list.find { it.id == post.post.id }
        postFromFeed?.let {
            val newList = screenData.list.toMutableList().apply {
                remove(postFromFeed)
                add(0, post.post)
            }
            mutableLiveScreenData.value = screenData.copy(list = newList)
        }
    }

    /**
     * Swaps in the updated post at its current position, keeping the feed order.
     */
    private fun refreshPost(post: PostValue) {
        val postFromFeed = screenData.list.find { it.id == post.id }
        postFromFeed?.let {
            val newList = screenData.list.toMutableList().apply {
                val index = indexOf(postFromFeed)
                set(index, post)
            }
            mutableLiveScreenData.value = screenData.copy(list = newList, isIntegrated = false)
        }
    }

    /**
     * Changes only the isBookmarked flag of the stored post; its other fields are kept.
     */
    private fun onBookmark(bookmark: PostUpdate.Bookmark) {
        val feedPost = screenData.list.find { it.id == bookmark.postId }
        feedPost?.let {
            val newList = screenData.list.toMutableList().apply {
                val index = indexOf(feedPost)
                set(index, feedPost.copy(isBookmarked = bookmark.isBookmarked))
            }
            mutableLiveScreenData.value = screenData.copy(list = newList, isIntegrated = false)
        }
    }

    /**
     * Removes the post if it is shown; an unknown id leaves the screen unchanged.
     */
    private fun deletePost(post: PostUpdate.Deleted) {
        val postFromFeed = screenData.list.find { it.id == post.postId }
        postFromFeed?.let {
            val newList = screenData.list.toMutableList().apply {
                remove(postFromFeed)
            }
            mutableLiveScreenData.value = screenData.copy(list = newList)
        }
    }

    fun liveScreenData(): LiveData<PlaceFeedScreen> = mutableLiveScreenData

    override fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, args: Bundle?) = Unit

    companion object {
        /**
         * Used both as the request limit and as the threshold below which a page counts as the
         * last one.
         */
        private const val PAGE_SIZE = 5
    }
}
