/*
 * Supplies a PoiRecommendUseCase: get() pulls a PoiRecommendUseCaseImpl from implProvider, hands
 * it to PoiModule.providePlaceRecommendUseCase and returns that method's result after a null
 * check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.PoiRecommendUseCase;
import de.jalvarel.app.business.place.PoiRecommendUseCaseImpl;

public final class PoiModule_ProvidePlaceRecommendUseCaseFactory implements Provider {
  private final PoiModule module;

  private final javax.inject.Provider<PoiRecommendUseCaseImpl> implProvider;

  public PoiModule_ProvidePlaceRecommendUseCaseFactory(PoiModule module,
      javax.inject.Provider<PoiRecommendUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PoiRecommendUseCase get() {
    return providePlaceRecommendUseCase(module, implProvider.get());
  }

  public static PoiRecommendUseCase providePlaceRecommendUseCase(PoiModule instance,
      PoiRecommendUseCaseImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceRecommendUseCase(impl));
  }
}
