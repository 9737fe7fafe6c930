/*
 * Writes dependencies into an existing AccountController: each static method assigns one field
 * directly, so those fields must be visible within the package.
 */
package de.jalvarel.app.ui.account.settings;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.navigation.Navigator;

public final class AccountController_MembersInjector {
  public static void injectFirebase(AccountController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectNavigator(AccountController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
