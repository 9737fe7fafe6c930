/*
 * Builds and maintains the home feed list: server posts, marketplace and business aggregators,
 * ads, exploration tiles and at most one top teaser. It publishes the list through feedLiveData,
 * with loading state and one-shot screen events beside it. requestStartData builds the whole list
 * from a zipped Rx call. Pagination queues last-item timestamps in pendingRequests, whose observer
 * fetches one page per trigger. Post and group update streams patch the current list. Most edits
 * take a copy from getFeed, change it and assign it back. The screen must call subscribeToUpdates
 * and observeSwipeEvent to start the update streams and swipe tracking, and onCleared detaches the
 * queue observer and clears the loaded ads from the ads cache.
 */
package de.jalvarel.app.ui.homefeed

import android.annotation.SuppressLint
import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.HomeFeedInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.aggregate.AggregateFeedUseCase
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.exception.BlockedUserException
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.SwipeMetaData
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase
import de.jalvarel.app.business.homefeed.ExplorationTilesItemData
import de.jalvarel.app.business.homefeed.TileType
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.HomeFeedValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.business.model.PostLayoutType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.copyEmbeddedValuesWith
import de.jalvarel.app.business.model.updateWith
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.push.PushNotificationUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.common.livedata.notifyObserver
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem
import de.jalvarel.app.ui.homefeed.advertisement.AdvertisementHomeFeedItem
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.homefeed.aggregated.HomeFeedAggregatedPostsData
import de.jalvarel.app.ui.homefeed.explorationtiles.HomeFeedExplorationTilesItem
import de.jalvarel.app.ui.homefeed.rateapp.RatingParams
import de.jalvarel.app.ui.homefeed.rateapp.shouldShowRatingDialog
import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost
import de.jalvarel.app.ui.push.NotificationsSettingsTeaser
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

/**
 * firebase and errorsProcessor are passed to BaseViewModel. ioDispatcher and mainDispatcher split
 * coroutine work from LiveData writes, and schedulers2 supplies the Rx schedulers for the
 * start-data call and the new-message poll.
 */
class HomeFeedViewModel(
    firebase: FirebaseInteractor,
    errorsProcessor: ErrorsProcessor,
    private val adServerUseCase: AdServerUseCase,
    internal val homeFeedInteractor: HomeFeedInteractor,
    private val profileInteractor: ProfileInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val aggregateFeedUseCase: AggregateFeedUseCase,
    private val settings: SettingsStorage,
    private val ratingParams: RatingParams,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val notificationHelper: NotificationHelper,
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val googleServicesAvailability: GoogleServicesAvailability,
    private val notifyFordererModalClosedUsecase: NotifyFordererModalClosedUsecase,
    private val remoteConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: CoroutineDispatcher,
    private val schedulers2: RxSchedulers2,
    private val webViewAvailability: WebViewAvailability,
    private val googleAdsCache: GoogleAdsCache,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker
) : BaseViewModel(errorsProcessor, firebase) {
    /**
     * Loading state for the screen. The factories set one flag each, except loading(isInitial),
     * which can also set isInitialLoad. stopLoading returns all flags false.
     */
    data class LoadingScreen(
        val isRefreshing: Boolean = false,
        val isLoading: Boolean = false,
        val isInitialLoad: Boolean = false,
        val isError: Boolean = false
    ) {
        companion object {
            fun error() = LoadingScreen(isError = true)
            fun refresh() = LoadingScreen(isRefreshing = true)
            fun loading() = LoadingScreen(isLoading = true)
            /**
             * isInitialLoad is true when the feed is still null or empty, which separates the
             * first load from a page or refresh load.
             */
            fun loading(isInitial: Boolean) = LoadingScreen(isLoading = true, isInitialLoad = isInitial)
            fun stopLoading() = LoadingScreen()
        }
    }

    /**
     * Holds the new-message polling subscription so that each start-data load can dispose the
     * previous poll before starting one for the newer first timestamp.
     */
    private var disposable: Disposable? = null

    /**
     * Current ordered feed. It is null until the first successful start-data load, and getFeed
     * throws while it is null.
     */
    internal val feedLiveData = MutableLiveData<List<HomeFeedItem>>()
    private val loadingLiveData = MutableLiveData<LoadingScreen>()
    private val homeFeedEventsLiveData = SingleLiveData<HomeFeedEvent>()
    /**
     * Ads accumulate here across loads; addAdvertisement places them, and onCleared clears each of
     * them from googleAdsCache.
     */
    internal val adsLiveData = MutableLiveData<List<AdValue>>()
    /**
     * Set only when exactly four tiles with a positive count arrive; addExplorationTile reads it
     * whenever the list is rebuilt.
     */
    internal val explorationTilesLiveData = MutableLiveData<List<ExplorationTilesItemData>>()

    /**
     * FIFO queue of last-item timestamps for page requests; entries are added at the tail and
     * fetchPendingRequests polls from the head, one per trigger.
     */
    private val pendingRequests = MutableLiveData(LinkedList<Long>())
    /**
     * The observer ignores the emitted value and just runs fetchPendingRequests, so any
     * notification of the queue starts at most one page fetch.
     */
    private val requestsQueueObserver = Observer<LinkedList<Long>> { fetchPendingRequests() }
    /**
     * Keeps the marketplace aggregator view from being reported more than once until
     * resetMarketPlaceAggregatorViewEventSent clears it.
     */
    private var marketPlaceAggregatorViewEventSent: Boolean = false
    /**
     * Last swipe direction that was reported; used to skip reporting the same direction again.
     */
    private var currentMktAggHorizontalScrollDirection: HorizontalScrollDirection = HorizontalScrollDirection.Idle
    /**
     * Raw swipe directions; being a StateFlow it drops a value equal to the current one, and
     * observeSwipeEvent debounces the rest.
     */
    private val horizontalSwipeEvent = MutableStateFlow(HorizontalScrollDirection.Idle)
    /**
     * Whether the business aggregator is on screen; it is copied into new business aggregator data
     * and collected in subscribeToUpdates.
     */
    private val businessAggregatorInView = MutableStateFlow(false)

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it. Because the LiveData starts with a value, the observer fires once right away
        // and returns at once on the empty queue.
        pendingRequests.observeForever(requestsQueueObserver)
    }

    @SuppressLint("RxSubscribeOnError")
    fun subscribeToUpdates() {
        // Every post update is applied to the current list by postUpdateReceived; the subscription
        // is handed to addSubscription.
        addSubscription(
            postUpdateStreamUseCase.getAllPostUpdateStream()
                .subscribe { newPostUpdate -> postUpdateReceived(newPostUpdate) }
        )
        addSubscription(
            postUpdateStreamUseCase.getRedrawStream()
                .subscribe { homeFeedEventsLiveData.postValue(HomeFeedEvent.Redraw) }
        )
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new visibility value arrives;
            // applyInViewChange runs for every value, but only true also reports the aggregator
            // view.
            businessAggregatorInView.collectLatest { isInView ->
                applyInViewChange(isInView)
                if (isInView) {
                    trackMarketAggregatorView()
                }
            }
        }
    }

    fun setBusinessAggregatorInView(inView: Boolean) {
        viewModelScope.launch {
            // Setting an equal value does not emit on a StateFlow, so repeated reports of the same
            // visibility reach the collector once.
            businessAggregatorInView.update { inView }
        }
    }

    fun reportBusinessItemView(id: String) {
        // Items the tracker already reports as seen are skipped; others are posted with the
        // aggregator location.
        if (!bizPostVisibilityTracker.isReported(id)) {
            bizPostVisibilityTracker.postVisibleItem(
                TrackingPostDataValue(id, TrackingPostDataValue.Location.AGGREGATOR)
            )
        }
    }

    /**
     * Updates that arrive while the feed is null or empty are dropped. This also keeps the
     * handlers below, which call getFeed, from throwing.
     */
    private fun postUpdateReceived(postUpdate: PostUpdate) {
        if (!isFeedAvailable()) return

        // Update types not listed fall through with no effect. Closed refreshes the marketplace
        // only when it holds the post, and UnMuted reloads the whole feed instead of patching it.
        when {
            postUpdate is PostUpdate.Bump -> bumpPost(postUpdate.post)
            postUpdate is PostUpdate.Refresh -> replacePost(postUpdate.post)
            postUpdate is PostUpdate.Deleted -> removePost(postUpdate.postId)
            postUpdate is PostUpdate.Closed -> refreshMarketIfContainsPost(postUpdate.postId)
            postUpdate is PostUpdate.Reopened -> refreshMarketAggregator()
            postUpdate is PostUpdate.UnMuted -> refresh()
            postUpdate is PostUpdate.Recommendation -> updateRecommendation(postUpdate)
            postUpdate is PostUpdate.MutedPlace -> onPlaceMutedChanged(postUpdate)
            postUpdate is PostUpdate.Bookmark -> onBookmark(postUpdate)
            postUpdate is PostUpdate.MutedUser -> onUserMutedChanged(postUpdate)
            postUpdate is PostUpdate.PostReactionsChanged -> refreshReactionsCount(postUpdate)
            postUpdate is GroupUpdate.GroupMemberStatusChanged -> onGroupMembershipChanged(postUpdate)
            // Deleted and blocked groups take the same path: the group's top-level posts are
            // removed.
            postUpdate is GroupUpdate.GroupDeleted -> onGroupBlocked(postUpdate.groupId)
            postUpdate is GroupUpdate.GroupBlocked -> onGroupBlocked(postUpdate.groupId)
        }
    }

    private fun onGroupMembershipChanged(postUpdate: GroupUpdate.GroupMemberStatusChanged) {
        // Leaving a group removes its posts locally; joining one triggers a full refresh.
        if (!postUpdate.groupValue.isMember) {
            onGroupBlocked(postUpdate.groupValue.id)
        } else {
            refresh()
        }
    }

    /**
     * Only top-level post items are searched; aggregator contents are not updated. The matching
     * item is rebuilt from the copied post.
     */
    private fun refreshReactionsCount(postUpdate: PostUpdate.PostReactionsChanged) {
        val feed = getFeed()

        val homeFeedItemToUpdate =
            feed.find { it.id == postUpdate.postId }

        // An item with that id but no post is left unchanged.
        homeFeedItemToUpdate?.post?.let { post ->

            val index = feed.indexOf(homeFeedItemToUpdate)

            val updatedItem =
                post.copy(reactionsCount = postUpdate.reactionsCount)

            feed[index] = HomeFeedItem(updatedItem)
            feedLiveData.value = feed
        }
    }

    private fun refreshMarketIfContainsPost(postId: String) {
        // Returns without effect when the feed has not loaded yet.
        val feed = feedLiveData.value ?: return
        // Only the first marketplace aggregator is checked, and a refresh is requested only if the
        // closed post is one of its entries.
        val marketplace = feed.firstOrNull { item ->
            item is HomeFeedAggregatedPostsData.Marketplace && item.posts.any { it.postValue.id == postId }
        }
        if (marketplace != null) refreshMarketAggregator()
    }

    /**
     * Muting removes every top-level post by that author id locally, while unmuting reloads the
     * feed because the removed posts are no longer in the list.
     */
    private fun onUserMutedChanged(postUpdate: PostUpdate.MutedUser) {
        if (postUpdate.isMuted) {
            val feed = getFeed()
            feed.removeAll { it.post?.author?.id == postUpdate.shadowId }
            feedLiveData.value = feed

            // The marketplace is refetched only if its neighbour-authored entries include the
            // muted user's id.
            if (shouldRefreshAggregator(feed, MARKET_POST_TYPE, PostAuthorType.NEIGHBOUR, postUpdate.shadowId)) {
                refreshMarketAggregator()
            }
        } else refresh()
    }

    /**
     * For a muted business, top-level posts by it are removed, and the business and marketplace
     * aggregators are each refetched if they list it. For an organisation only the marketplace is
     * checked. In any muted case, each remaining post's embedded references to the place are then
     * flagged muted.
     */
    private fun onPlaceMutedChanged(postUpdate: PostUpdate.MutedPlace) {
        if (postUpdate.isMuted) {
            val feed = getFeed()

            if (postUpdate.placeType == PlaceType.BUSINESS) {
                feed.removeAll { it.post?.author?.id == postUpdate.embeddedPlaceId }
                if (shouldRefreshAggregator(feed, BUSINESS_POST_TYPE, PostAuthorType.BIZ, postUpdate.embeddedPlaceId)) {
                    refreshBusinessAggregator()
                }

                if (shouldRefreshAggregator(feed, MARKET_POST_TYPE, PostAuthorType.BIZ, postUpdate.embeddedPlaceId)) {
                    refreshMarketAggregator()
                }
            } else if (postUpdate.placeType == PlaceType.ORGANIZATION) {
                feed.removeAll { it.post?.author?.id == postUpdate.embeddedPlaceId }
                if (shouldRefreshAggregator(feed, MARKET_POST_TYPE, PostAuthorType.ORG, postUpdate.embeddedPlaceId)) {
                    refreshMarketAggregator()
                }
            }

            // Writing feed[index] during forEach only replaces elements and keeps the size, so the
            // iteration is not disturbed.
            feed.forEach { item ->
                item.post?.let { postValue ->
                    val index = feed.indexOf(item)
                    val updatedEmbeddedPlaces = postValue.embeddedValues.toMutableList()
                    // mark the muted place in every post that embeds it
                    val iterator = updatedEmbeddedPlaces.listIterator()
                    while (iterator.hasNext()) {
                        val place = iterator.next()
                        // A place matches only when both id and place type match, so a place of
                        // another type that shares the id stays unmuted.
                        if (place is EmbeddedPlace && place.id == postUpdate.embeddedPlaceId && place.placeType == postUpdate.placeType) {
                            // ListIterator.set replaces the current element in place without
                            // breaking the iteration.
                            iterator.set(place.copy(isMuted = true))
                        }
                    }
                    val updatedPost = postValue.copy(embeddedValues = updatedEmbeddedPlaces)

                    val updatedItem = HomeFeedItem(updatedPost)
                    feed[index] = updatedItem
                }
            }
            feedLiveData.value = feed
        } else {
            refresh()
        }
    }

    /**
     * Removes every top-level post whose group id matches; posts inside aggregators are not
     * touched.
     */
    private fun onGroupBlocked(groupId: String) {
        val feed = getFeed()
        feed.removeAll { it.post?.group?.id == groupId }
        feedLiveData.value = feed
    }

    /**
     * Asks the first item with the given layout type for its author ids of that author type. The
     * result is true only when authorId is among them, and false when there is no such item.
     */
    private fun shouldRefreshAggregator(
        feed: MutableList<HomeFeedItem>,
        layout: Int,
        postAuthorType: PostAuthorType,
        authorId: String?
    ): Boolean {
        // as? yields null when the item with that layout is not an aggregator, which ends in
        // false.
        val aggregatorItem = feed.firstOrNull { it.layoutType == layout }
            as? HomeFeedAggregatedPostsData

        return aggregatorItem?.filterByAuthorType(postAuthorType)?.any { it == authorId } ?: false
    }

    @VisibleForTesting
    internal fun addAdvertisement(feed: MutableList<HomeFeedItem>) {
        // With no ads loaded yet, the list is left unchanged.
        val ads = adsLiveData.value ?: return
        if (feed.isNotEmpty() && ads.isNotEmpty()) {
            val hasFirstMarketOrBizTeaser = PostLayoutType.TOP_TEASER_TYPES
                .contains(feed.first().layoutType)

            ads.forEach { ad ->
                if (ad.adLocation.relativePosition <= feed.size) {
                    when {
                        // Matching by ad location keeps repeated calls from onMoreData, loadAds
                        // and requestStartData from placing the same slot twice.
                        feed.any { it.containsAd(ad) } -> {} // do nothing
                        else -> {
                            val explorationIndex = feed.indexOfFirst { it is HomeFeedExplorationTilesItem }
                            addWithoutIndexException(
                                feed,
                                ad.adLocation.relativePosition,
                                AdvertisementHomeFeedItem(ad)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * An existing business aggregator is removed and the new one goes back at its old index.
     * Otherwise it goes after five posts, or six when remote config swaps market and business. An
     * empty bizPosts leaves the list unchanged, including any existing aggregator.
     */
    private fun addBusinessTipTeaser(feed: MutableList<HomeFeedItem>, bizPosts: List<PostValue>) {
        if (bizPosts.isNotEmpty()) {
            var bizAggregatorIndex = feed.indexOfFirst { it.layoutType == BUSINESS_POST_TYPE }
            if (bizAggregatorIndex != -1) {
                feed.removeAt(bizAggregatorIndex)
            }

            // positionAfterNPosts does not count teasers. With a teaser at index 0, posts after it
            // and skip 5, the result is index 6.
            val initialBusinessPosition = positionAfterNPosts(feed, if (remoteConfig.shouldSwapMarketAndBusinessAggrs()) 6 else 5)
                bizAggregatorIndex =
                    if (bizAggregatorIndex == -1) initialBusinessPosition else bizAggregatorIndex

            val bizAggregator = HomeFeedAggregatedPostsData.Business(bizPosts.toPostsDataBiz())
            addWithoutIndexException(feed, bizAggregatorIndex, bizAggregator)
        }
    }

    /**
     * Same placement rule as the business aggregator, but with six posts by default and five when
     * swapped, so the two aggregators trade places.
     */
    private fun addMarketPosts(feed: MutableList<HomeFeedItem>, marketPosts: List<PostValue>) {
        if (marketPosts.isNotEmpty()) {
            var marketItemIndex = feed.indexOfFirst { it.layoutType == MARKET_POST_TYPE }
            // Removing first keeps a single marketplace aggregator. Reusing the old index keeps a
            // refreshed aggregator where it was.
            if (marketItemIndex != -1) {
                feed.removeAt(marketItemIndex)
            }

            val initialMarketItemPosition = positionAfterNPosts(feed, if (remoteConfig.shouldSwapMarketAndBusinessAggrs()) 5 else 6)
            marketItemIndex =
                if (marketItemIndex == -1) initialMarketItemPosition else marketItemIndex

            val aggregatedMarketPosts = HomeFeedAggregatedPostsData.Marketplace(
                marketPosts.map { AggregatedMarketplacePost(it) }
            )
            addWithoutIndexException(feed, marketItemIndex, aggregatedMarketPosts)
        }
    }

    /**
     * Removes the post both as a top-level item and from every marketplace aggregator; an
     * aggregator left with no entries stays in the list.
     */
    private fun removePost(postId: String) {
        val feed = getFeed()
        feed.removeAll { it.id == postId }
        // market aggregated
        feed.forEachIndexed { index: Int, postData: HomeFeedItem ->
            if (postData is HomeFeedAggregatedPostsData.Marketplace) {
                val updatedList = postData.removePost(postId)
                feed[index] = updatedList
            }
        }
        feedLiveData.value = feed
    }

    /**
     * Marketplace aggregators get the new post value in place of a matching entry, and top-level
     * items with the same id are rebuilt from the new post.
     */
    private fun replacePost(post: PostValue) {
        val feed = getFeed()

        feed.forEachIndexed { index: Int, postData: HomeFeedItem ->
            if (postData is HomeFeedAggregatedPostsData.Marketplace) {
                val updatedMarketplace = postData.replacePost(post)
                feed[index] = updatedMarketplace
            } else if (postData.id == post.id) {
                feed[index] = HomeFeedItem(post)
            }
        }

        feedLiveData.value = feed
    }

    /**
     * Sets the bookmark flag on matching marketplace entries and on top-level posts with that id.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        val feed = getFeed()

        feed.forEachIndexed { index: Int, postData: HomeFeedItem ->
            if (postData is HomeFeedAggregatedPostsData.Marketplace) {
                val updatedMarketplace = postData.onBookmark(update.postId, update.isBookmarked)
                feed[index] = updatedMarketplace
            } else if (postData.id == update.postId) {
                val updatedPost = postData.post?.copy(isBookmarked = update.isBookmarked)
                feed[index] = HomeFeedItem(updatedPost)
            }
            feedLiveData.value = feed
        }
    }

    /**
     * Moves the post to the top: older copies are removed, it is inserted at 0 (or 1 after a
     * forderer teaser), and the screen is told to scroll up. A bumped marketplace post also
     * refetches the marketplace aggregator.
     */
    private fun bumpPost(post: PostValue) {
        val feed = getFeed()
        feed.removeAll { it.id == post.id }
        // Every ad is removed here because inserting a post would shift each ad one slot past its
        // relativePosition; the next addAdvertisement call places them again.
        feed.removeAll { it is AdvertisementHomeFeedItem }
        val index = feed.firstOrNull()?.let { calculateBumpedPosition(it.layoutType) } ?: 0
        val bumpedPost = HomeFeedItem(post)

        addWithoutIndexException(feed, index, bumpedPost)
        feedLiveData.value = feed
        homeFeedEventsLiveData.postValue(HomeFeedEvent.ScrollToTop)

        if (post.isMarketplace) {
            refreshMarketAggregator()
        }
    }

    /**
     * Both forderer teasers stay first, so a bump goes right below them; any other first item lets
     * the post take index 0.
     */
    private fun calculateBumpedPosition(layoutType: Int) =
        if (listOf(FORDERER_XMAS_TEASER, FORDERER_TEASER).contains(layoutType)) 1 else 0

    /**
     * Shows the initial-load state when there is no feed yet and the refresh state otherwise, then
     * reloads everything through requestStartData.
     */
    fun refresh() {
        loadingLiveData.postValue(
            if (feedLiveData.value.isNullOrEmpty()) {
                LoadingScreen.loading(true)
            } else
                LoadingScreen.refresh()
        )

        requestStartData()
    }

    /**
     * Tiles are shown only if the user has not closed them and remote config enables them.
     */
    private fun shouldShowExplorationTiles() =
        settings.explorationTilesClosed.not() && remoteConfig.shouldShowExplorationTabs()

    private fun loadExplorationTilesData() {
        // only load exploration tiles if the feature is enabled and not closed by the user
        if (shouldShowExplorationTiles()) {
            // Fetched on ioDispatcher; the result is written on mainDispatcher because
            // LiveData.value must be set on the main thread.
            viewModelScope.launch(ioDispatcher) {
                homeFeedInteractor.getExplorationTiles()
                    .onSuccess {
                        val exTiles = it.filter { exp -> exp.count > 0 }
                        // Tiles with a zero count are dropped, and nothing is published unless
                        // exactly four remain, so earlier tiles stay. Example: five tiles with one
                        // empty gives four and is shown; three non-empty tiles are not.
                        if (exTiles.size == 4) {
                            withContext(mainDispatcher) {
                                explorationTilesLiveData.value = exTiles
                            }
                        }
                    }
                    .onFailure {
                        // Failures are logged without telling the user, and the feed simply shows
                        // no new tiles.
                        processErrorWithoutNotifyingUser(it)
                    }
            }
        }
    }

    /**
     * The two counts are the expected growth of the list, used to choose the ad slots the grown
     * list will reach.
     */
    private fun loadAds(newPostsToRequest: Int, nonPostsToInject: Int) {
        val adLocations = adSlotToLoad(newPostsToRequest, nonPostsToInject)
        if (adLocations.isNotEmpty()) {
            Log.d("Advertisement", "loadAds: $adLocations")
            viewModelScope.launch(ioDispatcher) {
                // Each emitted batch is appended to the collected ads and, when a feed exists,
                // merged into a copy of it on mainDispatcher.
                adServerUseCase.getAds(adLocations).collect { ads ->
                    withContext(mainDispatcher) {
                        adsLiveData.value = adsLiveData.value.orEmpty() + ads
                        if (isFeedAvailable()) {
                            feedLiveData.value = getFeed().also { addAdvertisement(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the home feed ad locations whose relativePosition lies between the current
     * non-teaser item count and the projected size, where the projected size also counts the ads
     * themselves.
     */
    private fun adSlotToLoad(postsToRequest: Int, nonPostsToInject: Int): List<AdLocation> {
        // Top teasers are not counted as feed items here.
        val feedListSize = feedLiveData.value?.count {
            !PostLayoutType.TOP_TEASER_TYPES.contains(it.layoutType)
        } ?: 0

        val sizeWithoutAds = feedListSize + postsToRequest + nonPostsToInject
        var adsCount = 0
        var newSize: Int
        // since the location of the ad is relative to the position in the list (ordinal) and
        // the list can change in size the calculation to stabilize the size of this list we are
        // running this algorithm which essentially waits till the list has stabilised to return back
        do {
            // Adding ads grows the list and can reach further slots, so the loop repeats until the
            // ad count is stable. Example with slots at 5, 13 and 25, an empty list and a base
            // size of 12: 0..12 holds one slot, size 13; 0..13 holds two slots, size 14; 0..14
            // still holds two, so slots 5 and 13 are returned.
            adsCount = feedListSize.fittingAds(sizeWithoutAds + adsCount).size
            newSize = sizeWithoutAds + adsCount
        } while (adsCount != feedListSize.fittingAds(newSize).size)

        return feedListSize.fittingAds(newSize)
    }

    /**
     * The receiver is the current item count. Both ends are inclusive, and slots below that count
     * are excluded, so each load asks only for slots the growing list newly reaches.
     */
    private fun Int.fittingAds(newSize: Int) =
        AdLocation.homeFeedLocations().filter { it.relativePosition in this..newSize }

    /**
     * Reloads the whole feed: asks for ads for ten posts plus two other items, starts loading
     * tiles, then builds the list once both the feed and the notification check have returned.
     */
    fun requestStartData() {
        loadAds(10, 2)
        loadExplorationTilesData()

        // If not loading after we request data, show initial loading.
        // This is a special case because we are stopping loading when first data updated.

        loadingLiveData.value = LoadingScreen.loading(feedLiveData.value?.isEmpty() ?: true)

        // zip needs both results. A failed notification check becomes false, so only a feed
        // failure reaches processError.
        addSubscription(
            Single.zip(
                homeFeedInteractor.getHomeFeed(),
                pushNotificationUseCase.notificationsBlocked().onErrorReturn {
                    processErrorWithoutNotifyingUser(it)
                    false
                },
                BiFunction { homeFeedValue: HomeFeedValue, notificationsBlocked: Boolean ->
                    Pair(homeFeedValue, notificationsBlocked)
                }
            )
                .applySchedulers(schedulers2)
                .doAfterSuccess {
                    // Runs once the value has passed downstream. The newest message timestamp
                    // seeds the new-message poll, user properties come from the profile, and the
                    // first access time is stored once.
                    val (homeFeedValue, _) = it
                    // Only a non-empty message list restarts polling; an empty one leaves any
                    // earlier poll running.
                    homeFeedValue.messages.firstOrNull()?.let { item ->
                        loadNewMessages(item.updatedTimestamp)
                    }
                    firebase.setUserProperties(
                        homeFeedValue.profile.hashId,
                        homeFeedValue.profile.hood?.title
                    )
                    // set first access time right after loading home feed,
                    // testing if first time getting content in feed
                    setFirstTimeAccessTime()
                }
                .map {
                    // The list is built in a fixed order: posts, then the marketplace and business
                    // aggregators, ads, the top teaser at index 0, and the exploration tiles last,
                    // so tile placement can see whether a teaser is first.
                    val (homeFeedValue, areNotificationsBlockedOnBE) = it

                    // Give-away offers are left out of the main list; onMoreData applies the same
                    // filter to later pages.
                    homeFeedValue.messages
                        .filter { post -> post.subCategory != ContentSubCategory.CATEGORY_OFFER_GIVE }
                        .map { post -> HomeFeedItem(post) }
                        .toMutableList().also { feed ->

                        addMarketPosts(feed, homeFeedValue.marketPost)
                        addBusinessTipTeaser(feed, homeFeedValue.bizPosts)
                        addAdvertisement(feed)
                        addTopFeedTeaser(feed, homeFeedValue, areNotificationsBlockedOnBE)
                        addExplorationTile(feed)
                    }
                }.subscribe(
                    { homeFeed ->
                        loadingLiveData.postValue(LoadingScreen.stopLoading())
                        homeFeedEventsLiveData.postValue(HomeFeedEvent.ScrollToTop)
                        // Assigning the built list replaces the whole feed, including any patches
                        // made by update handlers while the request was running.
                        feedLiveData.value = homeFeed
                        homeFeedEventsLiveData.postValue(HomeFeedEvent.StartDataLoaded)
                    },
                    { throwable -> processError(throwable, true) }
                )
        )
    }

    /**
     * Queues a page request keyed by the last item's timestamp, asks for ads for ten more posts,
     * then triggers the queue so one fetch starts.
     */
    fun requestMoreData(lastItemTimestamp: Long) {
        // The !! relies on pendingRequests being created with a list and never set to null.
        pendingRequests.value!!.add(lastItemTimestamp)
        loadAds(10, 0)

        continueLoadingPendingRequests()
    }

    /**
     * Re-triggers requestsQueueObserver, which runs fetchPendingRequests for the next queued
     * timestamp.
     */
    private fun continueLoadingPendingRequests() {
        pendingRequests.notifyObserver()
    }

    /**
     * With no feed, the start load is repeated. Otherwise the queue is re-triggered, which picks
     * up a timestamp that a failed page fetch put back.
     */
    fun retryFailedRequest() {
        if (feedLiveData.value.isNullOrEmpty()) {
            requestStartData()
        } else {
            continueLoadingPendingRequests()
        }
    }

    /**
     * Takes the oldest queued timestamp and loads the page after it; an empty queue ends the
     * chain. On failure the timestamp is appended back and the error shown, and nothing more is
     * fetched until the next request or retry.
     */
    private fun fetchPendingRequests() {
        val lastItemTimestamp =
            pendingRequests.value!!.poll() ?: return

        // A page load never sets isInitialLoad.
        loadingLiveData.value = LoadingScreen.loading()

        addSubscription(
            homeFeedInteractor.getMoreMessages(lastItemTimestamp)
                .doOnSuccess {
                    // doOnSuccess runs before the subscriber, so the next queued request is
                    // triggered before this page reaches onMoreData.
                    continueLoadingPendingRequests()
                    loadingLiveData.postValue(
                        LoadingScreen.stopLoading()
                    )
                }
                .subscribe(
                    { onMoreData(it) },
                    {
                        pendingRequests.value?.add(lastItemTimestamp)
                        processError(it, true)
                    }
                )
        )
    }

    private fun setFirstTimeAccessTime() {
        // Long.MAX_VALUE means the time was never stored, so only the first successful load writes
        // the current time.
        if (settings.firstAccessFeedTime == Long.MAX_VALUE) {
            settings.firstAccessFeedTime = Date().time
        }
    }

    private fun addTopFeedTeaser(
        feed: MutableList<HomeFeedItem>,
        homeFeedValue: HomeFeedValue,
        notificationsBlockedOnBE: Boolean
    ) {
        // At most one top teaser is added, in priority order: the Christmas forderer banner, a
        // missing profile photo, blocked notifications, then the regular forderer banner. Each one
        // goes in at index 0.
        when {
            shouldShowFordererXmasBanner(homeFeedValue.profile) -> addFordererTeaserXmas(feed)
            shouldShowProfileTipTeaser(homeFeedValue) -> addProfileTipTeaser(feed)
            shouldShowNotificationsTeaser(notificationsBlockedOnBE) -> addPushNotificationTeaser(feed)
            shouldShowFordererBanner(homeFeedValue.profile) -> addFordererTeaser(feed)
        }
    }

    /**
     * Any earlier tiles item is removed first, so a rebuild never holds two of them. The four
     * tiles become two rows of two through chunked(2).
     */
    internal fun addExplorationTile(feed: MutableList<HomeFeedItem>) {
        feed.removeAll { it is HomeFeedExplorationTilesItem }
        val exploreItemData = explorationTilesLiveData.value
            .takeIf {
                // Returns with the list unchanged when tiles are disabled, not loaded yet, or the
                // list is empty; the removal above still applies.
                shouldShowExplorationTiles() && it.isNullOrEmpty().not() && feed.isNotEmpty()
            } ?: return
        val positionAfterFirstOrgTeaser = 4
        val positionAfterFirstTeaser = 3
        // the list has either of the layouts in this list as the first item
        val mostTopItemExists = feed.first().layoutType.let {
            PostLayoutType.TOP_TEASER_TYPES.contains(it)
        }

        // The row goes at index 4 when a top teaser is first and at 3 otherwise, which leaves
        // three items above it below any teaser.
        val insertPoint = when (mostTopItemExists) {
            true -> positionAfterFirstOrgTeaser
            false -> positionAfterFirstTeaser
        }

        addWithoutIndexException(
            feed = feed,
            index = insertPoint,
            homeFeedItem = HomeFeedExplorationTilesItem(exploreItemData.chunked(2))
        )
    }

    /**
     * True only for an ad item whose location equals the given ad's location; every other item
     * gives false.
     */
    private fun HomeFeedItem.containsAd(adValue: AdValue) =
        (this as? AdvertisementHomeFeedItem)?.adValue?.adLocation?.equals(adValue.adLocation) ?: false

    /**
     * Refetches marketplace posts and merges them into a fresh copy of the list; an empty result
     * leaves the existing aggregator as it is.
     */
    private fun refreshMarketAggregator() {
        addSubscription(
            aggregateFeedUseCase.getMarketplaceAggregatePosts()
                .subscribe(
                    { marketPosts ->
                        feedLiveData.value = getFeed().also { addMarketPosts(it, marketPosts) }
                    },
                    { processError(it, true) }
                )
        )
    }

    /**
     * Refetches business posts and moves or creates the business aggregator in a fresh copy of the
     * list.
     */
    private fun refreshBusinessAggregator() {
        addSubscription(
            aggregateFeedUseCase.getBusinessAggregatePosts()
                .subscribe(
                    { bizPosts ->
                        feedLiveData.value = getFeed().also {
                            addBusinessTipTeaser(
                                it,
                                bizPosts
                            )
                        }
                    },
                    { processError(it, true) }
                )
        )
    }

    /**
     * Teaser items carry no post and are identified only by layout type. Removing first keeps a
     * single copy at the top; the other teaser helpers below follow the same pattern.
     */
    private fun addProfileTipTeaser(feed: MutableList<HomeFeedItem>) {
        feed.removeAll { it.layoutType == PROFILE_TEASER }
        val profileItem = HomeFeedItem(null, PROFILE_TEASER)
        addWithoutIndexException(feed, 0, profileItem)
    }

    /**
     * Shown while the profile has no photo and the user has not closed the picture teaser.
     */
    private fun shouldShowProfileTipTeaser(homeFeedValue: HomeFeedValue) =
        homeFeedValue.profile.photoUrl.isEmpty() && !settings.closedPictureTeaser

    /**
     * Needs a web view, no earlier dismissal, and notifications blocked either on the backend or
     * on the device.
     */
    private fun shouldShowNotificationsTeaser(notificationsBlockedOnBE: Boolean) =
        webViewAvailability.isAvailable &&
            !settings.pushNotificationsTeaserDismissed &&
            (notificationsBlockedOnBE || notificationHelper.notificationsDisabled())

    private fun addPushNotificationTeaser(feed: MutableList<HomeFeedItem>) {
        feed.removeAll { it.layoutType == NOTIFICATION_TEASER }
        addWithoutIndexException(feed, 0, HomeFeedItem(null, NOTIFICATION_TEASER))
    }

    private fun addFordererTeaser(feed: MutableList<HomeFeedItem>) {
        feed.removeAll { it.layoutType == FORDERER_TEASER }
        addWithoutIndexException(feed, 0, HomeFeedItem(null, FORDERER_TEASER))
    }

    private fun addFordererTeaserXmas(feed: MutableList<HomeFeedItem>) {
        feed.removeAll { it.layoutType == FORDERER_XMAS_TEASER }
        addWithoutIndexException(feed, 0, HomeFeedItem(null, FORDERER_XMAS_TEASER))
    }

    /**
     * The regular banner needs the profile flag and a non-supporter, while the Christmas banner
     * below depends only on the local setting and a non-supporter.
     */
    private fun shouldShowFordererBanner(profileValue: ProfileValue) =
        profileValue.shouldShowFordererBanner && !profileValue.isSupporter

    private fun shouldShowFordererXmasBanner(profileValue: ProfileValue) =
        !profileValue.isSupporter && settings.supporterXmasBanner

    /**
     * Appends a page after filtering out give-away offers, then runs addAdvertisement so that ad
     * slots the longer list now reaches get filled.
     */
    private fun onMoreData(postValues: List<PostValue>) {
        val feed = getFeed()
        val items = postValues
            .filter { it.subCategory != ContentSubCategory.CATEGORY_OFFER_GIVE }
            .map { HomeFeedItem(it) }
        feed.addAll(items)
        addAdvertisement(feed)

        feedLiveData.value = feed
    }

    /**
     * The aggregator takes the in-view flag at build time, and its items are built with the screen
     * density.
     */
    private fun List<PostValue>.toPostsDataBiz(): AggregatedPostsData {
        val isInView = businessAggregatorInView.value
        return AggregatedPostsData(isInView, map { it.toAggregatedPostItem(displayMetricsDensity) }, true, true)
    }

    /**
     * Posts [HomeFeedEvent.ShowRatingDialog] when the rating dialog should be shown
     * for the current profile.
     */
    fun showRatingDialog() {
        // Fetches the profile and posts the rating event only when shouldShowRatingDialog accepts
        // it; failures are processed without a snackbar.
        addSubscription(

            profileInteractor.getProfileSingle().subscribe(
                { profile ->
                    if (shouldShowRatingDialog(
                            profile,
                            ratingParams,
                            settings,
                            googleServicesAvailability
                        )
                    ) {
                        homeFeedEventsLiveData.postValue(HomeFeedEvent.ShowRatingDialog)
                    }
                },
                { processError(it, false) }
            )
        )
    }

    /**
     * Blocked users and 401 responses stop loading and redirect through events instead of showing
     * the error state. Every other error goes to the base handler and sets the error state.
     */
    override fun processError(throwable: Throwable, showSnackbar: Boolean) {
        when {
            throwable is BlockedUserException -> {
                loadingLiveData.postValue(LoadingScreen.stopLoading())
                handleBlockedUser(throwable)
            }
            throwable is HttpException && throwable.code() == HTTP_401_UNAUTHORIZED -> {
                loadingLiveData.postValue(LoadingScreen.stopLoading())
                process401(throwable)
            }
            else -> {
                super.processError(throwable, showSnackbar)
                loadingLiveData.postValue(LoadingScreen.error())
            }
        }
    }

    private fun process401(httpException: HttpException) {
        val httpExceptionResponseBody = httpException.response()?.errorBody()!!
        // A 401 whose status says the address is not verified opens the verification screen; any
        // other 401, including one without a status, logs the user out.
        val loginErrorStatus = errorsProcessor.getLoginErrorStatus(httpExceptionResponseBody)
        when {
            (loginErrorStatus.status?.isAddressVerified == false) ->
                homeFeedEventsLiveData.postValue(HomeFeedEvent.OpenUnverifiedAddressActivity)

            else -> logoutUser()
        }
    }

    private fun logoutUser() {
        logoutInteractor.logout()
        homeFeedEventsLiveData.postValue(HomeFeedEvent.OpenLaunchActivity)
    }

    private fun handleBlockedUser(blockedUserException: BlockedUserException) {
        // Block types 0, 1, 2 and 7 each post their own modal event; any other type only stops the
        // loading state.
        when (blockedUserException.type) {
            0 -> {
                homeFeedEventsLiveData.postValue(HomeFeedEvent.ShowBlockedModal)
            }
            1 -> {
                homeFeedEventsLiveData.postValue(HomeFeedEvent.ShowBlockActionRequired)
            }
            2 -> {
                homeFeedEventsLiveData.postValue(HomeFeedEvent.ShowBlockReview)
            }
            7 -> {
                homeFeedEventsLiveData.postValue(HomeFeedEvent.ShowSoftBlockedModal)
            }
        }
    }

    /**
     * Returns a mutable copy, so edits reach the screen only when assigned back to feedLiveData.
     * Callers must make sure the feed has loaded, because a null value throws.
     */
    private fun getFeed(): MutableList<HomeFeedItem> {
        val feed = feedLiveData.value ?: throw IllegalStateException("requesting EmptyFeed from LiveData")
        return feed.toMutableList()
    }

    /**
     * True only for a non-null, non-empty list.
     */
    private fun isFeedAvailable(): Boolean = !feedLiveData.value.isNullOrEmpty()

    fun onProfilePicCancelClicked() {
        val feed = getFeed()
        feed.removeAll { it.layoutType == PROFILE_TEASER }
        feedLiveData.value = feed
    }

    private fun addWithoutIndexException(
        feed: MutableList<HomeFeedItem>,
        index: Int,
        homeFeedItem: HomeFeedItem
    ) {
        // Clamps the index into 0..size, so an index past the end appends. Example: index 6 on a
        // 4-item list inserts at 4, and -1 inserts at 0.
        feed.add(Math.min(feed.size, index).coerceAtLeast(0), homeFeedItem)
    }

    /**
     * return the size of the list (making it the last element) if the list does not
     * have enough elements to skip with in order to accommodate the index request
     * @param feed the list of feed items
     * @param skip the number of elements to skip from the initial given list
     */
    private fun positionAfterNPosts(
        feed: MutableList<HomeFeedItem>,
        skip: Int
    ): Int {
        // teasers are not counted as posts
        var itemsPassed = 0
        // Returns the index of the item reached once skip non-teaser items have been passed. If
        // the list runs out first, size is returned; for example, three posts with skip 5 gives 3.
        feed.forEach {
            if (itemsPassed >= skip) return feed.indexOf(it)
            if (!PostLayoutType.TEASER_TYPES.contains(it.layoutType)) itemsPassed++
        }
        return feed.size
    }

    /**
     * Returns a copy of the marketplace in which entries with the same post id hold the new post
     * value; order and other entries are kept.
     */
    private fun HomeFeedAggregatedPostsData.Marketplace.replacePost(post: PostValue): HomeFeedAggregatedPostsData.Marketplace {

        val marketplacePosts = posts.toMutableList()

        marketplacePosts.forEachIndexed { index, marketplaceAggregatedPost ->
            if (marketplaceAggregatedPost.postValue.id == post.id) {
                val updatedPost = marketplaceAggregatedPost.copy(postValue = post)
                marketplacePosts[index] = updatedPost
            }
        }

        return this.copy(posts = marketplacePosts)
    }

    /**
     * Returns a copy in which entries with that post id carry the new bookmark flag.
     */
    private fun HomeFeedAggregatedPostsData.Marketplace.onBookmark(
        postId: String,
        isBookmarked: Boolean
    ): HomeFeedAggregatedPostsData.Marketplace {

        val marketplacePosts = posts.toMutableList()

        marketplacePosts.forEachIndexed { index, marketplaceAggregatedPost ->
            if (marketplaceAggregatedPost.postValue.id == postId) {
                val updatedPost = marketplaceAggregatedPost.copy(postValue = marketplaceAggregatedPost.postValue.copy(isBookmarked = isBookmarked))
                marketplacePosts[index] = updatedPost
            }
        }

        return this.copy(posts = marketplacePosts)
    }

    /**
     * Returns a copy without the matching entries; the aggregator itself remains even when it
     * becomes empty.
     */
    private fun HomeFeedAggregatedPostsData.Marketplace.removePost(postId: String): HomeFeedAggregatedPostsData.Marketplace {
        val marketplacePosts = posts.toMutableList()
        marketplacePosts.removeAll { it.postValue.id == postId }
        return this.copy(posts = marketplacePosts)
    }

    /**
     * Sets the new recommendation count on every business item whose author is the recommended
     * place.
     */
    private fun HomeFeedAggregatedPostsData.Business.updateRecommendation(postUpdate: PostUpdate.Recommendation): HomeFeedAggregatedPostsData.Business {

        return this.copy(
            postData = postData.copy(
                items = postData.items.map {
                    if (it.authorId == postUpdate.embeddedPlaceId) {
                        it.copy(recommendationCount = postUpdate.count)
                    } else it
                }
            )
        )
    }

    /**
     * Applies the count to business aggregators, and to the embedded values of each top-level post
     * and of its replies through updateWith and copyEmbeddedValuesWith.
     */
    private fun updateRecommendation(postUpdate: PostUpdate.Recommendation) {

        val feed = getFeed()

        feed.forEach { postData ->
            if (postData is HomeFeedAggregatedPostsData.Business) {
                val updatedItem = postData.updateRecommendation(postUpdate)
                feed[feed.indexOf(postData)] = updatedItem
            } else {

                postData.post?.let { post ->

                    val updatedEmbeddedValues = post.embeddedValues.updateWith(postUpdate)
                    val updatedReplies = post.replies.map { reply ->
                        reply.copyEmbeddedValuesWith(postUpdate)
                    }

                    val updatedPostValue = post.copy(
                        embeddedValues = updatedEmbeddedValues,
                        replies = updatedReplies
                    )

                    val index = feed.indexOf(postData)
                    val updatedItem = HomeFeedItem(updatedPostValue)
                    feed[index] = updatedItem
                }
            }
        }

        feedLiveData.value = feed
    }

    /**
     * Every teaser event removes the teaser from the current list. Only Dismiss stores the choice,
     * so after other events the teaser can come back on the next load if its conditions still
     * hold.
     */
    fun onNotificationTeaserEvent(notificationTeaserEvents: NotificationsSettingsTeaser.NotificationTeaserEvents) {
        when (notificationTeaserEvents) {
            NotificationsSettingsTeaser.NotificationTeaserEvents.NavigateToSettings -> {
                homeFeedEventsLiveData.value = HomeFeedEvent.OpenNotificationsSettings
            }
            NotificationsSettingsTeaser.NotificationTeaserEvents.Dismiss -> {
                settings.pushNotificationsTeaserDismissed = true
            }
            else -> {}
        }
        val feed = getFeed()
        feed.removeAll { it.layoutType == NOTIFICATION_TEASER }
        feedLiveData.value = feed
    }

    /**
     * Polls whether messages newer than the given timestamp exist and posts NewMessagesAvailable
     * on each true result. Any earlier poll is disposed first, and the new one is also registered
     * through addSubscription.
     */
    private fun loadNewMessages(firstItemTimeStamp: Long) {
        disposable?.dispose()
        // Flowable.interval emits first after one minute, then every minute, on the computation
        // scheduler.
        disposable = Flowable.interval(1, TimeUnit.MINUTES, schedulers2.computation)
            .flatMap {
                homeFeedInteractor.getNewMessagesAvailable(firstItemTimeStamp).toFlowable()
            }
            .subscribe(
                {
                    if (it) {
                        homeFeedEventsLiveData.value = HomeFeedEvent.NewMessagesAvailable
                    }
                },
                { processErrorWithoutNotifyingUser(it) }
            ).also { addSubscription(it) }
    }

    /**
     * The teaser is removed only after the server call succeeds; on failure it stays and the error
     * is processed.
     */
    fun closeFordererTeaser() {
        addSubscription(

            notifyFordererModalClosedUsecase.notify().subscribe(
                {
                    val feed = getFeed()
                    feed.removeAll { it.layoutType == FORDERER_TEASER }
                    feedLiveData.value = feed
                },
                { processError(it) }
            )
        )
    }

    /**
     * Detaches the forever observer registered in init and clears each loaded ad from
     * googleAdsCache.
     */
    override fun onCleared() {
        super.onCleared()
        pendingRequests.removeObserver(requestsQueueObserver)
        adsLiveData.value?.forEach {
            googleAdsCache.clear(it)
        }
    }

    fun emitSwipeEvent(direction: HorizontalScrollDirection) {
        // Swipe directions feed the StateFlow that observeSwipeEvent debounces.
        viewModelScope.launch {
            horizontalSwipeEvent.emit(direction)
        }
    }

    // MARK:- Tracking

    @OptIn(FlowPreview::class)
    fun observeSwipeEvent() {
        viewModelScope.launch {
            // Only a direction that holds for 200 ms is tracked, so rapid changes collapse into
            // the last one.
            horizontalSwipeEvent.debounce(200.toDuration(DurationUnit.MILLISECONDS)).collect {
                trackMarketAggregatorHorizontalScroll(it)
            }
        }
    }

    internal fun trackMarketAggregatorHorizontalScroll(direction: HorizontalScrollDirection) {
        // Idle is never reported and does not replace the stored direction. So two swipes in the
        // same direction report once, even with an idle pause between them, and a change of
        // direction reports again.
        if (direction.hasChanged(currentMktAggHorizontalScrollDirection)) {
            firebase.reportSwipe(
                SwipeMetaData("marketplace_aggregator", direction.toString().lowercase())
            )
            currentMktAggHorizontalScrollDirection = direction
        }
    }

    fun trackMarketAggregatorView() {
        // Reports the view once; later calls do nothing until the flag is reset.
        if (marketPlaceAggregatorViewEventSent) return
        firebase.reportElementView("marketplace_aggregator")
        marketPlaceAggregatorViewEventSent = true
    }

    fun resetMarketPlaceAggregatorViewEventSent() { marketPlaceAggregatorViewEventSent = false }

    fun trackFordererBannerButtonClick() {
        firebase.reportClick(ClickEvent.CHRISTMAS_BANNER, true, ELEMENT_NAME to CHRISTMAS_BANNER_FEED)
    }

    fun trackMarketAggregatorItemTap(subCategory: ContentSubCategory) {
        // Give-away and exchange map to their own labels; every other subcategory is reported as a
        // sale.
        val type = when (subCategory) {
            ContentSubCategory.CATEGORY_OFFER_GIVE -> "give_away"
            ContentSubCategory.CATEGORY_OFFER_EXCHANGE -> "exchange"
            else -> "sell"
        }
        firebase.reportClick(
            ClickEvent.CARD_CLICK,
            true,
            ELEMENT_NAME to "marketplace_aggregator",
            "ugc" to "marketplace_post",
            "ugc_type" to type
        )
    }

    private fun HorizontalScrollDirection.hasChanged(currentDirection: HorizontalScrollDirection): Boolean {
        return this != HorizontalScrollDirection.Idle && this != currentDirection
    }

    fun onExplorationTileClosed() {
        // Storing the close keeps shouldShowExplorationTiles false for later loads; the tiles are
        // also removed from the current list.
        settings.explorationTilesClosed = true
        feedLiveData.value = getFeed().also { feed -> feed.removeAll { it is HomeFeedExplorationTilesItem } }
    }

    fun reportExplorationTileClick(itemData: ExplorationTilesItemData) {
        // The when is used as an expression with no else, so a new TileType must be mapped here
        // before the code compiles.
        firebase.reportClick(
            when (itemData.type) {
                TileType.GROUPS -> ClickEvent.GROUP
                TileType.SEARCH_POSTS -> ClickEvent.NEIGHBOR_HELP
                TileType.MARKETPLACE_ITEMS -> ClickEvent.FREE_MARKETPLACE
                TileType.EVENTS -> ClickEvent.EVENT
            },
            true,
            ELEMENT_NAME to "exploration_tiles",
        )
    }

    /**
     * The accessors return the mutable LiveData objects themselves for the screen to observe.
     */
    fun feedLiveData(): MutableLiveData<List<HomeFeedItem>> = feedLiveData

    fun homeFeedEventsLiveData(): SingleLiveData<HomeFeedEvent> = homeFeedEventsLiveData

    fun loadingLiveData(): MutableLiveData<LoadingScreen> = loadingLiveData

    /**
     * Layout type values compared with HomeFeedItem.layoutType to find and place teasers and
     * aggregators; both forderer values are kept above bumped posts.
     */
    companion object {
        private const val PROFILE_TEASER = 1001
        private const val MARKET_POST_TYPE = 1002
        private const val BUSINESS_POST_TYPE = 1005
        private const val NOTIFICATION_TEASER = 1008
        private const val FORDERER_TEASER = 1017
        private const val FORDERER_XMAS_TEASER = 1019
        private const val HTTP_401_UNAUTHORIZED = 401
        private const val ELEMENT_NAME = "element_name"
        private const val CHRISTMAS_BANNER_FEED = "christmas_banner_feed"
    }
}
