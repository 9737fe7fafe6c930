/*
 * Produces a SearchMarketplaceUseCase by fetching a SearchMarketplaceUseCaseImpl from the injected
 * provider and passing it to SearchModule's provide method. The only state is the module and the
 * provider, both set once in the constructor. The null check on the result is the only logic added
 * on top of the module method.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.search.SearchMarketplaceUseCase;
import de.jalvarel.app.business.search.SearchMarketplaceUseCaseImpl;

public final class SearchModule_ProvideSearchMarketplaceUseCaseFactory implements Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchMarketplaceUseCaseImpl> implProvider;

  public SearchModule_ProvideSearchMarketplaceUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchMarketplaceUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call reaches implProvider again and stores no result, so two get() calls share an
   * instance only if the provider hands back the same one.
   */
  @Override
  public SearchMarketplaceUseCase get() {
    return provideSearchMarketplaceUseCase(module, implProvider.get());
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws when
   * provideSearchMarketplaceUseCase returns null.
   */
  public static SearchMarketplaceUseCase provideSearchMarketplaceUseCase(SearchModule instance,
      SearchMarketplaceUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMarketplaceUseCase(impl));
  }
}
