/*
 * Turns a provider of GetEventsFeedUseCaseImpl into a provider of GetEventsFeedUseCase. get()
 * takes one implementation per call and passes it through the static helper to
 * EventsFeedModule.provideEventsFeedUseCase on the held module, adding Dagger's null check. create
 * pairs a module with the implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCaseImpl;

/**
 * Binds GetEventsFeedUseCase through the module, using the implementation that the given provider builds.
 */
public final class EventsFeedModule_ProvideEventsFeedUseCaseFactory implements Provider<GetEventsFeedUseCase> {
  private final EventsFeedModule module;

  private final Provider<GetEventsFeedUseCaseImpl> getEventsFeedUseCaseImplProvider;

  public EventsFeedModule_ProvideEventsFeedUseCaseFactory(EventsFeedModule module, Provider<GetEventsFeedUseCaseImpl> getEventsFeedUseCaseImplProvider) {
    this.module = module;
    this.getEventsFeedUseCaseImplProvider = getEventsFeedUseCaseImplProvider;
  }

  @Override
  public GetEventsFeedUseCase get() {
    // Nothing is cached, so instance sharing depends only on the implementation provider and the
    // module method.
    return provideEventsFeedUseCase(module, getEventsFeedUseCaseImplProvider.get());
  }

  public static EventsFeedModule_ProvideEventsFeedUseCaseFactory create(EventsFeedModule module, Provider<GetEventsFeedUseCaseImpl> getEventsFeedUseCaseImplProvider) {
    return new EventsFeedModule_ProvideEventsFeedUseCaseFactory(module, getEventsFeedUseCaseImplProvider);
  }

  public static GetEventsFeedUseCase provideEventsFeedUseCase(EventsFeedModule instance,
      GetEventsFeedUseCaseImpl eventsFeedUseCase) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsFeedUseCase(eventsFeedUseCase));
  }
}
