/*
 * Loads one month of calendar events and keeps the result as a map from day to event list. From
 * that map it exposes, as LiveData, the days that have events, the chosen day's events and a
 * loading flag. selectDate only finds events after fetchMonthEvents has stored a map. Separately,
 * a post-update stream sends a one-shot refresh signal when a post is bumped, unmuted or deleted.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prolificinteractive.materialcalendarview.CalendarDay

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.calendarEvents.EventCalendarListItem
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.i18n.resolveLocale

import java.util.HashMap

class EventsCalendarFeedViewModel(
    firebase: FirebaseInteractor,
    errorsProcessor: ErrorsProcessor,
    private val getEventsUseCase: GetCalendarEventsFeedUseCase,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    postUpdateUseCase: PostUpdateStreamUseCase,
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Built from the keys of the loaded month map, so it holds only days that appear in that map.
     */
    private val currentDaysWithEvents = MutableLiveData<Set<CalendarDay>>()
    private val selectedDayEvents = MutableLiveData<List<EventCalendarListItem>>()
    private val progressBarVisible = MutableLiveData<Boolean>()

    /**
     * The last loaded month, keyed by day; selectDate looks days up here.
     */
    private val postResponse: MutableLiveData<HashMap<EventDayData, ArrayList<EventCalendarListItem>>> = MutableLiveData()
    val refreshLiveData: SingleLiveData<Boolean> = SingleLiveData()

    init {
        addSubscription(
            postUpdateUseCase.getAllPostUpdateStream().subscribe(
                {
                    // Only Bump, UnMuted and Deleted ask the screen to refresh; every other update
                    // is ignored.
                    when (it) {
                        is PostUpdate.Bump,
                        is PostUpdate.UnMuted,
                        is PostUpdate.Deleted,
                        -> refreshLiveData.postValue(true)
                        else -> Unit
                    }
                },
                { throwable -> processError(throwable) }
            )
        )
    }

    fun reportPageView() {
        snowplowEventsReporter.trackScreenView("EVENTS_CALENDAR".lowercase())
    }

    fun fetchMonthEvents(eventDayData: EventDayData) {
        progressBarVisible.postValue(true)
        getEventsUseCase.loadPerMonth(
            locale = resolveLocale(),
            eventDayData = eventDayData
        )
            .doOnSubscribe {
                // Empties the shown day list as soon as loading starts, so a previous day's events
                // are not left on screen during the load.
                selectedDayEvents.postValue(listOf())
            }
            .subscribe(
                {
                    postResponse.postValue(it)
                    currentDaysWithEvents.postValue(getDaysWithEvents(it.keys))
                    selectDate(eventDayData)
                    progressBarVisible.postValue(false)
                },
                {
                    // The spinner is hidden on failure too, before the error goes to the shared
                    // processor.
                    progressBarVisible.postValue(false)
                    processError(it)
                }
            )
            .also {
                // Stored with the view model's other subscriptions instead of being left
                // unreferenced.
                addSubscription(it)
            }
    }

    fun selectDate(eventDayData: EventDayData) {
        // An empty list is used when no month is loaded yet or the day is not in the map.
        val eventList: List<EventCalendarListItem> = postResponse.value?.get(eventDayData)
            ?: emptyList()
        selectedDayEvents.postValue(eventList)
    }

    private fun getDaysWithEvents(dateList: Set<EventDayData>): Set<CalendarDay> {
        return dateList.map { it.toCalendarDay() }.toSet()
    }

    fun currentDaysWithEvent(): LiveData<Set<CalendarDay>> {
        return currentDaysWithEvents
    }

    fun progressBarVisible(): LiveData<Boolean> {
        return progressBarVisible
    }

    fun selectedDayEvents(): LiveData<List<EventCalendarListItem>> {
        return selectedDayEvents
    }
}
