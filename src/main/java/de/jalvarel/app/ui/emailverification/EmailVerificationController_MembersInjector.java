/*
 * Fills an EmailVerificationController's firebase and settingsStorage fields by direct assignment.
 * The two setters are independent and do no null checks, so whatever value is passed is stored as
 * is.
 */
package de.jalvarel.app.ui.emailverification;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class EmailVerificationController_MembersInjector {
  public static void injectFirebase(EmailVerificationController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectSettingsStorage(EmailVerificationController instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
