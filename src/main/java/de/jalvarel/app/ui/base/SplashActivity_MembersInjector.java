/*
 * Assigns the SettingsStorage dependency directly into the settingsStorage field of an existing
 * SplashActivity.
 */
package de.jalvarel.app.ui.base;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class SplashActivity_MembersInjector {
  public static void injectSettingsStorage(SplashActivity instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
