/*
 * Converts between EventDayData and the calendar widget's CalendarDay, copying year, month and day
 * unchanged both ways.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import com.prolificinteractive.materialcalendarview.CalendarDay
import de.jalvarel.app.business.eventsfeed.EventDayData

fun EventDayData.toCalendarDay(): CalendarDay = CalendarDay.from(year, month, day)

fun CalendarDay.toDayData() = EventDayData(year, month, day)
