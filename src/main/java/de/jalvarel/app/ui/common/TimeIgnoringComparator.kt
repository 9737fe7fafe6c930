package de.jalvarel.app.ui.common

import java.util.Calendar
import java.util.Comparator

/**
 * Comparator that ignores the time component of a Calendar instance and only
 * considers the dates.
 */
object TimeIgnoringComparator : Comparator<Calendar> {
    override fun compare(date: Calendar, today: Calendar): Int {
        // The first differing field among year, month and day decides. Only the sign matters: 2
        // March against 28 February of the same year gives 2 - 1 = 1.
        val (thisVal, otherVal) = when {
            date[Calendar.YEAR] != today[Calendar.YEAR] ->
                Pair(date[Calendar.YEAR], today[Calendar.YEAR])
            date[Calendar.MONTH] != today[Calendar.MONTH] ->
                Pair(date[Calendar.MONTH], today[Calendar.MONTH])
            else ->
                Pair(date[Calendar.DAY_OF_MONTH], today[Calendar.DAY_OF_MONTH])
        }

        return thisVal - otherVal
    }
}
