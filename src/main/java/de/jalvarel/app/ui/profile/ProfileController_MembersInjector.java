/*
 * Fills four fields of a ProfileController through one static method each: the Picasso image
 * loader, the settings storage, the navigator and the view model factory. Each method writes its
 * field directly and independently, so they may be called in any order.
 */
package de.jalvarel.app.ui.profile;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class ProfileController_MembersInjector {
  public static void injectPicasso(ProfileController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSettings(ProfileController instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  public static void injectNavigator(ProfileController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ProfileController instance,
      ProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
