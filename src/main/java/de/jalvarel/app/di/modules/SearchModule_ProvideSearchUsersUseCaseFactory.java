/*
 * Produces a SearchUsersUseCase by drawing a SearchUsersUseCaseImpl from the provider and passing
 * it to SearchModule.provideSearchUsersUseCase. The module and provider are fixed at construction,
 * and a null from the module is rejected.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.search.SearchUsersUseCase;
import de.jalvarel.app.business.search.SearchUsersUseCaseImpl;

public final class SearchModule_ProvideSearchUsersUseCaseFactory implements Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchUsersUseCaseImpl> implProvider;

  public SearchModule_ProvideSearchUsersUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchUsersUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Calls implProvider.get() on every request and keeps nothing, so instance sharing depends
   * wholly on that provider.
   */
  @Override
  public SearchUsersUseCase get() {
    return provideSearchUsersUseCase(module, implProvider.get());
  }

  /**
   * checkNotNullFromProvides throws when provideSearchUsersUseCase yields null, so callers never
   * receive a null use case.
   */
  public static SearchUsersUseCase provideSearchUsersUseCase(SearchModule instance,
      SearchUsersUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUsersUseCase(impl));
  }
}
