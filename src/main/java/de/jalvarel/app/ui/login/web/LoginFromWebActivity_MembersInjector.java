/*
 * Static setters for the public settingsStorage and firebase fields of LoginFromWebActivity. Both
 * must be set before its onCreate try block runs, because the body uses one and the catch uses the
 * other.
 */
package de.jalvarel.app.ui.login.web;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class LoginFromWebActivity_MembersInjector {
  public static void injectSettingsStorage(LoginFromWebActivity instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectFirebase(LoginFromWebActivity instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
