/*
 * Static setter that assigns the given NotificationManagerWrapper to the receiver's
 * notificationManagerWrapper field, replacing any value it held before.
 */
package de.jalvarel.app.ui.locale;

import de.jalvarel.app.business.notifications.NotificationManagerWrapper;

public final class LocaleChangeReceiver_MembersInjector {
  public static void injectNotificationManagerWrapper(LocaleChangeReceiver instance,
      NotificationManagerWrapper notificationManagerWrapper) {
    instance.notificationManagerWrapper = notificationManagerWrapper;
  }
}
