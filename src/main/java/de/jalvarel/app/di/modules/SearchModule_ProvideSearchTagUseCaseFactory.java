/*
 * Supplies a SearchTagUseCase by fetching a SearchTagUseCaseImpl from the provider and passing it
 * through SearchModule.provideSearchTagUseCase. The only state is the final module and provider
 * references set in the constructor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.tags.SearchTagUseCase;
import de.jalvarel.app.business.tags.SearchTagUseCaseImpl;

public final class SearchModule_ProvideSearchTagUseCaseFactory implements Provider {
  private final SearchModule module;

  private final javax.inject.Provider<SearchTagUseCaseImpl> implProvider;

  public SearchModule_ProvideSearchTagUseCaseFactory(SearchModule module,
      javax.inject.Provider<SearchTagUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each get() asks implProvider again. No instance is cached in this class.
   */
  @Override
  public SearchTagUseCase get() {
    return provideSearchTagUseCase(module, implProvider.get());
  }

  /**
   * Callable without a factory instance when the implementation is already at hand. It throws
   * through checkNotNullFromProvides if the module returns null.
   */
  public static SearchTagUseCase provideSearchTagUseCase(SearchModule instance,
      SearchTagUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchTagUseCase(impl));
  }
}
