/*
 * Supplies PoiFeedUseCase through PoiProfileModule.providePlaceFeedUseCase, feeding it a
 * PoiFeedUseCaseImpl taken from implProvider on each get().
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.PoiFeedUseCase;
import de.jalvarel.app.business.place.PoiFeedUseCaseImpl;

public final class PoiProfileModule_ProvidePlaceFeedUseCaseFactory implements Provider {
  private final PoiProfileModule module;

  /**
   * Supplies the concrete feed use case that the module receives.
   */
  private final javax.inject.Provider<PoiFeedUseCaseImpl> implProvider;

  public PoiProfileModule_ProvidePlaceFeedUseCaseFactory(PoiProfileModule module,
      javax.inject.Provider<PoiFeedUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PoiFeedUseCase get() {
    return providePlaceFeedUseCase(module, implProvider.get());
  }

  /**
   * Static path that bypasses both stored fields: the caller passes a module and an
   * implementation, and a null from the module throws NullPointerException.
   */
  public static PoiFeedUseCase providePlaceFeedUseCase(PoiProfileModule instance,
      PoiFeedUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceFeedUseCase(impl));
  }
}
