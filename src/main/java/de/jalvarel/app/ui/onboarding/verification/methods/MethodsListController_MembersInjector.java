/*
 * Writes a presenter, a FirebaseInteractor and settings storage into a MethodsListController. Each
 * of the three static methods sets one field directly and may be called in any order, with a
 * second call overwriting the first.
 */
package de.jalvarel.app.ui.onboarding.verification.methods;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class MethodsListController_MembersInjector {
  public static void injectPresenter(MethodsListController instance, MethodsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebase(MethodsListController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectSettings(MethodsListController instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
