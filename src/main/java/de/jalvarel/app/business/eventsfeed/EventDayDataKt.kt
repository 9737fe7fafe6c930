/*
 * Converts a Date to EventDayData using Calendar's default time zone, and moves a value to day 1
 * of its month.
 */
package de.jalvarel.app.business.eventsfeed

import java.util.Calendar
import java.util.Date

fun Date.toEventDayData(): EventDayData =
    Calendar.getInstance()
        .apply { this.time = this@toEventDayData }
        .let {
            EventDayData(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH) + 1,
                it.get(Calendar.DAY_OF_MONTH),
            )
        }

fun EventDayData.firstDayOfCurrentMonth(): EventDayData =
    this.copy(day = 1)
