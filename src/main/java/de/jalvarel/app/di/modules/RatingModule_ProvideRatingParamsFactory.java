/*
 * Supplies RatingParams from RatingModule. The module method takes no dependencies, so the factory
 * holds only the module.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.homefeed.rateapp.RatingParams;

public final class RatingModule_ProvideRatingParamsFactory implements Provider<RatingParams> {
  private final RatingModule module;

  public RatingModule_ProvideRatingParamsFactory(RatingModule module) {
    this.module = module;
  }

  @Override
  public RatingParams get() {
    return provideRatingParams(module);
  }

  public static RatingModule_ProvideRatingParamsFactory create(RatingModule module) {
    return new RatingModule_ProvideRatingParamsFactory(module);
  }

  public static RatingParams provideRatingParams(RatingModule instance) {
    // The module reads a static INSTANCE field, and if that field is null this throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingParams());
  }
}
