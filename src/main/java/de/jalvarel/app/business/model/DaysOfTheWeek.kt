/*
 * The seven days of the week, numbered 1 to 7 starting from Sunday.
 */
package de.jalvarel.app.business.model

enum class DaysOfTheWeek(private val order: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);

    /**
     * Wraps around at the end of the week: SATURDAY.next() gives SUNDAY, so repeated calls cycle
     * through all seven days.
     */
    fun next(): DaysOfTheWeek {
        return when (this) {
            SUNDAY -> MONDAY
            MONDAY -> TUESDAY
            TUESDAY -> WEDNESDAY
            WEDNESDAY -> THURSDAY
            THURSDAY -> FRIDAY
            FRIDAY -> SATURDAY
            SATURDAY -> SUNDAY
        }
    }
}
