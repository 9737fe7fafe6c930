/*
 * Writes the presenter, settings storage and navigator into an UnverifiedFeedActivity, one static
 * setter each. The methods are independent, so they may run in any order, and a repeated call
 * replaces the earlier value.
 */
package de.jalvarel.app.ui.onboarding.feed;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.navigation.Navigator;

public final class UnverifiedFeedActivity_MembersInjector {
  public static void injectPresenter(UnverifiedFeedActivity instance,
      UnverifiedFeedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(UnverifiedFeedActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  public static void injectNavigator(UnverifiedFeedActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
