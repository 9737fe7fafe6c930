/*
 * Exposes a SearchByUrlUseCase by getting a SearchByUrlUseCaseImpl from a javax.inject.Provider
 * and passing it to FurlyServiceModule, whose method picks the object returned under the interface
 * type. get and the static provideSearchByUrlUseCase share one code path, and the static form
 * takes an implementation the caller already has.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl;

public final class FurlyServiceModule_ProvideSearchByUrlUseCaseFactory implements Provider<SearchByUrlUseCase> {
  private final FurlyServiceModule module;

  private final javax.inject.Provider<SearchByUrlUseCaseImpl> searchByUrlUseCaseImplProvider;

  public FurlyServiceModule_ProvideSearchByUrlUseCaseFactory(FurlyServiceModule module,
      javax.inject.Provider<SearchByUrlUseCaseImpl> searchByUrlUseCaseImplProvider) {
    this.module = module;
    this.searchByUrlUseCaseImplProvider = searchByUrlUseCaseImplProvider;
  }

  @Override
  public SearchByUrlUseCase get() {
    // Asks for a new implementation from the provider on every call, with no caching in this
    // class.
    return provideSearchByUrlUseCase(module, searchByUrlUseCaseImplProvider.get());
  }

  public static FurlyServiceModule_ProvideSearchByUrlUseCaseFactory create(FurlyServiceModule module,
      javax.inject.Provider<SearchByUrlUseCaseImpl> searchByUrlUseCaseImplProvider) {
    return new FurlyServiceModule_ProvideSearchByUrlUseCaseFactory(module, searchByUrlUseCaseImplProvider);
  }

  public static SearchByUrlUseCase provideSearchByUrlUseCase(FurlyServiceModule module,
      SearchByUrlUseCaseImpl impl) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchByUrlUseCase(impl));
  }
}
