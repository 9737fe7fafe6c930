/*
 * Carries the per-event fields a calendar list entry needs, identified by its post id.
 */
package de.jalvarel.app.business.calendarEvents

import de.jalvarel.app.business.model.ImageValue
import java.util.Date

data class EventCalendarListItem(
    val postId: String,
    val subject: String,
    val location: String,
    val image: ImageValue?,
    val startDate: Date?,
    val startTime: Date?
)
