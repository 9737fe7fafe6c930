/*
 * Supplies a MagicTokenGetUseCase by fetching a MagicTokenGetUseCaseImpl from the provider and
 * passing it to UserModule's package-private binding method. Sharing the package is what lets this
 * class make that call.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.sso.MagicTokenGetUseCase;
import de.jalvarel.app.business.sso.MagicTokenGetUseCaseImpl;

public final class UserModule_ProvideMagicTokenGetUseCaseFactory implements Provider {
  private final UserModule instance;

  private final javax.inject.Provider<MagicTokenGetUseCaseImpl> impl;

  public UserModule_ProvideMagicTokenGetUseCaseFactory(UserModule instance,
      javax.inject.Provider<MagicTokenGetUseCaseImpl> impl) {
    this.instance = instance;
    this.impl = impl;
  }

  /**
   * Re-queries the impl provider on every call and caches no result.
   */
  @Override
  public MagicTokenGetUseCase get() {
    return provideMagicTokenGetUseCase(instance, impl.get());
  }

  /**
   * checkNotNullFromProvides throws if provideMagicTokenGetUseCase returns null, so no null
   * reaches callers.
   */
  public static MagicTokenGetUseCase provideMagicTokenGetUseCase(UserModule instance,
      MagicTokenGetUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMagicTokenGetUseCase(impl));
  }
}
