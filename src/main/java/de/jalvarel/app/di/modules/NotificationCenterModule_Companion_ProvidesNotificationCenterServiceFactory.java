/*
 * Supplies NotificationCenterService from a Retrofit by calling the static companion method on
 * NotificationCenterModule, so the factory keeps only the Retrofit provider and no module
 * instance. Each get() fetches a Retrofit and asks the companion again, with no caching.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.NotificationCenterService;

import retrofit2.Retrofit;

public final class NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCenterService get() {
    return providesNotificationCenterService(retrofitProvider.get());
  }

  public static NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory(retrofitProvider);
  }

  public static NotificationCenterService providesNotificationCenterService(Retrofit retrofit) {
    // The companion result must not be null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(NotificationCenterModule.Companion.providesNotificationCenterService(retrofit));
  }
}
