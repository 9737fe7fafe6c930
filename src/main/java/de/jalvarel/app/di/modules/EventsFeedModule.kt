/*
 * Exposes the events feed use case by returning the injected implementation under its interface
 * type.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCaseImpl

class EventsFeedModule {
    fun provideEventsFeedUseCase(impl: GetEventsFeedUseCaseImpl): GetEventsFeedUseCase = impl
}
