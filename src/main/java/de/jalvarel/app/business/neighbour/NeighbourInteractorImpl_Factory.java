/*
 * Supplies NeighbourInteractorImpl instances by collecting a JalvarelService, an RxSchedulers2, a
 * Cache and a String profile id from providers held in final fields. create wraps the providers in
 * a factory. get reads each provider and passes the values to newInstance, which calls the
 * constructor with the arguments in the same order.
 */
package de.jalvarel.app.business.neighbour;

import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class NeighbourInteractorImpl_Factory implements Provider<NeighbourInteractorImpl> {
  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  private final javax.inject.Provider<Cache> cacheProvider;

  /**
   * Typed only as String, so the value received is whatever the graph binds for this provider. It
   * is read again on each get, so an interactor built later receives the id the provider returns
   * at that moment.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  public NeighbourInteractorImpl_Factory(javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<String> profileIdProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulers2Provider = schedulers2Provider;
    this.cacheProvider = cacheProvider;
    this.profileIdProvider = profileIdProvider;
  }

  @Override
  public NeighbourInteractorImpl get() {
    // Arguments are evaluated left to right, so the service provider is queried first. If any
    // provider throws, the providers after it are not called and no interactor is built.
    return newInstance(serviceProvider.get(), schedulers2Provider.get(), cacheProvider.get(), profileIdProvider.get());
  }

  public static NeighbourInteractorImpl_Factory create(
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<String> profileIdProvider) {
    return new NeighbourInteractorImpl_Factory(serviceProvider, schedulers2Provider, cacheProvider, profileIdProvider);
  }

  public static NeighbourInteractorImpl newInstance(JalvarelService service,
      RxSchedulers2 schedulers2, Cache cache, String profileId) {
    return new NeighbourInteractorImpl(service, schedulers2, cache, profileId);
  }
}
