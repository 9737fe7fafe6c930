/*
 * Three static setters that assign a FirebaseInteractor, a SettingsStorage and a
 * ResetPasswordViewModelFactory to the matching fields of the given activity. Each writes only its
 * own field and replaces any earlier value, so they can be applied in any order, and a field whose
 * setter is skipped stays unchanged.
 */
package de.jalvarel.app.ui.login;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class ResetPasswordComposeActivity_MembersInjector {
  public static void injectFirebaseInteractor(ResetPasswordComposeActivity instance,
      FirebaseInteractor firebaseInteractor) {
    instance.firebaseInteractor = firebaseInteractor;
  }

  public static void injectSettingsStorage(ResetPasswordComposeActivity instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectResetPasswordViewModelFactory(ResetPasswordComposeActivity instance,
      ResetPasswordViewModelFactory resetPasswordViewModelFactory) {
    instance.resetPasswordViewModelFactory = resetPasswordViewModelFactory;
  }
}
