/*
 * Supplies BusinessRepository from PoiProfileModule by drawing a BusinessRepositoryImpl from
 * implProvider. It then lets provideBusinessRepository return the object exposed under the
 * interface type.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.repository.BusinessRepository;
import de.jalvarel.app.business.repository.BusinessRepositoryImpl;

public final class PoiProfileModule_ProvideBusinessRepositoryFactory implements Provider {
  private final PoiProfileModule module;

  private final javax.inject.Provider<BusinessRepositoryImpl> implProvider;

  public PoiProfileModule_ProvideBusinessRepositoryFactory(PoiProfileModule module,
      javax.inject.Provider<BusinessRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BusinessRepository get() {
    // The implementation is fetched first and then passed to the module, so the module never sees
    // implProvider itself.
    return provideBusinessRepository(module, implProvider.get());
  }

  public static BusinessRepository provideBusinessRepository(PoiProfileModule instance,
      BusinessRepositoryImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessRepository(impl));
  }
}
