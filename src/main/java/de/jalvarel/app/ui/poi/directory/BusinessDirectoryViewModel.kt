/*
 * Builds the business directory screen, a list of POI groups with an optional aggregated
 * business-posts item placed in it, and publishes it through LiveData. load fetches the directory
 * and the business posts together. The post-update stream then rewrites that same list for
 * recommendation changes, or reloads only the business posts when a muted place or a deleted post
 * touches the aggregator. Every update reads the current list back from the LiveData value, so
 * updates that arrive before load work on an empty list. Search queries pass through a lazily
 * built, throttled pipeline into a one-shot event, and aggregator visibility is forwarded to the
 * shared tracker.
 */
package de.jalvarel.app.ui.poi.directory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.post.aggregate.items.recommendationUpdate
import de.jalvarel.app.ui.post.aggregate.items.toAggregatedPostsData
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class BusinessDirectoryViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    postUpdateUseCase: PostUpdateStreamUseCase,
    private val getBusinessDirectoryUseCase: GetBusinessDirectoryUseCase,
    private val getBizPostsUseCase: GetAggregatedBizPostsUseCase,
    private val schedulers2: RxSchedulers2,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Holds the only copy of the current list; getValuesList reads it back as the base for each
     * update.
     */
    private val mutableLiveData: MutableLiveData<BusinessDirectoryScreen> = MutableLiveData()

    /**
     * One-shot event carrying a trimmed, non-empty search query.
     */
    val openBizListLiveData: SingleLiveData<String> = SingleLiveData()
    /**
     * Gets its single subscriber on the first searchBusinesses call.
     */
    private val searchPublisher = PublishSubject.create<String>()

    // Tracks if the BizPosts loading item or container is visible in the PoiList
    private val businessAggregatorInView = MutableStateFlow(false)

    init {
        // Subscribed for the whole life of the view model, so updates apply even while a load is
        // still running.
        addSubscription(postUpdateUseCase.getAllPostUpdateStream()
                .subscribe({ postUpdateReceived(it) }, { processError(it) }))
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so the tracker is called only when
            // visibility actually changes.
            businessAggregatorInView.collectLatest { inView ->
                bizPostVisibilityTracker.setTrackingVisibility(inView)
            }
        }
    }

    fun load() {
        // Shows the loading state at once, before either request starts; setting value directly
        // means load must run on the main thread.
        mutableLiveData.value = BusinessDirectoryScreen(emptyList(), true)
        val getDirectory = getBusinessDirectoryUseCase.getDirectory()
        val getBizPosts = getBizPostsUseCase.load()

        // Waits for both requests; if either fails, the error branch empties the screen.
        val zipped = Single.zip(getDirectory, getBizPosts, ::Pair)
        addSubscription(zipped
                .subscribe({
                    if (it.first.isNotEmpty()) {
                        val list = it.first.map { BusinessDirectoryItem.Pois(it) }
                        // With 10 POI groups and non-empty posts, the aggregator lands at index 9,
                        // just before the last group.
                        val listWithBiz = addBusinessAggregator(list) { it.second.toAggregatedPostsData(displayMetricsDensity) }

                        // Delivery here has no observeOn, so postValue is used so that a
                        // background-thread result still reaches the UI.
                        mutableLiveData.postValue(BusinessDirectoryScreen(listWithBiz, false))
                    } else {
                        mutableLiveData.postValue(BusinessDirectoryScreen(listOf(), false))
                    }
                }, {
                    mutableLiveData.value = BusinessDirectoryScreen(listOf(), false)
                    processError(it)
                }))
    }

    private fun postUpdateReceived(postUpdate: PostUpdate) {
        when(postUpdate) {
            is PostUpdate.Recommendation -> {
                // The old aggregator is read first so its data can receive the recommendation
                // change once the POI items are refreshed; without an aggregator, only the POIs
                // change.
                val aggregator = getValuesList().filterIsInstance<BusinessDirectoryItem.BusinessAggregator>().firstOrNull()
                val refreshedList = refreshPoiItems(getValuesList(), postUpdate)
                val returnList = if (aggregator == null) refreshedList else addBusinessAggregator(refreshedList) {
                    aggregator.data.recommendationUpdate(postUpdate)
                }

                mutableLiveData.value = BusinessDirectoryScreen(returnList, false)
            }
            is PostUpdate.MutedPlace -> {
                val aggregatorData = getValuesList().filterIsInstance<BusinessDirectoryItem.BusinessAggregator>()
                        .firstOrNull()
                // Collects the author ids of business-authored posts; the muted place matters only
                // if it wrote one of them.
                val authorIds = aggregatorData?.let { data -> filterByAuthorType(data.data, PostAuthorType.BIZ) }

                authorIds?.let {
                    if (it.any { authorId -> authorId == postUpdate.embeddedPlaceId }) {
                        refreshBusinessPosts()
                    }
                }
            }
            is PostUpdate.Deleted -> {
                // The reload is skipped unless the deleted post is one of the aggregator's items.
                val aggregatorItem = getValuesList().filterIsInstance<BusinessDirectoryItem.BusinessAggregator>()
                    .firstOrNull() ?: return

                val aggregatorItems = aggregatorItem.data.items
                if (aggregatorItems.isEmpty()) return

                if (aggregatorItems.none { it.id == postUpdate.postId }) return

                refreshBusinessPosts()
            }
            else -> {}
        }
    }

    private fun filterByAuthorType(data: AggregatedPostsData, type: PostAuthorType): List<String> {
        return data.items.filter { it.authorType == type }.map { it.authorId }
    }

    /**
     * removes any existing BusinessAggregator and, if both the list and the new feed have items,
     * inserts a new one before the last item when the list has at least 9 items, otherwise at the end
     * */
    private fun addBusinessAggregator(returnList: List<BusinessDirectoryItem>,
                                      feedMapper:() -> AggregatedPostsData): List<BusinessDirectoryItem> {
        val list = returnList.toMutableList()
        val newFeed = feedMapper.invoke()
        // Removing the old aggregator first keeps it out of the size used for placement and
        // prevents duplicates.
        list.removeAll { it is BusinessDirectoryItem.BusinessAggregator }

        if (list.isNotEmpty() && newFeed.items.isNotEmpty()) {
            list.add(when {
                // With 9 items, the aggregator goes to index 8, second to last; with 5 items, it
                // is appended at index 5.
                list.size >= 9 -> list.size - 1
                else -> list.size
            }, BusinessDirectoryItem.BusinessAggregator(newFeed))
        }

        return list
    }

    /**
     * only refreshes business posts in the aggregator
     * */
    private fun refreshBusinessPosts() {
        // A failed reload leaves the list untouched; an empty result removes the aggregator.
        addSubscription(getBizPostsUseCase.load().subscribe({ posts ->
            val list = addBusinessAggregator(getValuesList()) { posts.toAggregatedPostsData(displayMetricsDensity) }
            mutableLiveData.value = BusinessDirectoryScreen(list, false)
        }, {
            processError(it)
        }))
    }

    private fun refreshPoiItems(
        returnList: List<BusinessDirectoryItem>,
        postUpdate: PostUpdate.Recommendation
    ): MutableList<BusinessDirectoryItem> {
        val list = returnList.toMutableList()
        // The outer index addresses the copied list; the inner lambda shadows it with the position
        // inside one group.
        returnList.forEachIndexed { index, poiItem ->
            if (poiItem is BusinessDirectoryItem.Pois) {
                val innerList = poiItem.item.pois.toMutableList()
                innerList.forEachIndexed { index, poiData ->
                    if (poiData.id == postUpdate.embeddedPlaceId) {
                        // Every POI whose id matches the embedded place is updated, in any group.
                        innerList[index] = poiData.copy(isRecommended = postUpdate.isRecommended, recommendedCount = postUpdate.count)
                    }
                }
                // Each Pois item is replaced by a copy, even when none of its POIs matched.
                list[index] = poiItem.copy(poiItem.item.copy(pois = innerList))
            }
        }
        return list
    }

    fun searchBusinesses(query: String) {
        // Builds the pipeline once; later calls only emit into it.
        if (!searchPublisher.hasObservers()) {
            addSubscription(searchPublisher
                .throttleFirst(1, TimeUnit.SECONDS, schedulers2.computation)
                .map(::searchQueryMapper)
                .filter(::searchQueryFilter)
                .toFlowable(BackpressureStrategy.LATEST)
                .onErrorResumeNext(Flowable.empty())
                .observeOn(schedulers2.ui)
                .subscribe({ openBizListLiveData.value = it }, { processError(it) }))
        }

        // Emitted after subscribing, so the first query reaches the pipeline.
        searchPublisher.onNext(query)
    }

    private fun searchQueryMapper(query: String): String = query.trim()

    private fun searchQueryFilter(query: String): Boolean = query.isNotEmpty()

    fun businessAggregatorInView(inView: Boolean) {
        // Retries the compare-and-set until it succeeds, so the flow always ends up holding
        // inView.
        while (true) {
            val oldValue = businessAggregatorInView.value
            if (businessAggregatorInView.compareAndSet(oldValue, inView)) break
        }
    }

    fun reportBusinessItemView(id: String) {
        // Each id is reported at most once, tagged with the aggregator location.
        if (bizPostVisibilityTracker.isReported(id)) return
        bizPostVisibilityTracker.postVisibleItem(TrackingPostDataValue(id, TrackingPostDataValue.Location.AGGREGATOR))
    }

    private fun getValuesList(): List<BusinessDirectoryItem> = mutableLiveData.value?.list ?: listOf()

    fun liveData(): LiveData<BusinessDirectoryScreen> = mutableLiveData

    override fun onCleared() {
        // The tracker is shared with the other feeds, which report while this screen is gone.
        bizPostVisibilityTracker.setTrackingVisibility(true)
        super.onCleared()
    }
}
