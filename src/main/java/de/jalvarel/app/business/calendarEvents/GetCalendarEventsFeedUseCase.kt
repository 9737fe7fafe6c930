/*
 * Loads one month of calendar events as a single map from each day to its events.
 */
package de.jalvarel.app.business.calendarEvents

import de.jalvarel.app.business.eventsfeed.EventDayData
import io.reactivex.Single

interface GetCalendarEventsFeedUseCase {
    fun loadPerMonth(
        locale: String,
        eventDayData: EventDayData,
    ): Single<java.util.HashMap<EventDayData, ArrayList<EventCalendarListItem>>>
}
