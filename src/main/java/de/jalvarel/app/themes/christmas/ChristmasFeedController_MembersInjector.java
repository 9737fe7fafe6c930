/*
 * Fills four fields of an existing ChristmasFeedController: settings, navigator, picasso and
 * remoteConfig. Each static method is a plain field assignment, so a null argument is stored as it
 * is, and calling a method again replaces the earlier value.
 */
package de.jalvarel.app.themes.christmas;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class ChristmasFeedController_MembersInjector {
  public static void injectSettings(ChristmasFeedController instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  public static void injectNavigator(ChristmasFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(ChristmasFeedController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRemoteConfig(ChristmasFeedController instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
