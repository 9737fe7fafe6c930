/*
 * Drives a place's start page from the shared place view model. After that model is loaded, three
 * observers turn info, feed and guestbook updates into a show or hide flag, plus the content
 * itself when there is something to show. Navigation and place creation are forwarded to the
 * shared view model, and business post views go to a visibility tracker.
 */
package de.jalvarel.app.ui.poi.info

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.DependentViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.poi.profile.InfoScreen
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import de.jalvarel.app.ui.poi.profile.SingleGuestbookEntry
import de.jalvarel.app.ui.poi.profile.hasInfo
import de.jalvarel.app.ui.post.aggregate.items.PoiAggregatePosts
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker

class PoiStartPageViewModel(
        errorsProcessor: ErrorsProcessor,
        firebase: FirebaseInteractor,
        private val bizPostVisibilityTracker: BizPostVisibilityTracker)
    : DependentViewModel<PoiSharedViewModel>(errorsProcessor, firebase) {

    val infoLiveData = MutableLiveData<InfoScreen>()
    val guestbookLiveData = MutableLiveData<SingleGuestbookEntry>()
    val feedLiveData = MutableLiveData<PoiAggregatePosts>()

    /**
     * These are one-shot flags, one per section; when a source has nothing to show, only its flag
     * is posted false and the matching content live data keeps its old value.
     */
    val showInfo = SingleLiveData<Boolean>()
    val showReco = SingleLiveData<Boolean>()
    val showFeed = SingleLiveData<Boolean>()

    override fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, arguments: Bundle?) {
        sharedViewModel?.liveInfoData?.observe(lifecycleOwner, Observer { info ->
            if (info != null) {
                // hasInfo decides from the description, owner name and role, and only info that
                // passes it is forwarded as content.
                if (hasInfo(info.description, info.ownerName, info.ownerRole)) {
                    showInfo.postValue(true)
                    infoLiveData.postValue(info)
                } else {
                    showInfo.postValue(false)
                }
            }
        })

        sharedViewModel?.feedLiveData?.observe(lifecycleOwner, Observer { feed ->
            if (feed != null) {
                // A feed whose postData has zero items hides the section and is not posted.
                if (feed.postData.items.isEmpty()) {
                    showFeed.postValue(false)
                } else {
                    showFeed.postValue(true)
                    feedLiveData.postValue(feed)
                }
            }
        })

        sharedViewModel?.guestbookLiveData?.observe(lifecycleOwner, Observer { guestbookEntry ->
            if (guestbookEntry != null) {
                // A wrapper whose entry is null means there is no guestbook entry to show, so only
                // the hide flag is posted.
                if (guestbookEntry.entry == null) {
                    showReco.postValue(false)
                } else {
                    showReco.postValue(true)
                    guestbookLiveData.postValue(guestbookEntry)
                }
            }
        })
    }

    /**
     * Each navigation call does nothing while sharedViewModel is null.
     */
    fun navigateToRecommendations() {
        sharedViewModel?.navigateToRecommendations()
    }

    fun navigateToFeed() {
        sharedViewModel?.navigateToFeed()
    }

    fun navigateToInfo() {
        sharedViewModel?.navigateToInfo()
    }

    fun onCreatePoiClicked() {
        sharedViewModel?.createNewPlace(1)
    }

    fun reportBusinessItemView(id: String) {
        // The tracker is checked first, so each id is posted from here only once and tagged with
        // the aggregator location.
        if (!bizPostVisibilityTracker.isReported(id)) {
            bizPostVisibilityTracker.postVisibleItem(
                    TrackingPostDataValue(
                            id,
                            TrackingPostDataValue.Location.AGGREGATOR))
        }
    }

    /**
     * Whether the business aggregator is on screen is passed straight to the shared view model.
     */
    fun businessAggregatorInView(inView: Boolean) {
        sharedViewModel?.updateBusinessAggregatorInView(inView)
    }
}
