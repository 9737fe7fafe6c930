/*
 * Sets a WelcomeController's Firebase interactor, Navigator, WebView availability checker and
 * settings storage, each through its own static method that assigns the argument to one field. The
 * methods share no state, so they can run in any order, and calling one again replaces the value
 * it stored before.
 */
package de.jalvarel.app.ui.welcome;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.common.WebViewAvailability;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class WelcomeController_MembersInjector {
  public static void injectFirebase(WelcomeController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectNavigator(WelcomeController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebViewAvailability(WelcomeController instance,
      WebViewAvailability webViewAvailability) {
    instance.webViewAvailability = webViewAvailability;
  }

  public static void injectSettings(WelcomeController instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
