/*
 * Sets the presenter, settings storage and navigator fields of a CodeActivity, one static method
 * per field, each assigning its argument as given with no null check.
 */
package de.jalvarel.app.ui.onboarding.code;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class CodeActivity_MembersInjector {
  public static void injectPresenter(CodeActivity instance, CodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(CodeActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  public static void injectNavigator(CodeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
