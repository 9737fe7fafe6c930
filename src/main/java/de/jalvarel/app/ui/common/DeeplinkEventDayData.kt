/*
 * Pairs event day data with a flag for preselecting that day.
 */
package de.jalvarel.app.ui.common

import de.jalvarel.app.business.eventsfeed.EventDayData

internal data class DeeplinkEventDayData(val eventDayData: EventDayData, val preselectDay: Boolean)
