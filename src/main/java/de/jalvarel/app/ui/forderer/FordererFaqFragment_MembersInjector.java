/*
 * Stores a SettingsStorage in a FordererFaqFragment's settings field with a single direct
 * assignment.
 */
package de.jalvarel.app.ui.forderer;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class FordererFaqFragment_MembersInjector {
  public static void injectSettings(FordererFaqFragment instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
