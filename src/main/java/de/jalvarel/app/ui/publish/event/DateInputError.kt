/*
 * Error descriptions for date inputs, where start selects the start or end error line in
 * EventDateInput.showError and the message may be null.
 */
package de.jalvarel.app.ui.publish.event

sealed class DateInputError {
    abstract val dateInputErrorMessage: DateInputErrorMessage?
    abstract val start: Boolean

    data class EventInputError(
            override val dateInputErrorMessage: DateInputErrorMessage?,
            override val start: Boolean
    ) : DateInputError()

    /**
     * Variant that also carries a position alongside the message and start flag.
     */
    data class PollInputError(
            override val dateInputErrorMessage: DateInputErrorMessage?,
            val position: Int,
            override val start: Boolean
    ) : DateInputError()
}
