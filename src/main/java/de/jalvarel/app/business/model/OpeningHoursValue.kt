/*
 * Models one week of opening hours, one value per day, plus the current weekday and an optional
 * Status. Days left unset default to an empty OpeningHoursDayValue, and both isValid and
 * hasWorkingHoursToday depend on currentDayOfWeek being known.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.repository.openingHours

data class OpeningHoursValue(
    val currentDayOfWeek: DaysOfTheWeek?,
    val sunday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val monday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val tuesday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val wednesday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val thursday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val friday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val saturday: OpeningHoursDayValue = OpeningHoursDayValue(),
    val status: Status? = null
) {
    /**
     * False when currentDayOfWeek is null; otherwise the answer comes from openingHours for that
     * day.
     */
    val hasWorkingHoursToday: Boolean
        get() = currentDayOfWeek?.let {
            openingHours(it).hasWorkingHours
        } ?: false

    /**
     * Needs at least one working day and a known current weekday, so a null weekday fails even if
     * every day works.
     */
    fun isValid(): Boolean = (sunday.isWorkingDay
            || monday.isWorkingDay
            || tuesday.isWorkingDay
            || wednesday.isWorkingDay
            || thursday.isWorkingDay
            || friday.isWorkingDay
            || saturday.isWorkingDay) && currentDayOfWeek != null

    sealed class Status {
        data class Open(val closingDay: DaysOfTheWeek?, val closingHour: String?, private val byAppointment: Boolean) : Status() {
            /**
             * True only when both the closing day and the closing hour are null.
             */
            val alwaysOpen: Boolean
                get() = closingDay == null && closingHour == null
        }
        data class Closed(val openingDay: DaysOfTheWeek?, val openingHour: String?, private val opensByAppointment: Boolean) : Status()
        data class OpenByAppointment(val openingDay: DaysOfTheWeek?, val openingHour: String?) : Status()
    }

    companion object
}
