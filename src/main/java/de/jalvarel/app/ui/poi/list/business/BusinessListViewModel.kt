/*
 * Drives a business list screen backed by a map: it loads paged lists of places through the use
 * case, keeps a vertical list and a horizontal list, and publishes loading and error state,
 * viewport instructions and one-shot dialog events as LiveData. Every fresh load goes through
 * refresh, which bumps a generation counter so that results from older requests are dropped, while
 * nextPage appends further pages under the current generation. Map callbacks feed the visible
 * bounds into the filter, and search text reaches the same reload path through a lazily subscribed
 * subject. A separate update stream patches mute and recommendation flags in place, or triggers a
 * full reload when the list depends on the user's own recommendations.
 */
package de.jalvarel.app.ui.poi.list.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PoiListSort
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.hood.maps.toHoodHoodViewModel
import de.jalvarel.app.business.model.HoodHoodDisplayValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.toLatLngBounds
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.business.place.GetBusinessListUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.rx.toQuery
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.toQueryString

import io.reactivex.subjects.PublishSubject

class BusinessListViewModel(
    errorsProcessor: ErrorsProcessor, firebaseInteractor: FirebaseInteractor,
    private val getBusinessListUseCase: GetBusinessListUseCase,
    private val schedulers2: RxSchedulers2, private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val profileInteractor: ProfileInteractor
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    /**
     * Read through getScreenData, so an unset value acts as a default BusinessListScreenData and
     * the copy calls below always have a base to copy from.
     */
    private val mutableLiveScreenData: MutableLiveData<BusinessListScreenData> = MutableLiveData()
    private val mutableViewportBoundsData: MutableLiveData<ViewportLiveData> = MutableLiveData()
    private val mutableListData: MutableLiveData<List<PoiListValue>> = MutableLiveData()
    private val mutableHorizontalListData: MutableLiveData<List<PoiListValue>> = MutableLiveData()
    private val mutableHoodsData: MutableLiveData<HoodHoodDisplayValue> = MutableLiveData()
    /**
     * Single-shot events such as scroll-to-top and showing the search-area button, kept apart from
     * the state-holding LiveData.
     */
    val businessListLiveDialogs: SingleLiveData<BusinessListDialog> = SingleLiveData()

    /**
     * True until the first successful page-one load; only that load centres the map on the
     * returned markers.
     */
    private var initialRequest: Boolean = true
    /**
     * Page to request next; refresh sets it to 1 and every successful load increments it, so it
     * stays 1 until page one has loaded.
     */
    private var nextPage: Int = 1
    /**
     * Incremented by each refresh; callbacks compare their captured value with it and return early
     * if a newer refresh has started.
     */
    private var requestGeneration: Int = 0
    private var query: String? = null
    /**
     * Last bounds reported by onCameraIdle; refresh copies them into the filter before each new
     * request.
     */
    private var currentViewport: LatLngBounds? = null
    /**
     * Carries raw search text into the query pipeline built in newQuery.
     */
    private val publisher: PublishSubject<String> = PublishSubject.create()

    /**
     * Reloads start from this filter; resetFilters clears attributes and recommendedByMe but keeps
     * sortBy and bounds.
     */
    var filter: PoiFilter = PoiFilter(sortBy = PoiListSort.SORT_RECOMMENDATIONS_DESC)

    private fun getScreenData(): BusinessListScreenData = mutableLiveScreenData.value ?: BusinessListScreenData()

    private fun getViewPortLiveData(): ViewportLiveData = mutableViewportBoundsData.value ?: ViewportLiveData()

    private fun getBizList(): List<PoiListValue> = mutableListData.value ?: emptyList()

    private fun getBizHorizontalList(): List<PoiListValue> = mutableHorizontalListData.value ?: emptyList()

    private fun getFilterBounds(): LatLngBounds? = filter.bounds?.toLatLngBounds()

    /**
     * Blocks a new page while one is loading or after the last response reported no more pages.
     */
    private fun shouldLoad(): Boolean {
        val screenData = getScreenData()
        return (!screenData.isComplete && (!screenData.isLoadingNew && !screenData.isLoadingNext))
    }

    private fun setFilterBounds(value: LatLngBounds?) {
        filter = filter.copy(bounds = value?.toQueryString())
    }

    /**
     * Only user gestures show the search-area button, so camera moves started by the app do not.
     */
    val onCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { reason ->
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            businessListLiveDialogs.value = BusinessListDialog.ShowSearchAreaButton
        }
    }

    /**
     * The first idle callback writes its bounds straight into the filter; later ones only update
     * currentViewport, which refresh applies on the next reload.
     */
    fun onCameraIdle(mapBounds: LatLngBounds) {
        if (currentViewport == null) {
            setFilterBounds(mapBounds)
        }
        currentViewport = mapBounds
    }

    /**
     * Loads the profile once, maps it to the hoods display value and posts it; failures go through
     * processError.
     */
    fun loadHoodHoods() {
        addSubscription(profileInteractor
                .getProfileSingle()
                .applySchedulers(schedulers2)
                .map { it.toHoodHoodViewModel() }
                .subscribe(
                        {
                            mutableHoodsData.postValue(it)
                        },
                        {
                            processError(it)
                        }
                )
        )
    }

    /**
     * A null argument leaves that filter field as it is, so loadBizList() with no arguments
     * reloads using the current filter.
     */
    fun loadBizList(sort: PoiListSort? = null, recommendedByMe: Boolean? = null) {
        if (recommendedByMe != null) {
            filter = filter.copy(recommendedByMe = recommendedByMe)
        }

        if (sort != null) {
            filter = filter.copy(sortBy = sort)
        }

        refresh()
    }

    fun resetFilters() {
        filter = filter.copy(attributes = null, recommendedByMe = null)
        // setQuery only stores the value, so loadBizList is needed afterwards to apply it.
        setQuery(null)
        loadBizList()
    }

    /**
     * Sort order and map bounds are not counted, so a changed sort or viewport alone leaves
     * filtersActive false.
     */
    private fun areFiltersActive(): Boolean = !this.query.isNullOrBlank() ||
            filter.recommendedByMe != null || filter.attributes != null

    private fun refresh() {
        nextPage = 1
        // Capturing the new generation here lets the callbacks ignore a response once another
        // refresh has started.
        val generation = ++requestGeneration
        currentViewport?.let {
            setFilterBounds(it)
        }

        addSubscription(
            getBusinessListUseCase
                .load(nextPage, filter, query)
                .doOnSubscribe {
                    // RU: чистим объекты, чтобы при смене параметров запросов сразу не были отображены
                    // старые
                    mutableHorizontalListData.value = emptyList()
                    // Runs on subscription, before any result arrives, so the old rows disappear
                    // and isLoadingNew is set as soon as the request starts.
                    mutableListData.value = emptyList()

                    mutableLiveScreenData.value = getScreenData().copy(
                        isLoadingNew = true
                    )
                }
                .subscribe(
                    {
                        // A stale response from a superseded refresh must not overwrite state
                        // belonging to the newer request.
                        if (generation != requestGeneration) return@subscribe
                        // Page one has succeeded, so nextPage becomes 2 and a later nextPage call
                        // asks for the following page.
                        nextPage++
                        mutableLiveScreenData.value = getScreenData().copy(
                            isError = false,
                            isFooterError = false,
                            isEmpty = it.pois.isEmpty(),
                            isLoadingNew = false,
                            isLoadingNext = false,
                            isComplete = !it.hasMorePages,
                            filtersActive = areFiltersActive()
                        )
                        mutableListData.value = it.pois
                        // Both lists start from page one, but only the vertical list is extended
                        // by nextPage.
                        mutableHorizontalListData.value = it.pois

                        // On the first success the map fits the markers; afterwards it keeps the
                        // filter bounds without recentering.
                        if (initialRequest) {
                            initialRequest = false
                            // postValue delivers on the main thread later, unlike the value
                            // assignments above, and several posts made before delivery collapse
                            // into the last one.
                            mutableViewportBoundsData.postValue(
                                getViewPortLiveData().copy(
                                    initialData = true,
                                    shouldRecenter = true,
                                    markerBounds = true,
                                    bounds = buildMarkerBounds(it.pois)
                                )
                            )
                        } else {
                            mutableViewportBoundsData.postValue(
                                getViewPortLiveData().copy(
                                    initialData = false,
                                    shouldRecenter = false,
                                    markerBounds = false,
                                    bounds = getFilterBounds()
                                )
                            )
                        }

                        // Sent after every successful reload so the list view returns to the first
                        // item.
                        businessListLiveDialogs.value = BusinessListDialog.ScrollTop
                    },
                    {
                        if (generation != requestGeneration) return@subscribe
                        // The error is mapped to a type whose message becomes errorRes, and the
                        // whole screen shows the error state.
                        val type = processErrorWithoutNotifyingUser(it)
                        mutableLiveScreenData.value = getScreenData().copy(
                            isError = true,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            errorRes = type.message,
                            filtersActive = areFiltersActive()
                        )
                        mutableListData.value = emptyList()
                        mutableHorizontalListData.value = emptyList()
                    }
                )
        )
    }

    /**
     * Points with no location are skipped; for example, three places of which one lacks a location
     * give bounds spanning the other two, and if none has a location the result is null.
     */
    private fun buildMarkerBounds(pois: List<PoiListValue>): LatLngBounds? {
        val points = mutableListOf<LatLng>()
        pois.forEach { poi ->
            poi.location?.let { points.add(it) }
        }
        return if (pois.isNotEmpty() && points.isNotEmpty()) {
            val bounds = LatLngBounds.builder()
            points.forEach { bounds.include(it) }
            bounds.build()
        } else {
            null
        }
    }

    /**
     * Keeps the bounds and markerBounds of the last viewport value and only turns recentering on.
     */
    fun recenterMap() {
        mutableViewportBoundsData.postValue(
            getViewPortLiveData().copy(
                initialData = false,
                shouldRecenter = true
            )
        )
    }

    fun nextPage() {
        if (shouldLoad()) {
            // Captured without incrementing, so a refresh that starts while this page is loading
            // makes its result be ignored.
            val generation = requestGeneration
            addSubscription(getBusinessListUseCase
                .load(nextPage, filter, query)
                .doOnSubscribe { mutableLiveScreenData.value = getScreenData().copy(isLoadingNext = true) }
                .subscribe(
                    {
                        if (generation != requestGeneration) return@subscribe
                        nextPage++
                        val list = getBizList().toMutableList().union(it.pois).toList()
                        mutableLiveScreenData.value = getScreenData().copy(
                            isError = false,
                            isFooterError = false,
                            isEmpty = list.isEmpty(),
                            isLoadingNew = false,
                            isLoadingNext = false,
                            isComplete = !it.hasMorePages,
                            filtersActive = areFiltersActive()
                        )
                        mutableListData.value = list
                    },
                    {
                        // A failed further page keeps the loaded rows and flags only the footer,
                        // so retryLastRequest can request the same page again.
                        if (generation != requestGeneration) return@subscribe
                        val type = processErrorWithoutNotifyingUser(it)
                        mutableLiveScreenData.value = getScreenData().copy(
                            isFooterError = true,
                            isLoadingNew = false,
                            isLoadingNext = false,
                            errorRes = type.message,
                            filtersActive = areFiltersActive()
                        )
                    }
                ))
        }
    }

    fun subscribeToUpdates() {
        addSubscription(
            postUpdateStreamUseCase
                .getAllPostUpdateStream()
                .subscribe(
                    {
                        // The place is found by id in each list separately; if it is absent from a
                        // list, that list is re-emitted unchanged.
                        if (it is PostUpdate.MutedPlace) {
                            val list = getBizList().toMutableList()
                            val horizontalList = getBizHorizontalList().toMutableList()
                            var listIndex = list.indexOfFirst { poi -> poi.id == it.embeddedPlaceId }
                            var horizontalListIndex = horizontalList.indexOfFirst { poi -> poi.id == it.embeddedPlaceId }

                            if (listIndex >= 0) {
                                (list[listIndex] as? PoiListValue)?.let { value ->
                                    list[listIndex] = value.copy(
                                        isMuted = it.isMuted
                                    )
                                }
                            }

                            if (horizontalListIndex >= 0) {
                                horizontalList[horizontalListIndex] = horizontalList[horizontalListIndex].copy(
                                    isMuted = it.isMuted
                                )
                            }

                            mutableListData.value = list
                            mutableHorizontalListData.value = horizontalList
                        } else if (it is PostUpdate.Recommendation) {
                            // While only the user's own recommendations are listed, a change can
                            // add or remove rows, so the list is reloaded instead of patched.
                            if (filter.recommendedByMe == true) {
                                refresh()
                                return@subscribe
                            }
                            val list = getBizList().toMutableList()
                            val horizontalList = getBizHorizontalList().toMutableList()
                            var listIndex = list.indexOfFirst { poi -> poi.id == it.embeddedPlaceId }
                            var horizontalListIndex = horizontalList.indexOfFirst { poi -> poi.id == it.embeddedPlaceId }

                            if (listIndex >= 0) {
                                (list[listIndex] as? PoiListValue)?.let { value ->
                                    list[listIndex] = value.copy(
                                        recommendedCount = it.count,
                                        isRecommended = it.isRecommended
                                    )
                                }
                            }

                            if (horizontalListIndex >= 0) {
                                horizontalList[horizontalListIndex] = horizontalList[horizontalListIndex].copy(
                                    recommendedCount = it.count,
                                    isRecommended = it.isRecommended
                                )
                            }

                            mutableListData.value = list
                            mutableHorizontalListData.value = horizontalList
                        }
                    },
                    {
                        // Stream errors are handled without showing anything to the user.
                        processErrorWithoutNotifyingUser(it)
                    }
                )
        )
    }

    fun newQuery(query: String) {
        // The pipeline is subscribed on the first call only; later calls just push text into the
        // existing subject.
        if (!publisher.hasObservers()) {
            addSubscription(
                publisher
                    .toQuery(500, schedulers2)
                    .observeOn(schedulers2.ui)
                    // EN: either empty or at least 3 chars long.
                    // RU: либо пустая строка, либо не короче 3х символов
                    .filter { it.isEmpty() || it.length >= 3 }
                    .subscribe(
                        {
                            setQuery(it.ifBlank { null })
                            // Reloads through loadBizList with the current filter, so each
                            // accepted text starts a new generation and cancels older results.
                            loadBizList()
                        },
                        {
                            firebase.report(it)
                        }
                    )
            )
        }
        publisher.onNext(query)
    }

    fun retryLastRequest() {
        // nextPage is still 1 only if page one never succeeded since the last refresh, so that
        // case repeats the full reload rather than a further page.
        if (nextPage == 1) {
            loadBizList()
        } else {
            nextPage()
        }
    }

    /**
     * Read-only views of the private mutable holders, so observers cannot set values.
     */
    fun liveHoodsData(): LiveData<HoodHoodDisplayValue> = mutableHoodsData
    fun liveHorizontalListData(): LiveData<List<PoiListValue>> = mutableHorizontalListData
    fun liveListData(): LiveData<List<PoiListValue>> = mutableListData
    fun liveScreenData(): LiveData<BusinessListScreenData> = mutableLiveScreenData
    fun liveViewportBoundsData(): LiveData<ViewportLiveData> = mutableViewportBoundsData

    /**
     * Stores the query without loading; the next refresh or nextPage call uses it.
     */
    fun setQuery(query: String?) {
        this.query = query
    }

    /**
     * Sent through businessListLiveDialogs.
     */
    sealed class BusinessListDialog {
        object ScrollTop : BusinessListDialog()
        object ShowSearchAreaButton : BusinessListDialog()
    }

    companion object
}
