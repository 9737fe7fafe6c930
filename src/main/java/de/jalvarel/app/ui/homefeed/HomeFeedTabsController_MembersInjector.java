/*
 * Static setters that store a Navigator and a RemoteConfig in the tabs controller's fields. Each
 * writes one field, so call order does not matter.
 */
package de.jalvarel.app.ui.homefeed;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.ui.navigation.Navigator;

public final class HomeFeedTabsController_MembersInjector {
  public static void injectNavigator(HomeFeedTabsController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemoteConfig(HomeFeedTabsController instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
