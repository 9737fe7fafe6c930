package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCaseImpl;

public final class OwnFeedModule_ProvideGetOwnFeedUseCaseFactory implements Provider {
  /**
   * The module's returned use case is null-checked, and null throws NullPointerException.
   */
  public static GetOwnFeedUseCase provideGetOwnFeedUseCase(OwnFeedModule instance,
      GetOwnFeedUseCaseImpl feedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetOwnFeedUseCase(feedUseCase));
  }
}
