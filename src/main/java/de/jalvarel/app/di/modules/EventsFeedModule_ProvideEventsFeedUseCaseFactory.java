package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCaseImpl;

/**
 * Binds GetEventsFeedUseCase through the module, using an implementation built with no arguments.
 */
public final class EventsFeedModule_ProvideEventsFeedUseCaseFactory implements Provider {
  private final EventsFeedModule module;

  public EventsFeedModule_ProvideEventsFeedUseCaseFactory(EventsFeedModule module) {
    this.module = module;
  }

  @Override
  public GetEventsFeedUseCase get() {
    // Each get() creates a new implementation, so injections never share one.
    return provideEventsFeedUseCase(module, new GetEventsFeedUseCaseImpl());
  }

  public static EventsFeedModule_ProvideEventsFeedUseCaseFactory create(EventsFeedModule module) {
    return new EventsFeedModule_ProvideEventsFeedUseCaseFactory(module);
  }

  public static GetEventsFeedUseCase provideEventsFeedUseCase(EventsFeedModule instance,
      GetEventsFeedUseCaseImpl eventsFeedUseCase) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsFeedUseCase(eventsFeedUseCase));
  }
}
