/*
 * Builds SearchByUrlUseCaseImpl objects for Dagger's object graph by pulling a FurlyService and an
 * RxSchedulers2 from two injected providers. The graph obtains the factory through create and then
 * calls get whenever it needs an instance. Both paths end in newInstance, the one step that calls
 * the constructor.
 */
package de.jalvarel.app.business.furly;

import dagger.internal.Provider;

import de.jalvarel.app.api.FurlyService;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class SearchByUrlUseCaseImpl_Factory implements Provider<SearchByUrlUseCaseImpl> {
  private final javax.inject.Provider<FurlyService> furlyServiceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  public SearchByUrlUseCaseImpl_Factory(
      javax.inject.Provider<FurlyService> furlyServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    this.furlyServiceProvider = furlyServiceProvider;
    this.schedulers2Provider = schedulers2Provider;
  }

  @Override
  public SearchByUrlUseCaseImpl get() {
    // Both providers are queried on every call, left to right, so each call yields a new use case
    // and nothing is cached here.
    return newInstance(furlyServiceProvider.get(), schedulers2Provider.get());
  }

  public static SearchByUrlUseCaseImpl_Factory create(
      javax.inject.Provider<FurlyService> furlyServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    return new SearchByUrlUseCaseImpl_Factory(furlyServiceProvider, schedulers2Provider);
  }

  /**
   * Skips the providers entirely, letting a caller that already holds both dependencies build an
   * instance directly.
   */
  public static SearchByUrlUseCaseImpl newInstance(FurlyService furlyService,
      RxSchedulers2 schedulers2) {
    return new SearchByUrlUseCaseImpl(furlyService, schedulers2);
  }
}
