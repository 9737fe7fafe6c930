/*
 * Carries the details flag and date case that EventDatesView binds.
 */
package de.jalvarel.app.ui.post.event

data class EventDatesData(
    private val hasFinished: Boolean,
    val isDetails: Boolean,
    val eventDates: EventDates,
)
