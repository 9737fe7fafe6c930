/*
 * Supplies a SearchInteractor on demand by taking a SearchInteractorImpl from the held provider
 * and routing it through the module's binding method. The module instance and the implementation
 * provider are fixed at construction. After that, get() and the static helper are the only ways a
 * value is produced.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.SearchInteractor;
import de.jalvarel.app.business.search.SearchInteractorImpl;

public final class SearchInteractorModule_ProvidesSearchInteractorFactory implements Provider {
  private final SearchInteractorModule instance;

  private final javax.inject.Provider<SearchInteractorImpl> interactorProvider;

  public SearchInteractorModule_ProvidesSearchInteractorFactory(SearchInteractorModule instance,
      javax.inject.Provider<SearchInteractorImpl> interactorProvider) {
    this.instance = instance;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Asks interactorProvider for an implementation on every call and keeps nothing, so whether
   * callers share one interactor is decided by that provider.
   */
  @Override
  public SearchInteractor get() {
    return providesSearchInteractor(instance, interactorProvider.get());
  }

  /**
   * Callers that already hold an implementation can use this without a provider.
   * checkNotNullFromProvides throws if the module method returns null, so a null binding fails
   * here.
   */
  public static SearchInteractor providesSearchInteractor(SearchInteractorModule instance,
      SearchInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInteractor(interactor));
  }
}
