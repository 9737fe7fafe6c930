/*
 * Supplies HomeFeedInteractor by getting a HomeFeedInteractorImpl from its provider and passing it
 * through HomeFeedModule, which returns that object unchanged. get and the static
 * providesHomeFeedInteractor share one path, and the static form serves callers that already hold
 * the module and an implementation.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.HomeFeedInteractor;
import de.jalvarel.app.business.homefeed.HomeFeedInteractorImpl;

public final class HomeFeedModule_ProvidesHomeFeedInteractorFactory implements Provider<HomeFeedInteractor> {
  private final HomeFeedModule module;

  private final Provider<HomeFeedInteractorImpl> homeFeedInteractorProvider;

  public HomeFeedModule_ProvidesHomeFeedInteractorFactory(HomeFeedModule module, Provider<HomeFeedInteractorImpl> homeFeedInteractorProvider) {
    this.module = module;
    this.homeFeedInteractorProvider = homeFeedInteractorProvider;
  }

  @Override
  public HomeFeedInteractor get() {
    // Asks the provider on every call, so instance sharing follows the HomeFeedInteractorImpl
    // binding.
    return providesHomeFeedInteractor(module, homeFeedInteractorProvider.get());
  }

  public static HomeFeedModule_ProvidesHomeFeedInteractorFactory create(HomeFeedModule module, Provider<HomeFeedInteractorImpl> homeFeedInteractorProvider) {
    return new HomeFeedModule_ProvidesHomeFeedInteractorFactory(module, homeFeedInteractorProvider);
  }

  public static HomeFeedInteractor providesHomeFeedInteractor(HomeFeedModule instance,
      HomeFeedInteractorImpl homeFeedInteractor) {
    // A NullPointerException here means the provider gave null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeFeedInteractor(homeFeedInteractor));
  }
}
