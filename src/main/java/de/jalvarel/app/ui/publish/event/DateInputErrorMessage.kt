/*
 * Validation messages for date input, each tied to a string resource ID that EventDateInput
 * resolves with getString when showing an error.
 */
package de.jalvarel.app.ui.publish.event

import de.jalvarel.app.R

enum class DateInputErrorMessage(val value: Int) {
    START_IN_PAST(R.string.event_error_start_before_now),
    END_IN_PAST(R.string.event_error_stop_before_now),
    END_BEFORE_START(R.string.event_error_stop_before_start),
    SAME_OPTION_EXISTS(R.string.event_error_same_option),
    PLEASE_ENTER_DAY(R.string.please_day)
}
