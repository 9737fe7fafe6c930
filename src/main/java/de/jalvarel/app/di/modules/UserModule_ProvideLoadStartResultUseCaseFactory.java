/*
 * Supplies a LoadStartResultUseCase by pulling a LoadStartResultUseCaseImpl from the provider and
 * passing it to UserModule.provideLoadStartResultUseCase, which returns it as the interface. The
 * module and provider are set once in the constructor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.main.LoadStartResultUseCase;
import de.jalvarel.app.business.main.LoadStartResultUseCaseImpl;

public final class UserModule_ProvideLoadStartResultUseCaseFactory implements Provider {
  private final UserModule instance;

  private final javax.inject.Provider<LoadStartResultUseCaseImpl> impl;

  public UserModule_ProvideLoadStartResultUseCaseFactory(UserModule instance,
      javax.inject.Provider<LoadStartResultUseCaseImpl> impl) {
    this.instance = instance;
    this.impl = impl;
  }

  /**
   * The impl provider is queried on every call and nothing is stored, so instance sharing follows
   * that provider.
   */
  @Override
  public LoadStartResultUseCase get() {
    return provideLoadStartResultUseCase(instance, impl.get());
  }

  /**
   * Usable without a factory instance when the implementation is already available.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static LoadStartResultUseCase provideLoadStartResultUseCase(UserModule instance,
      LoadStartResultUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadStartResultUseCase(impl));
  }
}
