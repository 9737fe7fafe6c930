/*
 * Static setters that fill five fields of a MainActivity: the main and notification-center
 * view-model factories, the stream post actions, the updater and the navigator. The setters are
 * independent of one another, so their order does not matter, and each replaces the field's
 * current value with its argument.
 */
package de.jalvarel.app.ui.main;

import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory;
import de.jalvarel.app.ui.post.StreamPostActions;
import de.jalvarel.app.ui.updates.Updater;

public final class MainActivity_MembersInjector {
  public static void injectMainViewModelFactory(MainActivity instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  public static void injectStreamPostActions(MainActivity instance,
      StreamPostActions streamPostActions) {
    instance.streamPostActions = streamPostActions;
  }

  public static void injectNotificationCenterViewModelFactory(MainActivity instance,
      NotificationCenterViewModelFactory notificationCenterViewModelFactory) {
    instance.notificationCenterViewModelFactory = notificationCenterViewModelFactory;
  }

  public static void injectUpdater(MainActivity instance, Updater updater) {
    instance.updater = updater;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
