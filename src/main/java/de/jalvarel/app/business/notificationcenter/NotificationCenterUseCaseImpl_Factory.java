/*
 * Assembles NotificationCenterUseCaseImpl from a NotificationCenterRepository and a
 * RedirectService, each read from its own provider. The graph gets the factory through create. get
 * then pulls both dependencies and forwards them through newInstance to the constructor.
 */
package de.jalvarel.app.business.notificationcenter;

import dagger.internal.Provider;

import de.jalvarel.app.api.RedirectService;

public final class NotificationCenterUseCaseImpl_Factory implements Provider<NotificationCenterUseCaseImpl> {
  /**
   * Holds the NotificationCenterRepository interface type rather than the Impl class, so whichever
   * implementation the graph binds to that interface is passed in.
   */
  private final javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final javax.inject.Provider<RedirectService> redirectServiceProvider;

  public NotificationCenterUseCaseImpl_Factory(
      javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      javax.inject.Provider<RedirectService> redirectServiceProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
  }

  @Override
  public NotificationCenterUseCaseImpl get() {
    // Both providers are read on every call, so this class never reuses a use case between calls.
    return newInstance(notificationCenterRepositoryProvider.get(), redirectServiceProvider.get());
  }

  public static NotificationCenterUseCaseImpl_Factory create(
      javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      javax.inject.Provider<RedirectService> redirectServiceProvider) {
    return new NotificationCenterUseCaseImpl_Factory(notificationCenterRepositoryProvider, redirectServiceProvider);
  }

  public static NotificationCenterUseCaseImpl newInstance(
      NotificationCenterRepository notificationCenterRepository, RedirectService redirectService) {
    return new NotificationCenterUseCaseImpl(notificationCenterRepository, redirectService);
  }
}
