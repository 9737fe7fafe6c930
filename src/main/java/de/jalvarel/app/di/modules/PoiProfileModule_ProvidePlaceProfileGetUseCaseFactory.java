/*
 * Supplies PoiProfileGetUseCase: get() pulls a PoiProfileGetUseCaseImpl from implProvider and
 * returns what PoiProfileModule.providePlaceProfileGetUseCase gives for it, after a null check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.PoiProfileGetUseCase;
import de.jalvarel.app.business.place.PoiProfileGetUseCaseImpl;

public final class PoiProfileModule_ProvidePlaceProfileGetUseCaseFactory implements Provider {
  private final PoiProfileModule module;

  private final javax.inject.Provider<PoiProfileGetUseCaseImpl> implProvider;

  public PoiProfileModule_ProvidePlaceProfileGetUseCaseFactory(PoiProfileModule module,
      javax.inject.Provider<PoiProfileGetUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * This class caches nothing, so whether two calls return the same object depends on implProvider
   * and the module method.
   */
  @Override
  public PoiProfileGetUseCase get() {
    return providePlaceProfileGetUseCase(module, implProvider.get());
  }

  public static PoiProfileGetUseCase providePlaceProfileGetUseCase(PoiProfileModule instance,
      PoiProfileGetUseCaseImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceProfileGetUseCase(impl));
  }
}
