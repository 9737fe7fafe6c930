/*
 * Produces NotificationCenterRepositoryImpl instances from a single NotificationCenterService
 * provider. get reads that provider and hands the service to newInstance. create is the static
 * path the graph uses to obtain the factory itself.
 */
package de.jalvarel.app.business.notificationcenter;

import dagger.internal.Provider;

import de.jalvarel.app.api.NotificationCenterService;

public final class NotificationCenterRepositoryImpl_Factory implements Provider<NotificationCenterRepositoryImpl> {
  private final javax.inject.Provider<NotificationCenterService> notificationCenterServiceProvider;

  public NotificationCenterRepositoryImpl_Factory(
      javax.inject.Provider<NotificationCenterService> notificationCenterServiceProvider) {
    this.notificationCenterServiceProvider = notificationCenterServiceProvider;
  }

  @Override
  public NotificationCenterRepositoryImpl get() {
    // This class keeps no instance, so each call constructs a new repository around the service
    // the provider returns.
    return newInstance(notificationCenterServiceProvider.get());
  }

  public static NotificationCenterRepositoryImpl_Factory create(
      javax.inject.Provider<NotificationCenterService> notificationCenterServiceProvider) {
    return new NotificationCenterRepositoryImpl_Factory(notificationCenterServiceProvider);
  }

  public static NotificationCenterRepositoryImpl newInstance(
      NotificationCenterService notificationCenterService) {
    return new NotificationCenterRepositoryImpl(notificationCenterService);
  }
}
