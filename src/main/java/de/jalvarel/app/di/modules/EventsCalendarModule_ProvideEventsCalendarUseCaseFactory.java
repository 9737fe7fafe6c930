/*
 * Turns a provider of GetCalendarEventsFeedUseCaseImpl into a provider of
 * GetCalendarEventsFeedUseCase. get() pulls one implementation per call and hands it to the static
 * provideEventsCalendarUseCase. That method invokes
 * EventsCalendarModule.provideEventsCalendarUseCase on the held module and rejects a null return.
 * create builds the factory from a module and the implementation provider, and both are kept for
 * the factory's lifetime.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCaseImpl;

/**
 * Binds GetCalendarEventsFeedUseCase through the module, using the implementation that the given
 * provider builds.
 */
public final class EventsCalendarModule_ProvideEventsCalendarUseCaseFactory implements Provider<GetCalendarEventsFeedUseCase> {
  private final EventsCalendarModule module;

  private final Provider<GetCalendarEventsFeedUseCaseImpl> getCalendarEventsFeedUseCaseImplProvider;

  public EventsCalendarModule_ProvideEventsCalendarUseCaseFactory(EventsCalendarModule module, Provider<GetCalendarEventsFeedUseCaseImpl> getCalendarEventsFeedUseCaseImplProvider) {
    this.module = module;
    this.getCalendarEventsFeedUseCaseImplProvider = getCalendarEventsFeedUseCaseImplProvider;
  }

  @Override
  public GetCalendarEventsFeedUseCase get() {
    // The implementation is resolved before the module runs, so any exception while building it
    // propagates from here unchanged.
    return provideEventsCalendarUseCase(module, getCalendarEventsFeedUseCaseImplProvider.get());
  }

  public static EventsCalendarModule_ProvideEventsCalendarUseCaseFactory create(
      EventsCalendarModule module, Provider<GetCalendarEventsFeedUseCaseImpl> getCalendarEventsFeedUseCaseImplProvider) {
    return new EventsCalendarModule_ProvideEventsCalendarUseCaseFactory(module, getCalendarEventsFeedUseCaseImplProvider);
  }

  public static GetCalendarEventsFeedUseCase provideEventsCalendarUseCase(
      EventsCalendarModule instance,
      GetCalendarEventsFeedUseCaseImpl eventsCalendarUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCalendarUseCase(eventsCalendarUseCaseImpl));
  }
}
