/*
 * Supplies OrganizationRepository: get() asks implProvider for an OrganizationRepositoryImpl,
 * hands it to PoiProfileModule.provideOrganizationRepository and returns the result. Like the
 * other PoiProfileModule factories here, it has no static create(), so callers use the
 * constructor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.repository.OrganizationRepository;
import de.jalvarel.app.business.repository.OrganizationRepositoryImpl;

public final class PoiProfileModule_ProvideOrganizationRepositoryFactory implements Provider {
  private final PoiProfileModule module;

  private final javax.inject.Provider<OrganizationRepositoryImpl> implProvider;

  public PoiProfileModule_ProvideOrganizationRepositoryFactory(PoiProfileModule module,
      javax.inject.Provider<OrganizationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OrganizationRepository get() {
    return provideOrganizationRepository(module, implProvider.get());
  }

  public static OrganizationRepository provideOrganizationRepository(PoiProfileModule instance,
      OrganizationRepositoryImpl impl) {
    // The null check turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationRepository(impl));
  }
}
