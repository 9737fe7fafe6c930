/*
 * Backs a combined search screen that turns typed text into one sectioned result list and keeps
 * that list current. Text from newQuery goes into a subject that is subscribed on the first call
 * and shaped by toQuery. Queries long enough run search, which calls searchInteractor.getAll and
 * flattens the result into a header, section titles, entries and a footer. subscribeToUpdates runs
 * alongside: some post updates ask the view to refresh, and recommendation updates patch one place
 * item in the current list. Every change reads the current screen through getScreenData and
 * publishes a modified copy.
 */
package de.jalvarel.app.ui.search.multiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.SearchInteractor
import de.jalvarel.app.business.model.SearchResults
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.toQuery
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.total
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class MultiSearchViewModel(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val schedulers: RxSchedulers2,
    private val searchInteractor: SearchInteractor,
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    /**
     * Holds the current screen state; every change replaces it with a copy of the previous value.
     */
    private val mutableLiveScreenData: MutableLiveData<MultiSearchScreen> = MutableLiveData()
    /**
     * Gets true when a deletion, refresh or mute change arrives, so the view can reload.
     */
    val refreshLiveData: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Carries raw query text; it is subscribed once, lazily, in newQuery.
     */
    private val publisher: PublishSubject<String> = PublishSubject.create()
    /**
     * Kept so that a new search can dispose the one still running.
     */
    private var searchDisposable: Disposable? = null

    /**
     * The default holds only a Preview footer, no results and no loading flag; clearResults
     * restores exactly this.
     */
    data class MultiSearchScreen(
        val list: List<MultiSearchItem> = listOf(
            MultiSearchItem.MultiSearchFooter(
                MultiSearchFooterView.MultiSearchFooterType.Preview
            )
        ),
        val totalResults: Int = 0,
        val isLoading: Boolean = false
    )

    init {
        /**
         * postValue delivers later, so getScreenData falls back to a fresh default until that
         * value arrives.
         */
        mutableLiveScreenData.postValue(getScreenData())
    }

    /**
     * Each call adds another subscription through addSubscription.
     */
    fun subscribeToUpdates() {
        addSubscription(
            postUpdateStreamUseCase.getAllPostUpdateStream()
                .subscribe(
                    {
                        when (it) {
                            is PostUpdate.Deleted, is PostUpdate.Refresh, is PostUpdate.UnMuted,
                            is PostUpdate.MutedPlace, is PostUpdate.MutedUser -> refreshLiveData.postValue(
                                true
                            )
                            is PostUpdate.Recommendation -> {
                                val screenData = getScreenData()
                                // Matches on both placeType and id; if no place item matches, the
                                // update is ignored.
                                screenData.list.filterIsInstance<MultiSearchItem.MultiSearchPoi>()
                                    .firstOrNull { item ->
                                        item.value.placeType == it.placeType && item.value.id == it.embeddedPlaceId
                                    }
                                    ?.let { item -> updateRecommendation(screenData, it, item) }
                            }
                            else -> Unit
                        }
                    },
                    { processError(it) }
                )
        )
    }

    private fun updateRecommendation(
        screenData: MultiSearchScreen,
        update: PostUpdate.Recommendation,
        item: MultiSearchItem.MultiSearchPoi
    ) {
        // Takes a mutable copy so the published list is replaced, not changed in place.
        val list = screenData.list.toMutableList()
        // The when has no else, so the compiler requires these three subtypes to cover every
        // MultiSearchPoi; each branch copies its value with the new recommended flag and count.
        val poi = when (item) {
            is MultiSearchItem.MultiSearchPoi.MultiSearchBiz -> {
                item.copy(
                    value = item.value.copy(
                        isRecommended = update.isRecommended,
                        recommendedCount = update.count
                    )
                )
            }
            is MultiSearchItem.MultiSearchPoi.MultiSearchOrgs -> item.copy(
                value = item.value.copy(
                    isRecommended = update.isRecommended,
                    recommendedCount = update.count
                )
            )
            is MultiSearchItem.MultiSearchPoi.MultiSearchSpecialPlace -> item.copy(
                value = item.value.copy(
                    isRecommended = update.isRecommended,
                    recommendedCount = update.count
                )
            )
        }
        // indexOf uses equals, and the item was taken from this same list, so the index is found.
        list[list.indexOf(item)] = poi
        // Assigns through value, which LiveData only allows on the main thread.
        mutableLiveScreenData.value = screenData.copy(list = list)
    }

    fun newQuery(query: String) {
        // Subscribes only when nothing observes the subject yet, so repeated queries share one
        // pipeline.
        if (publisher.hasObservers().not()) {
            addSubscription(
                publisher
                    .toQuery(SEARCH_QUERY_DEBOUNCE_TIMEOUT, schedulers)
                    .observeOn(schedulers.ui)
                    .subscribe(
                        {
                            when {
                                // Blank or short text does nothing: "ab" is ignored, "abc" is
                                // searched, "" clears, and "   " matches neither branch.
                                it.isNotBlank() && it.length >= MIN_LENGTH_QUERY -> search(it)
                                it.isEmpty() -> clearResults()
                            }
                        },
                        {
                            // Errors go to firebase only when the errors processor marks them as
                            // reportable.
                            if (errorsProcessor.getProcessedError(it).report) {
                                firebase.report(it)
                            }
                        }
                    )
            )
        }
        // Emitted after subscribing, since a PublishSubject does not replay to later subscribers.
        publisher.onNext(query)
    }

    private fun search(query: String) {
        // Disposing the previous search keeps an older response from overwriting newer results.
        searchDisposable?.dispose()
        // Loading is set on subscribe and cleared after success or error.
        addSubscription(
            searchInteractor.getAll(query, 1, PER_ENTITY_LIMIT)
                .doOnSubscribe { mutableLiveScreenData.value = getScreenData().copy(isLoading = true) }
                .doAfterTerminate { mutableLiveScreenData.value = getScreenData().copy(isLoading = false) }
                .subscribe(
                    { results ->
                        val screenData = getScreenData()
                        // Replaces the list and total while keeping the loading flag, which
                        // doAfterTerminate then resets.
                        mutableLiveScreenData.value = screenData.copy(
                            list = results.toMultiSearchItems(query),
                            totalResults = results.total()
                        )
                    },
                    { processError(it) }
                ).also { searchDisposable = it }
        )
    }

    /**
     * Builds the list in a fixed order: header, then posts, marketplace, users, groups,
     * businesses, organizations and places, then one footer.
     */
    private fun SearchResults.toMultiSearchItems(query: String): List<MultiSearchItem> {
        val list: MutableList<MultiSearchItem> = mutableListOf()
        // The header shows the query with the overall total.
        if (!query.isBlank()) list.add(MultiSearchItem.MultiSearchHeader(query, this.total()))
        // Each section appears only with a nonzero total; its title carries that total and whether
        // it exceeds PER_ENTITY_LIMIT, for example 7 users gives a title with 7 and true.
        if (this.totalPosts > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_POSTS,
                this.totalPosts,
                this.totalPosts > PER_ENTITY_LIMIT)
            )
            list.addAll(this.posts.map { MultiSearchItem.MultiSearchPost(it) })
        }

        if (this.totalMarketplacePosts > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_MARKETPLACE,
                this.totalMarketplacePosts,
                this.totalMarketplacePosts > PER_ENTITY_LIMIT)
            )
            // Marketplace entries use the same post item type as regular posts; only their section
            // title differs.
            list.addAll(this.marketplacePosts.map { MultiSearchItem.MultiSearchPost(it) })
        }

        if (this.totalUsers > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_USERS,
                this.totalUsers,
                this.totalUsers > PER_ENTITY_LIMIT)
            )
            list.addAll(this.users.map { MultiSearchItem.MultiSearchUser(it) })
        }
        if (this.totalGroups > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_GROUP,
                this.totalGroups,
                this.totalGroups > PER_ENTITY_LIMIT)
            )
            list.addAll(this.groups.map { MultiSearchItem.MultiSearchGroup(it) })
        }
        if (this.totalBusinesses > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_BIZ,
                this.totalBusinesses,
                this.totalBusinesses > PER_ENTITY_LIMIT)
            )
            // Businesses, organizations and places are wrapped as MultiSearchPoi subtypes so
            // recommendation updates can find them.
            list.addAll(this.businesses.map { MultiSearchItem.MultiSearchPoi.MultiSearchBiz(it) })
        }
        if (this.totalOrganizations > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_ORG,
                this.totalOrganizations,
                this.totalOrganizations > PER_ENTITY_LIMIT)
            )
            list.addAll(this.organizations.map { MultiSearchItem.MultiSearchPoi.MultiSearchOrgs(it) })
        }
        if (this.totalPois > 0) {
            list.add(MultiSearchItem.MultiSearchSectionTitle(
                MultiSearchItem.MultiSearchSectionTitle.SectionType.SECTION_POI,
                this.totalPois,
                this.totalPois > PER_ENTITY_LIMIT)
            )
            list.addAll(this.pois.map {
                MultiSearchItem.MultiSearchPoi.MultiSearchSpecialPlace(it)
            })
        }

        // Zero results with a blank query show Preview, zero with a query show Empty, and any
        // result shows Default.
        val type = when {
            this.total() == 0 -> {
                if (query.isBlank()) {
                    MultiSearchFooterView.MultiSearchFooterType.Preview
                } else {
                    MultiSearchFooterView.MultiSearchFooterType.Empty
                }
            }
            else -> MultiSearchFooterView.MultiSearchFooterType.Default
        }
        list.add(MultiSearchItem.MultiSearchFooter(type))
        return list
    }

    fun reportPageView() {
        // Sends the lowercased screen name to snowplow.
        snowplowEventsReporter.trackScreenView("GLOBAL_SEARCH".lowercase())
    }

    fun clearResults() {
        // Resets to the default screen; postValue lets it be called from any thread.
        mutableLiveScreenData.postValue(MultiSearchScreen())
    }

    /**
     * Falls back to a default screen while no value has been set yet.
     */
    private fun getScreenData(): MultiSearchScreen =
        mutableLiveScreenData.value ?: MultiSearchScreen()

    /**
     * Exposes the state as read-only LiveData.
     */
    fun liveScreenData(): LiveData<MultiSearchScreen> = mutableLiveScreenData

    companion object {
        /**
         * Passed to getAll and used as the threshold for each section's flag.
         */
        private const val PER_ENTITY_LIMIT = 4
        /**
         * Queries shorter than this are not searched.
         */
        private const val MIN_LENGTH_QUERY = 3
        /**
         * Given to toQuery together with the schedulers.
         */
        private const val SEARCH_QUERY_DEBOUNCE_TIMEOUT = 500L
    }
}
