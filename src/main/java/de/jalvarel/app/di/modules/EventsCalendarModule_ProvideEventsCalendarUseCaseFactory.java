package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCaseImpl;

/**
 * Binds GetCalendarEventsFeedUseCase through the module, using an implementation built with no
 * arguments.
 */
public final class EventsCalendarModule_ProvideEventsCalendarUseCaseFactory implements Provider {
  private final EventsCalendarModule module;

  public EventsCalendarModule_ProvideEventsCalendarUseCaseFactory(EventsCalendarModule module) {
    this.module = module;
  }

  @Override
  public GetCalendarEventsFeedUseCase get() {
    // Each get() creates a new implementation, so separate injections never share state through
    // it.
    return provideEventsCalendarUseCase(module, new GetCalendarEventsFeedUseCaseImpl());
  }

  public static EventsCalendarModule_ProvideEventsCalendarUseCaseFactory create(
      EventsCalendarModule module) {
    return new EventsCalendarModule_ProvideEventsCalendarUseCaseFactory(module);
  }

  public static GetCalendarEventsFeedUseCase provideEventsCalendarUseCase(
      EventsCalendarModule instance,
      GetCalendarEventsFeedUseCaseImpl eventsCalendarUseCaseImpl) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCalendarUseCase(eventsCalendarUseCaseImpl));
  }
}
