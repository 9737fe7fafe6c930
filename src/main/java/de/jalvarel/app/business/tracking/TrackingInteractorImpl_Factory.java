/*
 * Produces TrackingInteractorImpl objects from two providers, the Rx schedulers and the
 * TrackingService. get() resolves both in that order and passes them to newInstance, which calls
 * the constructor, and create is the static way to build the factory.
 */
package de.jalvarel.app.business.tracking;

import dagger.internal.Provider;

import de.jalvarel.app.api.TrackingService;
import de.jalvarel.app.business.rx.RxSchedulers2;

@SuppressWarnings("ALL")
public final class TrackingInteractorImpl_Factory implements Provider {
  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<TrackingService> trackingServiceProvider;

  public TrackingInteractorImpl_Factory(javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<TrackingService> trackingServiceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackingInteractorImpl get() {
    // Both providers are queried on every call, so each get() returns a fresh interactor.
    return newInstance(schedulersProvider.get(), trackingServiceProvider.get());
  }

  public static TrackingInteractorImpl_Factory create(javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<TrackingService> trackingServiceProvider) {
    return new TrackingInteractorImpl_Factory(schedulersProvider, trackingServiceProvider);
  }

  /**
   * Schedulers come first, matching the constructor.
   */
  public static TrackingInteractorImpl newInstance(RxSchedulers2 schedulers,
      TrackingService trackingService) {
    return new TrackingInteractorImpl(schedulers, trackingService);
  }
}
