/*
 * Backs the home feed tabs screen. It loads the profile and turns it into a HeaderValue, which it
 * publishes through LiveData. It also forwards screen, tab and content-creator analytics to
 * Firebase and Snowplow. Work started by getHoodTitle and reportPageView is registered with
 * addSubscription from BaseViewModel. The page view waits until user properties have finished
 * loading.
 */
package de.jalvarel.app.ui.homefeed

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.UserPropsLoadState
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class HomeFeedTabsViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val profileInteractor: ProfileInteractor,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Filled only by displayTitle and exposed read-only through headerLiveData(). It has no value
     * until a profile load succeeds.
     */
    private val headerLiveData = MutableLiveData<HeaderValue>()

    fun getHoodTitle() {
        // Load errors go to processErrorWithoutNotifyingUser, so a failed load leaves the header
        // unchanged.
        addSubscription(
            profileInteractor.getProfileSingle(true)
                .subscribe(::displayTitle) { processErrorWithoutNotifyingUser(it) }
        )
    }

    fun reportNavigationEvent(navigationEvent: NavigationEvent) {
        firebase.reportNavigation(navigationEvent)
    }

    @SuppressLint("RxSubscribeOnError")
    fun reportPageView() {
        // skipWhile plus firstElement reports exactly once, on the first load state other than
        // Init. If the stream ends while still Init, nothing is reported.
        addSubscription(
            firebase.hasLoadedUserProps
                .skipWhile { it == UserPropsLoadState.Init }
                .firstElement()
                .subscribe {
                    firebase.reportEvent("opened_home_feed")
                    firebase.reportPageView(Section.CORE, PageName.MAIN_FEED)
                    // The screen name sent is "main_feed".
                    snowplowEventsReporter.trackScreenView("MAIN_FEED".lowercase())
                }
        )
    }

    fun reportEventsSelected() {
        firebase.reportClick(ClickEvent.SWIPE_AND_CLICK_EVENT_TAB)
        firebase.reportEvent("events_feed_accessed")
    }

    fun reportEventsClicked() {
        firebase.reportClick(ClickEvent.CLICK_EVENT_TAB)
    }

    fun shouldShowTabs() = remoteConfig.showTabsOnHomeFeed()

    private fun displayTitle(profileValue: ProfileValue) {
        // postValue lets this run on whatever thread the profile Single emits on.
        headerLiveData.postValue(
            HeaderValue(
                hasEnabledHoodHoods(profileValue.hoodHoods),
                profileValue.hood?.title.orEmpty(),
            )
        )
    }

    /**
     * Gives false for an empty list.
     */
    private fun hasEnabledHoodHoods(hoodHoods: List<HoodValue>): Boolean =
        hoodHoods.any { it.enabled }

    fun reportOpeningCCOnHomeFeed() {
        firebase.reportEvent("opened_home_feed_content_creator")
    }

    fun headerLiveData(): LiveData<HeaderValue> = headerLiveData
}
