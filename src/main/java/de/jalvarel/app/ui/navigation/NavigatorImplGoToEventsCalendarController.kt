/*
 * Holds optional day data and a preselect flag, and when invoked forwards both to a new
 * EventsCalendarFeedController; a null eventDayData is passed through without any check.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController

internal class NavigatorImplGoToEventsCalendarController(
  private val eventDayData: EventDayData?,
  private val preselectDay: Boolean
) : Function0<Controller> {
  override fun invoke(): Controller = EventsCalendarFeedController(eventDayData, preselectDay)
}
