/*
 * Exposes a single inject method that fills in an EventsCalendarFeedController's dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController

interface EventsCalendarComponent {
    fun inject(target: EventsCalendarFeedController)
}
