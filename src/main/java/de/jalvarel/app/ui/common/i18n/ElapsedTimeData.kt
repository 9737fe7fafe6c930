/*
 * Measures the complete units between a date and a reference time in the system time zone. Each
 * field is computed on its own rather than as a remainder.
 */
package de.jalvarel.app.ui.common.i18n

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

internal class ElapsedTimeData(now: Date, date: Date) {

    private val time = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
    private val nowTime = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    /**
     * Counts from date to now, so future dates give zero or negatives. For example, 25 hours gives
     * days 1 and hours 25.
     */
    val years = ChronoUnit.YEARS.between(time, nowTime)
    val months = ChronoUnit.MONTHS.between(time, nowTime)
    val weeks = ChronoUnit.WEEKS.between(time, nowTime)
    val days = ChronoUnit.DAYS.between(time, nowTime)
    val hours = ChronoUnit.HOURS.between(time, nowTime)
    val minutes = ChronoUnit.MINUTES.between(time, nowTime)
    val seconds = ChronoUnit.SECONDS.between(time, nowTime)
}
