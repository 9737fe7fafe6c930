/*
 * Supplies UnclaimedProfileCreateUseCase from PoiProfileModule. Each get() obtains an
 * UnclaimedProfileCreateUseCaseImpl from implProvider, passes it to
 * provideUnclaimedProfileCreateUseCase and returns the result once it passes the null check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase;
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCaseImpl;

public final class PoiProfileModule_ProvideUnclaimedProfileCreateUseCaseFactory implements Provider {
  private final PoiProfileModule module;

  /**
   * Queried on every get(); the factory keeps no instance of its own.
   */
  private final javax.inject.Provider<UnclaimedProfileCreateUseCaseImpl> implProvider;

  public PoiProfileModule_ProvideUnclaimedProfileCreateUseCaseFactory(PoiProfileModule module,
      javax.inject.Provider<UnclaimedProfileCreateUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UnclaimedProfileCreateUseCase get() {
    return provideUnclaimedProfileCreateUseCase(module, implProvider.get());
  }

  /**
   * Shared by get() and by callers that hold both inputs; a null from the module throws
   * NullPointerException.
   */
  public static UnclaimedProfileCreateUseCase provideUnclaimedProfileCreateUseCase(
      PoiProfileModule instance, UnclaimedProfileCreateUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnclaimedProfileCreateUseCase(impl));
  }
}
