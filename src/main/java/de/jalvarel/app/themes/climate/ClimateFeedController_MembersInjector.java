/*
 * Assigns navigator and remoteConfig into an existing ClimateFeedController. Each method is a
 * plain field write without checks and can be called in any order.
 */
package de.jalvarel.app.themes.climate;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.ui.navigation.Navigator;

public final class ClimateFeedController_MembersInjector {
  public static void injectNavigator(ClimateFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemoteConfig(ClimateFeedController instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
