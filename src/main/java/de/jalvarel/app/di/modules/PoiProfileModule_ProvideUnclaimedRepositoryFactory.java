/*
 * Supplies UnclaimedRepository by taking an UnclaimedRepositoryImpl from implProvider and passing
 * it to PoiProfileModule.provideUnclaimedRepository.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.repository.UnclaimedRepository;
import de.jalvarel.app.business.repository.UnclaimedRepositoryImpl;

public final class PoiProfileModule_ProvideUnclaimedRepositoryFactory implements Provider {
  private final PoiProfileModule module;

  /**
   * Both fields are final and set once in the constructor, so the factory always targets the same
   * module and provider.
   */
  private final javax.inject.Provider<UnclaimedRepositoryImpl> implProvider;

  public PoiProfileModule_ProvideUnclaimedRepositoryFactory(PoiProfileModule module,
      javax.inject.Provider<UnclaimedRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UnclaimedRepository get() {
    return provideUnclaimedRepository(module, implProvider.get());
  }

  public static UnclaimedRepository provideUnclaimedRepository(PoiProfileModule instance,
      UnclaimedRepositoryImpl impl) {
    // A null from the module method raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnclaimedRepository(impl));
  }
}
