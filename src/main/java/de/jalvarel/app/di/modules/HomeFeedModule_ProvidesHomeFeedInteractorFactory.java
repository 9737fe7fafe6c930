package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.HomeFeedInteractor;
import de.jalvarel.app.business.homefeed.HomeFeedInteractorImpl;

public final class HomeFeedModule_ProvidesHomeFeedInteractorFactory implements Provider<HomeFeedInteractor> {
  /**
   * Static entry point for the home feed interactor binding. A null module result is rejected.
   */
  public static HomeFeedInteractor providesHomeFeedInteractor(HomeFeedModule instance,
      HomeFeedInteractorImpl homeFeedInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeFeedInteractor(homeFeedInteractor));
  }
}
