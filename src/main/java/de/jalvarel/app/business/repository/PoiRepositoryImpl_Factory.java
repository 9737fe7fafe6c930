/*
 * Builds PoiRepositoryImpl objects from four providers: get() resolves a PoiService, a
 * JalvarelService, a Cache and a FirebaseInteractor and passes them to newInstance, which calls
 * the constructor. create wraps the providers in a factory. No built repository is kept, so each
 * get() yields a new instance.
 */
package de.jalvarel.app.business.repository;

import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.api.PoiService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;

@SuppressWarnings("ALL")
public final class PoiRepositoryImpl_Factory implements Provider {
  /**
   * Feeds the first constructor slot, named service, which takes the PoiService rather than the
   * JalvarelService held next to it.
   */
  private final javax.inject.Provider<PoiService> serviceProvider;

  /**
   * Typed as JalvarelService. It fills the second constructor slot, which is named searchService.
   */
  private final javax.inject.Provider<JalvarelService> searchServiceProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PoiRepositoryImpl_Factory(javax.inject.Provider<PoiService> serviceProvider,
      javax.inject.Provider<JalvarelService> searchServiceProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.serviceProvider = serviceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.cacheProvider = cacheProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PoiRepositoryImpl get() {
    // Resolved in constructor order: PoiService, JalvarelService, Cache, FirebaseInteractor.
    return newInstance(serviceProvider.get(), searchServiceProvider.get(), cacheProvider.get(), firebaseProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static PoiRepositoryImpl_Factory create(javax.inject.Provider<PoiService> serviceProvider,
      javax.inject.Provider<JalvarelService> searchServiceProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PoiRepositoryImpl_Factory(serviceProvider, searchServiceProvider, cacheProvider, firebaseProvider);
  }

  /**
   * Argument positions must match PoiRepositoryImpl's constructor, since get() and any direct
   * caller rely on this order.
   */
  public static PoiRepositoryImpl newInstance(PoiService service, JalvarelService searchService,
      Cache cache, FirebaseInteractor firebase) {
    return new PoiRepositoryImpl(service, searchService, cache, firebase);
  }
}
