package de.jalvarel.app.ui.common.i18n

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Counts whole units from date up to now; each count is truncated, so 59 minutes gives hours 0.
 */
internal class ElapsedTimeData(now: Date, date: Date) {

    /**
     * Both times become local date-times in the system zone, so months and years follow calendar
     * boundaries.
     */
    private val time = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
    private val time1 = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    val years = ChronoUnit.YEARS.between(time, time1)
    val months = ChronoUnit.MONTHS.between(time, time1)
    val weeks = ChronoUnit.WEEKS.between(time, time1)
    val days = ChronoUnit.DAYS.between(time, time1)
    val hours = ChronoUnit.HOURS.between(time, time1)
    val minutes = ChronoUnit.MINUTES.between(time, time1)
    val seconds = ChronoUnit.SECONDS.between(time, time1)
}
