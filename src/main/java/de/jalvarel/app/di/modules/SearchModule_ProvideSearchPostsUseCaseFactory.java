/*
 * Supplies a SearchPostsUseCase by pulling a SearchPostsUseCaseImpl from its provider on each
 * request and handing it to SearchModule.provideSearchPostsUseCase. The module and the provider
 * are set once and never replaced, and a null from the module raises an exception.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.search.SearchPostsUseCase;
import de.jalvarel.app.business.search.SearchPostsUseCaseImpl;

public final class SearchModule_ProvideSearchPostsUseCaseFactory implements Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchPostsUseCaseImpl> implProvider;

  public SearchModule_ProvideSearchPostsUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchPostsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Stores no result, so the lifetime of the returned use case follows implProvider.
   */
  @Override
  public SearchPostsUseCase get() {
    return provideSearchPostsUseCase(module, implProvider.get());
  }

  /**
   * The module method's result is returned only if it is non-null. A null makes
   * checkNotNullFromProvides throw.
   */
  public static SearchPostsUseCase provideSearchPostsUseCase(SearchModule instance,
      SearchPostsUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPostsUseCase(impl));
  }
}
