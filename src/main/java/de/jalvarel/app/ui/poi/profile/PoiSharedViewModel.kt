/*
 * Holds state shared by the pages of a place profile: the info text, the first guestbook entry, a
 * short business feed and which pages are visible, all as LiveData, plus SingleLiveData streams
 * for dialog, navigation and guestbook-change requests. load must run first: it clears the posted
 * data, stores the id and place type, starts the guestbook and feed requests and restarts a
 * coroutine that re-posts the feed when the in-view flag changes. The guestbook and feed callbacks
 * and updatePoiProfile each set one show flag and call processVisibility, which merges all flags
 * into one PagesVisibility post. Later refresh calls reuse the stored id and type.
 */
package de.jalvarel.app.ui.poi.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.BusinessContactRole
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PhotoTransformValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PoiProfileValue.BusinessProfileValue
import de.jalvarel.app.business.place.GuestBookUseCase
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.homefeed.toAggregatedPostItem
import de.jalvarel.app.ui.poi.PlaceProfilePage
import de.jalvarel.app.ui.poi.guestbook.GuestBookChange
import de.jalvarel.app.ui.poi.guestbook.GuestBookChange.GuestBookAdded
import de.jalvarel.app.ui.poi.guestbook.GuestBookChange.GuestBookEdited
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.profile.PoiProfileDialogs.ClaimPlace
import de.jalvarel.app.ui.poi.profile.PoiProfileDialogs.CreateNewPlace
import de.jalvarel.app.ui.poi.profile.PoiProfileDialogs.NavigateTo
import de.jalvarel.app.ui.poi.profile.PoiProfileDialogs.OpenContentCreator
import de.jalvarel.app.ui.poi.profile.PoiProfileDialogs.OpenContentCreatorForEdit
import de.jalvarel.app.ui.post.aggregate.items.PoiAggregatePosts
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * True when any one of the three owner fields carries something, for example an empty description,
 * a null name and a null role give false, and the same with a role set gives true. Only null or
 * empty is checked, so a string of spaces counts as content.
 */
fun hasInfo(
    description: String?,
    ownerName: String?,
    ownerRole: BusinessContactRole?
) = description.isNullOrEmpty().not() ||
        ownerName.isNullOrEmpty().not() ||
        ownerRole != null

class PoiSharedViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val guestbookUseCase: GuestBookUseCase,
    private val poiFeedUseCase: PoiFeedUseCase,
    private val displayMetricsDensity: Float
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Set only by load, and loadGuestbook and loadFeed read both, so calling a refresh or
     * guestbook method before load throws UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    private lateinit var placeType: PlaceType
    /**
     * Posted by the request, claim, create and navigate methods so the observing view can open
     * dialogs, the content creator or another profile page.
     */
    val liveProfileMessages = SingleLiveData<PoiProfileDialogs>()
    val liveGuestBookChanges = SingleLiveData<GuestBookChange>()
    val liveInfoData = MutableLiveData<InfoScreen>()
    val guestbookLiveData = MutableLiveData<SingleGuestbookEntry>()
    val feedLiveData = MutableLiveData<PoiAggregatePosts>()
    val pagesVisibility = MutableLiveData<PagesVisibility>()

    /**
     * Per-page flags, all true until the loads and updatePoiProfile replace them;
     * processVisibility derives showStart from three of them.
     */
    private var showInfo = true
    private var showStart = true
    private var showFeed = true
    private var showMarketPlace = true
    private var showRecommendation = true

    /**
     * Its value is copied into every posted AggregatedPostsData, and each change is replayed onto
     * the current feed by the coroutine held in inViewJob.
     */
    private val businessAggregatorInView = MutableStateFlow(false)
    /**
     * Kept so load can cancel the previous collector; without that every load would add another
     * collector re-posting the feed.
     */
    private var inViewJob: Job? = null

    fun requestCreateNewEntry() {
        liveProfileMessages.postValue(OpenContentCreator)
    }

    fun requestEditEntry(entry: PoiAdapterItem.GuestBookEntry) {
        liveProfileMessages.postValue(OpenContentCreatorForEdit(entry))
    }

    fun claimPlace() {
        liveProfileMessages.postValue(ClaimPlace)
    }

    fun createNewPlace(previousAction: Int) {
        liveProfileMessages.postValue(CreateNewPlace(previousAction))
    }

    /**
     * Mute and recommendation changes reload only the feed; guestbook and info data stay as they
     * are.
     */
    fun notifyMuteStatusUpdated() {
        loadFeed()
    }

    fun refreshFeedAfterRecoChange() {
        loadFeed()
    }

    /**
     * Only BusinessProfileValue carries owner data; any other profile value leaves the owner
     * fields null, so its info page depends on the description alone.
     */
    fun updatePoiProfile(poiProfileValue: PoiProfileValue) {
        val description = poiProfileValue.description
        val transformValue: PhotoTransformValue?
        val ownerImage: String?
        val role: BusinessContactRole?
        val name: String?
        when (poiProfileValue) {
            is BusinessProfileValue -> {
                transformValue = poiProfileValue.ownerImageTransformValue
                ownerImage = poiProfileValue.ownerImage
                role = poiProfileValue.ownerRole
                name = poiProfileValue.ownerName
            }
            else -> {
                transformValue = null
                ownerImage = null
                role = null
                name = null
            }
        }

        // If load has not run yet, processVisibility posts nothing and the new flag waits for the
        // visibility calls made by load.
        showInfo = hasInfo(description, name, role)
        processVisibility()

        liveInfoData.postValue(
            InfoScreen(
                description,
                transformValue,
                ownerImage,
                role,
                name
            )
        )
    }

    private fun processVisibility() {
        if (this::placeType.isInitialized) {
            // The start page shows only when at least two of feed, info and recommendations have
            // content, and marketplace does not count. Example: feed true, info false,
            // recommendation true gives a count of 2, so showStart is true; with only feed true
            // the count is 1 and it is false.
            showStart = listOf(showFeed, showInfo, showRecommendation).count { it } > 1
            // The about page depends on place type alone: BUSINESS and UNCLAIMED show it, every
            // other type hides it.
            val showAbout = placeType == PlaceType.BUSINESS || placeType == PlaceType.UNCLAIMED
            pagesVisibility.postValue(PagesVisibility(showStart, showFeed, showMarketPlace, showAbout, showInfo))
        }
    }

    fun navigateToRecommendations() {
        liveProfileMessages.postValue(NavigateTo(PlaceProfilePage.RECOMMENDATIONS))
    }

    fun navigateToFeed() {
        liveProfileMessages.postValue(NavigateTo(PlaceProfilePage.FEED))
    }

    fun navigateToInfo() {
        liveProfileMessages.postValue(NavigateTo(PlaceProfilePage.INFO))
    }

    private fun reset() {
        // Sets value rather than postValue so observers see the cleared state at once, before any
        // result of the new load; LiveData allows setting value only on the main thread, so load
        // must be called there.
        liveInfoData.value = InfoScreen(null, null, null, null, null)
        guestbookLiveData.value = SingleGuestbookEntry(null)
        feedLiveData.value =
            PoiAggregatePosts(
                AggregatedPostsData(businessAggregatorInView.value, emptyList(), hasRegisterCard = false, hasFrame = false)
            )
        // Only the posted state is cleared; the show flags keep their earlier values, so the
        // processVisibility call at the end of loadGuestbook posts those (all true on a first
        // load) until the new results replace them.
        pagesVisibility.value = PagesVisibility(false, false, false, false, false)
    }

    /**
     * id and placeType must be stored before loadGuestbook and loadFeed read them, and reset runs
     * first so data of a previously loaded place is gone before new results arrive.
     */
    fun load(id: String, placeType: PlaceType) {
        reset()
        this.id = id
        this.placeType = placeType
        loadGuestbook()
        loadFeed()
        inViewJob?.cancel()
        // StateFlow hands over its current value as soon as collection starts, so the feed is
        // re-posted once right away; feedLiveData.value holds only what has already been
        // delivered, not a postValue still pending.
        inViewJob = viewModelScope.launch {
            // Re-emits the current feed with the latest in-view flag
            businessAggregatorInView.collectLatest { inView ->
                feedLiveData.value?.let { posts ->
                    feedLiveData.postValue(PoiAggregatePosts(posts.postData.copy(inView)))
                }
            }
        }
    }

    private fun loadGuestbook() {
        // Only BUSINESS and UNCLAIMED places have a guestbook; for these the recommendations page
        // shows exactly when the fetch returns at least one entry.
        if (placeType == PlaceType.BUSINESS || placeType == PlaceType.UNCLAIMED) {
            addSubscription(
                guestbookUseCase.getEntries(
                    id,
                    placeType,
                    null
                ).subscribe(
                    { guestBookWrapper ->
                        guestBookWrapper?.let { entries ->
                            guestbookLiveData.postValue(SingleGuestbookEntry(entries.firstOrNull()))
                            // Reached only for a non-null result: an empty list posts a null entry
                            // and hides recommendations, while a null result changes nothing.
                            showRecommendation = entries.isNotEmpty()
                            processVisibility()
                        }
                    }, {
                        // On error the earlier entry and flag stay in place.
                        processError(it)
                    }
                )
            )
        } else {
            // Other place types never show recommendations and get an empty entry without any
            // request.
            showRecommendation = false
            guestbookLiveData.postValue(SingleGuestbookEntry(null))
        }
        // Runs right after subscribing, so it uses the showRecommendation the callback has set by
        // then; a later result updates the flag and posts the visibility again from the callback.
        processVisibility()
    }

    private fun loadFeed() {
        // BUSINESS loads its business feed and, with the second argument true, a marketplace feed;
        // ORGANIZATION loads only its org feed; other types use empty lists and so end with feed
        // and marketplace hidden.
        val loadBusinessFeed = when (placeType) {
            PlaceType.BUSINESS -> poiFeedUseCase.getBusinessFeed(id, false, null, 5)
            PlaceType.ORGANIZATION -> poiFeedUseCase.getOrgFeed(id, null, 5)
            else -> Single.just(emptyList())
        }
        val loadMarketPlaceFeed = if (placeType == PlaceType.BUSINESS) {
            poiFeedUseCase.getBusinessFeed(id, true, null, 5)
        } else {
            Single.just(emptyList())
        }

        // zip waits for both requests and delivers nothing if either fails, so on error the posted
        // feed and both flags keep their previous values.
        addSubscription(
            Single.zip(
                loadBusinessFeed,
                loadMarketPlaceFeed,
                ::Pair
            ).subscribe({ (businessFeed, marketplaceFeed) ->
                if (businessFeed.isEmpty()) {
                    feedLiveData.postValue(PoiAggregatePosts(AggregatedPostsData(businessAggregatorInView.value, emptyList(), hasRegisterCard = false, hasFrame = false)))
                    showFeed = false
                } else {
                    // Each post is converted with the screen density passed to the constructor.
                    // Example: an ORGANIZATION with three posts gets showFeed true and, having
                    // only an empty marketplace list, showMarketPlace false.
                    feedLiveData.postValue(PoiAggregatePosts(AggregatedPostsData(businessAggregatorInView.value, businessFeed.map { value ->
                        value.toAggregatedPostItem(displayMetricsDensity)
                    }, hasRegisterCard = false, hasFrame = false)))
                    showFeed = true
                }

                showMarketPlace = marketplaceFeed.isNotEmpty()

                processVisibility()
            }, { processError(it) })
        )
    }

    fun updateBusinessAggregatorInView(shouldReportFeed: Boolean) {
        // StateFlow ignores a value equal to its current one, so repeating the same flag does not
        // re-post the feed.
        businessAggregatorInView.update { shouldReportFeed }
    }

    fun onGuestbookChanged() {
        loadGuestbook()
    }

    fun onGuestbookAdded(guestBookEntry: GuestBookEntry) {
        loadGuestbook()
        // The change event is posted right away, whether or not the reload just started succeeds.
        liveGuestBookChanges.postValue(GuestBookAdded(guestBookEntry))
    }

    fun onGuestbookEdited(guestBookEntry: GuestBookEntry) {
        loadGuestbook()
        liveGuestBookChanges.postValue(GuestBookEdited(guestBookEntry))
    }

    companion object
}
