/*
 * Builds a NotificationManagerWrapper from an Android Context by way of the NotificationsModule
 * companion, so no module instance is needed. get() fetches the Context from the provider at call
 * time rather than at construction, so the factory can be created before any Context lookup
 * happens.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.notifications.NotificationManagerWrapper;

public final class NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerWrapper get() {
    return provideNotificationManagerWrapper(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory(contextProvider);
  }

  public static NotificationManagerWrapper provideNotificationManagerWrapper(Context context) {
    // A null from the companion method throws a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationManagerWrapper(context));
  }
}
