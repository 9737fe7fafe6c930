/*
 * Assigns the SettingsStorage dependency directly into the settings field of a BanController.
 */
package de.jalvarel.app.ui.block;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class BanController_MembersInjector {
  public static void injectSettings(BanController instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
