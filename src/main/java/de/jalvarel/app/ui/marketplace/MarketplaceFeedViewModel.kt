/*
 * Drives the marketplace feed screen, exposing screen state, filter state and the category chip
 * list as state flows that the UI observes. Filter changes and incoming post updates lead to
 * `loadNew`, which cancels any running load, clears the list and fetches page zero; `loadNext`
 * appends later pages. Category chips come from an Rx stream and share the id -1 as the "free
 * only" chip with the filter model, which stores it as `forFreeOnly` instead. A separate Rx load
 * fills the business aggregator, whose in-view flag is kept in sync by a collector started from
 * `init`.
 */
package de.jalvarel.app.ui.marketplace

import androidx.lifecycle.viewModelScope
import de.jalvarel.app.R
import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.GoogleAdValue
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.adserver.addWithoutDuplicates
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.ReportReactionData
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.MarketplaceFeedAuthor
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.common.i18n.resolveLocale
import de.jalvarel.app.ui.homefeed.toAggregatedPostItem
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.post.compose.MarketListItemData
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Business logic for the marketplace feed; Rx subscriptions are handed to `addSubscription` and
 * coroutines run in `viewModelScope`, so both end with the view model.
 */
class MarketplaceFeedViewModel(
    firebase: FirebaseInteractor,
    errorsProcessor: ErrorsProcessor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val getFeedUseCase: GetMarketplaceFeedUseCase,
    private val getBizPostsUseCase: GetAggregatedBizPostsUseCase,
    private val adServerUseCase: AdServerUseCase,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val remoteConfig: RemoteConfig,
    private val googleAdsCache: GoogleAdsCache,
    private val coroutineDefaultDispatcher: CoroutineDispatcher,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker,
    private val postInteractor: PostInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Latest visibility of the business aggregator; it is read when aggregator posts arrive and
     * collected to rewrite `bizPosts` when it changes.
     */
    private val businessAggregatorInView = MutableStateFlow(false)

    /**
     * Handle of the running first-page load, kept so a newer `loadNew` can cancel the older one
     * and stale results never overwrite fresh ones.
     */
    private var loadNewJob: Job? = null

    private val mutableScreenState = MutableStateFlow(MarketplaceFeedScreen())
    val screenState = mutableScreenState.asStateFlow()

    private val mutableLiveFiltersData = MutableStateFlow(MarketPlaceFilters())
    val filtersData = mutableLiveFiltersData.asStateFlow()

    private val _categoriesList: MutableStateFlow<CategoriesUiModel> =
        MutableStateFlow(CategoriesUiModel())
    val categoriesList = _categoriesList.asStateFlow()

    private val screenData: MarketplaceFeedScreen
        get() = mutableScreenState.value

    private val filters: MarketPlaceFilters
        get() = mutableLiveFiltersData.value

    /**
     * Read from remote config on first access only, then fixed for the lifetime of this view
     * model.
     */
    val searchEnabled by lazy {
        remoteConfig.shouldShowMarketplaceSearch()
    }

    /**
     * Categories are requested first, then the deeplink filters are applied, which also starts the
     * first feed load, then the aggregator posts are loaded.
     */
    fun fetchInitialData(
        filterFree: Boolean,
        categoryIdsFromDeeplink: String,
        freeLabel: String
    ) {
        fetchCategories(resolveLocale(), freeLabel)
        setCategoryFromDeeplink(categoryIdsFromDeeplink, filterFree)
        loadBusinessPosts()
    }

    fun reportPageView() {
        firebase.reportEvent(AN_MARKETPLACE_ACTIVATION)
        firebase.reportEvent(OPENED_MARKETPLACE_SCREEN)
        firebase.reportPageView(Section.MARKETPLACE, PageName.MARKETPLACE_FEED)
        snowplowEventsReporter.trackScreenView(PageName.MARKETPLACE_FEED.name.lowercase())
    }

    /**
     * Marks each chip as selected when its id is in the current filters, with -1 standing for
     * `forFreeOnly`. With `forFreeOnly` true and selected categories [4], the ids are {-1, 4}, so
     * only the free chip and chip 4 are selected. A null argument reuses the chips already in
     * state.
     */
    private fun updateCategoriesState(categories: List<CategoryItemUiModel>? = null) {
        val filters = filters
        val selectedIds = mutableSetOf<Int>().apply {
            if (filters.forFreeOnly) add(-1)
            addAll(filters.selectedCategories)
        }

        _categoriesList.update { state ->
            val listToUpdate = categories ?: state.categories
            val updatedList = listToUpdate.map { uiModel ->
                val isSelected = selectedIds.contains(uiModel.id)
                uiModel.copy(isSelected = isSelected)
            }

            state.copy(isLoading = false, categories = updatedList)
        }
    }

    /**
     * Parses a comma-separated id list, skipping entries that are not integers. "3, 7,x" with
     * `filterFree` true gives [3, 7, -1]. An empty string yields no ids, so only the free flag can
     * remain.
     */
    fun setCategoryFromDeeplink(
        categoryIdsFromDeeplink: String,
        filterFree: Boolean
    ) {
        val categoryIds = categoryIdsFromDeeplink.split(",").mapNotNull {
            it.trim().toIntOrNull()
        }.toMutableList()
        if (filterFree) categoryIds.add(-1)
        setCategoryAndRefresh(categoryIds, true)
    }

    /**
     * Splits the id -1 out into `forFreeOnly` and keeps the rest as `selectedCategories`. When
     * `resetQuery` is set the query becomes empty; otherwise the current query is kept, with null
     * also turned into empty.
     */
    fun setCategoryAndRefresh(categories: List<Int>, resetQuery: Boolean = false) {
        mutableLiveFiltersData.update {
            it.copy(
                forFreeOnly = categories.any { cat -> cat == -1 },
                query = (if (resetQuery) null else it.query) ?: "",
                selectedCategories = categories.filter { cat -> cat != -1 },
            )
        }
        updateCategoriesState()
        loadNew()
    }

    /**
     * Shows a loading state, then builds the chips with the free chip first and the fetched
     * categories after it, ordered by their `order` field. On failure the chip state is replaced
     * by an error state.
     */
    fun fetchCategories(locale: String, freeLabel: String) {
        _categoriesList.update { CategoriesUiModel(isLoading = true) }
        val fetchCategories = getPostCategoryUseCase
            .getPostCategories(locale, ContentCategory.CATEGORY_OFFER)

        val disposable = fetchCategories
            .subscribe({ categories ->
                val categoryItems = mutableListOf<CategoryItemUiModel>()
                categoryItems.add(CategoryItemUiModel(-1, freeLabel, false))
                categoryItems.addAll(categories
                    .sortedBy { category -> category.order }
                    .map { category ->
                        CategoryItemUiModel(category.id, category.title, false)
                    }
                )
                updateCategoriesState(categoryItems)
            },
                { error ->
                    _categoriesList.update { CategoriesUiModel(isError = true) }
                    processError(error)
                }
            )
        addSubscription(disposable)
    }

    /**
     * Reloads from offset zero. The list is emptied before `loadAd` runs, so the ad slots chosen
     * are the ones for the first page.
     */
    fun loadNew() {
        loadNewJob?.cancel()
        loadNewJob = viewModelScope.launch(coroutineDefaultDispatcher) {
            mutableScreenState.update {
                it.copy(marketPosts = emptyList(), isLoadingNew = true, footerError = false)
            }
            val filters = filters
            loadAd()
            // Queries shorter than two characters are sent as null, so a one-letter query loads
            // the unfiltered feed.
            val query = filters.query.takeIf { it.length >= 2 }
            val result = getFeedUseCase
                .load(
                    query,
                    filters.forFreeOnly,
                    filters.selectedCategories,
                    0
                )
            // load turns a cancellation into a failed result, so a load replaced by a newer one
            // stops here instead of reporting an error.
            ensureActive()

            result.getOrNull()?.let { posts ->
                mutableScreenState.update {
                    it.copy(
                        marketPosts = posts.map(MarketListItemData::fromMarketplaceFeedPostValue),
                        isComplete = posts.size < DEFAULT_PAGE_SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = true
                    )
                }
            }

            // A failed first-page load clears the loading flags but leaves `footerError` off,
            // unlike `loadNext`.
            result.exceptionOrNull()?.let { error ->
                processError(error)
                mutableScreenState.update {
                    it.copy(isLoadingNew = false, isLoadingNext = false, footerError = false)
                }
            }
        }
    }

    /**
     * Slots and category are taken synchronously, before launching, so they reflect the list size
     * at call time. Each ad the use case emits is merged into `advertisements` without duplicates.
     */
    private fun loadAd() {
        val toLoad = adSlotToLoad()
        val categoryId = filters.selectedCategories.firstOrNull()
        viewModelScope.launch(coroutineDefaultDispatcher) {
            val categoryName = categoryId
                ?.let { getPostCategoryUseCase.getPostCategorySuspend("de-DE", it) }
                ?: ""
            adServerUseCase
                .getAds(toLoad, categoryName)
                .collect { ad ->
                    mutableScreenState.update {
                        it.copy(
                            advertisements = it.advertisements.addWithoutDuplicates(ad)
                        )
                    }
                }
        }
    }

    /**
     * Picks the ad locations whose relative position falls inside the next page. With 20 posts
     * loaded, that is positions 20 to 29.
     */
    private fun adSlotToLoad() = screenData.let { data ->
        val currentSize = data.marketPosts.size
        val nextPageSize = currentSize + DEFAULT_PAGE_SIZE
        AdLocation.marketplaceLocations().filter {
            it.relativePosition in currentSize until nextPageSize
        }
    }

    /**
     * Removes the first post with the given id; an unknown id leaves the state unchanged.
     */
    private fun deletePost(postId: String) {
        screenData.marketPosts.firstOrNull { it.id == postId }?.let { removed ->
            val data: MutableList<MarketListItemData> = screenData.marketPosts.toMutableList()
            data.remove(removed)
            mutableScreenState.update { it.copy(marketPosts = data) }
        }
    }

    /**
     * Replaces the matching post with a copy carrying the new bookmark flag. `scrollTop` is
     * cleared so the list keeps its position.
     */
    private fun onBookmark(update: PostUpdate.Bookmark) {
        screenData.marketPosts.firstOrNull { it.id == update.postId }?. let { updated ->
            val data: MutableList<MarketListItemData> = screenData.marketPosts.toMutableList()
            data[data.indexOf(updated)] = updated.copy(
                isBookmarked = update.isBookmarked
            )
            mutableScreenState.update { it.copy(marketPosts = data, scrollTop = false) }
        }
    }

    /**
     * Muting drops posts whose author is the muted place, matched on both id and place type.
     * Unmuting reloads the whole feed, since the hidden posts cannot be rebuilt locally.
     */
    private fun onPlaceMutedChanged(postUpdate: PostUpdate.MutedPlace) {
        if (postUpdate.isMuted) {
            val data: MutableList<MarketListItemData> = screenData.marketPosts.toMutableList()
            data.removeAll {
                // remove posts written by the muted business or organisation
                val authorBiz = it.author as? MarketplaceFeedAuthor.Business
                val authorOrg = it.author as? MarketplaceFeedAuthor.Organization

                ((authorBiz != null && authorBiz.id == postUpdate.embeddedPlaceId) &&
                    postUpdate.placeType == PlaceType.BUSINESS) ||
                    ((authorOrg != null && authorOrg.id == postUpdate.embeddedPlaceId) &&
                        postUpdate.placeType == PlaceType.ORGANIZATION)
            }
            mutableScreenState.update { it.copy(marketPosts = data) }
        } else {
            loadNew()
        }

        // Only business mutes can affect the aggregator, so organisation mutes never reload it.
        if (postUpdate.placeType == PlaceType.BUSINESS) {
            // reload when the place is shown in the aggregator or nothing is loaded yet
            val isPlaceShown = screenState.value.bizPosts?.items?.any {
                it.authorId == postUpdate.embeddedPlaceId
            } != false
            if (isPlaceShown) loadBusinessPosts()
        }
    }

    /**
     * Muting removes only posts by neighbours with the muted shadow id; unmuting reloads the feed.
     */
    private fun onUserMutedChanged(postUpdate: PostUpdate.MutedUser) {
        if (postUpdate.isMuted) {
            val data: MutableList<MarketListItemData> = screenData.marketPosts.toMutableList()
            data.removeAll {
                it.author is MarketplaceFeedAuthor.Neighbour && it.author.id == postUpdate.shadowId
            }
            mutableScreenState.update { it.copy(marketPosts = data) }
        } else {
            loadNew()
        }
    }

    /**
     * An updated post replaces its list entry. If the post is no longer a marketplace post, it is
     * removed instead.
     */
    private fun refreshPost(post: PostValue) {
        screenData.marketPosts.firstOrNull { it.id == post.id }?.let { updated ->
            val data: MutableList<MarketListItemData> = screenData.marketPosts.toMutableList()
            val indexOfPost = data.indexOf(updated)
            if (post.isMarketplace) {
                data[indexOfPost] = MarketListItemData.fromPostValue(post)
            } else {
                data.removeAt(indexOfPost)
            }
            mutableScreenState.update { it.copy(marketPosts = data, scrollTop = false) }
        }
    }

    fun businessAggregatorInView(inView: Boolean) {
        businessAggregatorInView.update { inView }
    }

    /**
     * Every change is stored, but a load runs only for queries of two or more characters or a
     * blank query. This way, typing the first letter does not reload, while clearing the field
     * does.
     */
    fun onQueryChanged(query: String) {
        mutableLiveFiltersData.update {
            it.copy(query = query)
        }
        if (query.length >= 2 || query.isBlank()) {
            loadNew()
        }
    }

    /**
     * Sets a one-shot scroll request that the UI acknowledges through `scrolledToTop`.
     */
    fun scrollTop() {
        mutableScreenState.update {
            it.copy(scrollTop = true)
        }
    }

    fun scrolledToTop() {
        mutableScreenState.update {
            it.copy(scrollTop = false)
        }
    }

    /**
     * Releases the cached Google ads this screen loaded, so they do not outlive it.
     */
    override fun onCleared() {
        super.onCleared()
        screenData.advertisements
            .filterIsInstance<GoogleAdValue>()
            .forEach {
                googleAdsCache.clear(it)
            }
    }

    /**
     * Loads the page starting after the last loaded post. It returns early when `shouldLoad` on
     * the current state is false.
     */
    fun loadNext() {
        viewModelScope.launch(coroutineDefaultDispatcher) {
            if (!screenData.shouldLoad()) return@launch
            mutableScreenState.update {
                screenData.copy(isLoadingNext = true, footerError = false, scrollTop = false)
            }
            loadAd()
            val filters = filters
            val query = filters.query.takeIf { it.length >= 2 }
            val fromIndex = screenData.marketPosts.size
            val result = getFeedUseCase
                .load(
                    query,
                    filters.forFreeOnly,
                    filters.selectedCategories,
                    fromIndex
                )

            result.getOrNull()?.let { posts ->
                val loadedItems = posts.map(
                    MarketListItemData::fromMarketplaceFeedPostValue
                )
                // `union` keeps the existing order, appends the new items and drops any item equal
                // to one already shown. Overlapping pages therefore do not duplicate entries.
                val newItems = screenData.marketPosts.union(
                    loadedItems
                ).toList()
                mutableScreenState.update {
                    it.copy(
                        marketPosts = newItems,
                        isComplete = posts.size < DEFAULT_PAGE_SIZE,
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = false,
                        scrollTop = false
                    )
                }
            }

            // A failed next page shows the footer error, so the user can retry from the list end.
            result.exceptionOrNull()?.let { error ->
                mutableScreenState.update {
                    screenData.copy(
                        isLoadingNew = false,
                        isLoadingNext = false,
                        footerError = true,
                        scrollTop = false
                    )
                }
                processError(error)
            }
        }
    }

    /**
     * Replaces the aggregator data on each emission. `isCurrentlyInView` is taken from the
     * visibility flow at that moment, and the card and frame are always enabled.
     */
    private fun loadBusinessPosts() {
        val disposable = getBizPostsUseCase
            .load()
            .subscribe(
                { posts ->
                    mutableScreenState.update {
                        it.copy(
                            bizPosts = AggregatedPostsData(
                                isCurrentlyInView = businessAggregatorInView.value,
                                items = posts.map {
                                    post -> post.toAggregatedPostItem(displayMetricsDensity)
                                },
                                hasRegisterCard = true,
                                hasFrame = true
                            ),
                            scrollTop = false
                        )
                    }
                },
                { error ->
                    processError(error)
                }
            )
        addSubscription(disposable)
    }

    /**
     * Maps each post update to a local list change or a full reload; update types not listed are
     * ignored.
     */
    private fun subscribeToUpdates() {
        val disposable = postUpdateUseCase.getAllPostUpdateStream().subscribe({ update ->
            when (update) {
                is PostUpdate.Bump -> loadNew()
                is PostUpdate.Refresh -> refreshPost(update.post)
                is PostUpdate.Bookmark -> onBookmark(update)
                is PostUpdate.Deleted -> deletePost(update.postId)
                is PostUpdate.Closed -> deletePost(update.postId)
                is PostUpdate.Reopened -> loadNew()
                is PostUpdate.UnMuted -> loadNew()
                is PostUpdate.MutedPlace -> onPlaceMutedChanged(update)
                is PostUpdate.MutedUser -> onUserMutedChanged(update)
                else -> Unit
            }
        }, { error ->
            processError(error)
        })
        addSubscription(disposable)
        // `collectLatest` on the state flow rebuilds `bizPosts` with the new visibility while
        // keeping its items. A null aggregator becomes an empty one.
        viewModelScope.launch {
            businessAggregatorInView.collectLatest { visible ->
                mutableScreenState.update {
                    val oldBusinessPost = it.bizPosts
                    it.copy(
                        bizPosts = AggregatedPostsData(
                            isCurrentlyInView = visible,
                            items = oldBusinessPost?.items.orEmpty(),
                            hasRegisterCard = true,
                            hasFrame = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a visibility event only for ids the tracker has not reported yet.
     */
    fun reportBusinessItemView(it: String) {
        if (!bizPostVisibilityTracker.isReported(it)) {
            bizPostVisibilityTracker.postVisibleItem(
                TrackingPostDataValue(
                    it,
                    TrackingPostDataValue.Location.AGGREGATOR
                )
            )
        }
    }

    /**
     * The icon is chosen by remote config on each call.
     */
    fun fabIconRes() =
        if (remoteConfig.usePlusIconForMarketplaceFab()) R.drawable.ic_plus
        else R.drawable.ic_writing

    fun reportFabClick() {
        firebase.reportEvent(MP_FAB_CLICKED)
        firebase.reportNavigation(NavigationEvent.CREATE_POST)
    }

    fun onQueryCleared() {
        onQueryChanged("")
    }

    /**
     * Placed after all property declarations so the flows used by `subscribeToUpdates` are already
     * initialised when it runs.
     */
    init {
        subscribeToUpdates()
    }

    /**
     * The `bookmarkLoading` flag blocks a second tap while a request is running. The call
     * bookmarks or unbookmarks depending on the item's current flag. Only a failure is handled
     * here; the item itself is not changed by this method.
     */
    fun onBookmarkClick(marketListItemData: MarketListItemData) {
        if (screenState.value.bookmarkLoading) return
        mutableScreenState.update { it.copy(bookmarkLoading = true) }
        viewModelScope.launch(coroutineDefaultDispatcher) {
            reportReaction(marketListItemData)
            val result = with(marketListItemData) {
                if (!isBookmarked) {
                    postInteractor.bookmark(id, isMarketplace = true)
                } else {
                    postInteractor.removeBookmark(id, isMarketplace = true)
                }
            }
            mutableScreenState.update { it.copy(bookmarkLoading = false) }
            result.exceptionOrNull()?.let { error ->
                processError(error)
            }
        }
    }

    private fun reportReaction(item: MarketListItemData) {
        val category = ContentCategory.CATEGORY_OFFER
        // The author kind selects the author label used in the reaction event.
        val postType = when (item.author) {
            is MarketplaceFeedAuthor.Business -> "local_biz"
            is MarketplaceFeedAuthor.Neighbour -> "private"
            is MarketplaceFeedAuthor.Organization -> "organisation"
            else -> ""
        }
        // The category is always the offer category, and only the subcategory varies per item.
        val data = ReportReactionData(
            reactionType = "bookmark",
            section = Section.MARKETPLACE,
            pageName = PageName.MARKETPLACE_FEED,
            ugc = "marketplace_post",
            ugcName = "bookmark",
            ugcType = category.trackingName,
            ugcSubtype = item.subCategory.trackingName,
            ugcCategory = category.trackingName,
            ugcAuthor = postType,
            ugcReach = "standard"
        )
        firebase.reportReaction(data)
    }

    fun reportOpenPdp() {
        firebase.reportEvent(AN_MARKETPLACE_OPEN_PDP)
    }

    companion object {
        private const val AN_MARKETPLACE_ACTIVATION = "an_marketplace_search_activation"
        private const val OPENED_MARKETPLACE_SCREEN = "opened_marketplace_overview"
        private const val MP_FAB_CLICKED = "mp_fab_clicked"
        private const val AN_MARKETPLACE_OPEN_PDP = "an_marketplace_search_open_pdp"
        /**
         * Page size used to judge completeness and to size the window for ad slots.
         */
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
