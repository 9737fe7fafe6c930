/*
 * Binds the calendar events feed use case interface to its injected implementation and returns
 * that same instance.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCaseImpl

class EventsCalendarModule {
    fun provideEventsCalendarUseCase(impl: GetCalendarEventsFeedUseCaseImpl): GetCalendarEventsFeedUseCase = impl
}
