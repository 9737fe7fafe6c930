/*
 * Converts a CalendarDay into a java.util.Date at the start of that day in the device's default
 * time zone.
 */
@file:JvmName("EventsCalendarFeedViewModelKt")

package de.jalvarel.app.ui.eventscalendarfeed

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

fun CalendarDay.toDate(): Date =
    DateTimeUtils.toDate(this.date.atStartOfDay(ZoneId.systemDefault()).toInstant())
