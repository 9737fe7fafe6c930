/*
 * Static setters that fill the public settingsStorage, presenter and navigator fields of a
 * LoginFromLinkActivity; each writes one field and none reads another, so they can be called in
 * any order.
 */
package de.jalvarel.app.ui.login.web;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class LoginFromLinkActivity_MembersInjector {
  public static void injectSettingsStorage(LoginFromLinkActivity instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectPresenter(LoginFromLinkActivity instance,
      LoginFromLinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(LoginFromLinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
