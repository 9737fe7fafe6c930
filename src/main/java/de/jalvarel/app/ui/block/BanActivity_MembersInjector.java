/*
 * Assigns a BanPresenter and SettingsStorage into fields of an existing BanActivity; the two
 * methods are independent of each other.
 */
package de.jalvarel.app.ui.block;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class BanActivity_MembersInjector {
  public static void injectPresenter(BanActivity instance, BanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(BanActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
