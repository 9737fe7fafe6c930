/*
 * Writes a SettingsStorage and a FirebaseInteractor into a FordererStatusFragment's settings and
 * firebase fields. The two setters are independent, do no checks and may be called in either
 * order.
 */
package de.jalvarel.app.ui.forderer;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class FordererStatusFragment_MembersInjector {
  public static void injectSettings(FordererStatusFragment instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  public static void injectFirebase(FordererStatusFragment instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
