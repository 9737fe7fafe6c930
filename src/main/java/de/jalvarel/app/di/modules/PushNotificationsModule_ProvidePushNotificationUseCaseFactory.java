/*
 * Supplies PushNotificationUseCase. get() obtains a PushNotificationUseCaseImpl from implProvider
 * and routes it through PushNotificationsModule.providePushNotificationUseCase, rejecting a null
 * result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.push.PushNotificationUseCase;
import de.jalvarel.app.business.push.PushNotificationUseCaseImpl;

public final class PushNotificationsModule_ProvidePushNotificationUseCaseFactory implements Provider<PushNotificationUseCase> {
  private final PushNotificationsModule module;

  private final Provider<PushNotificationUseCaseImpl> implProvider;

  public PushNotificationsModule_ProvidePushNotificationUseCaseFactory(PushNotificationsModule module, Provider<PushNotificationUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationUseCase get() {
    // Because the module returns its argument, the use case handed out is the very object
    // implProvider yields on this call.
    return providePushNotificationUseCase(module, implProvider.get());
  }

  public static PushNotificationsModule_ProvidePushNotificationUseCaseFactory create(PushNotificationsModule module, Provider<PushNotificationUseCaseImpl> implProvider) {
    return new PushNotificationsModule_ProvidePushNotificationUseCaseFactory(module, implProvider);
  }

  /**
   * Lets wiring code apply the binding to an implementation it already holds. Passing null makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static PushNotificationUseCase providePushNotificationUseCase(
      PushNotificationsModule instance, PushNotificationUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationUseCase(impl));
  }
}
