package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.homefeed.rateapp.RatingParams;

public final class RatingModule_ProvideRatingParamsFactory implements Provider<RatingParams> {
  /**
   * Throws NullPointerException if the module yields null rating params.
   */
  public static RatingParams provideRatingParams(RatingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingParams());
  }
}
