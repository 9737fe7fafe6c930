/*
 * Builds one month of the event calendar in a single reactive chain: it reads hood ids from the
 * cache, asks the service for that month's events and turns each hood message into a list item. It
 * then buckets the items by start day. Within each day, items are ordered by start time, with
 * items that have no time placed last.
 */
package de.jalvarel.app.business.calendarEvents

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.eventsfeed.firstDayOfCurrentMonth
import de.jalvarel.app.business.eventsfeed.toEventDayData
import de.jalvarel.app.business.post.toEventCalendarListItem
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class GetCalendarEventsFeedUseCaseImpl(
    private val service: JalvarelService,
    private val cache: Cache,
    private val schedulers2: RxSchedulers2,
) : GetCalendarEventsFeedUseCase {

    override fun loadPerMonth(
        locale: String,
        eventDayData: EventDayData,
    ): Single<HashMap<EventDayData, ArrayList<EventCalendarListItem>>> =
        Single.fromCallable {
            // This read runs inside fromCallable, so the cache is read when the Single is
            // subscribed, not when loadPerMonth is called.
            cache.reachedHoodSet.toList().map { it.id } // get all hood ids
        }.flatMap { hoodsIds ->
            service.getPerMonthEvents(
                eventDayData.firstDayOfCurrentMonth().toString(),
                hoodsIds
            ).map { result ->
                result.hoodMessages
                    .map {
                        it.toEventCalendarListItem()
                    }
            }.map { list ->
                HashMap<EventDayData, ArrayList<EventCalendarListItem>>().apply {
                    // Items with no startDate, or whose date gives no EventDayData, are dropped
                    // and appear in no day.
                    list.forEach { item ->
                        item.startDate?.let { date ->
                            val eventDayData = date.toEventDayData()
                            if (eventDayData != null) {
                                // getOrPut creates a day's list on that day's first item, so
                                // events on the same day share one list.
                                this.getOrPut(eventDayData) { arrayListOf() }.add(item)
                            }
                        }
                    }
                    // sort by event time within each day, events without a time last
                    values.forEach { dayList ->
                        dayList.sortWith(compareBy(nullsLast()) { it.startTime })
                    }
                }
            }
        }.applySchedulers(schedulers2)
}
