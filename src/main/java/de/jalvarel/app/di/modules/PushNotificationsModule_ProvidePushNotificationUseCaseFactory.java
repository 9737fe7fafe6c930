package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.push.PushNotificationUseCase;
import de.jalvarel.app.business.push.PushNotificationUseCaseImpl;

public final class PushNotificationsModule_ProvidePushNotificationUseCaseFactory implements Provider<PushNotificationUseCase> {
  /**
   * Returns the module's use case and throws NullPointerException if it is null.
   */
  public static PushNotificationUseCase providePushNotificationUseCase(
      PushNotificationsModule instance, PushNotificationUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationUseCase(impl));
  }
}
