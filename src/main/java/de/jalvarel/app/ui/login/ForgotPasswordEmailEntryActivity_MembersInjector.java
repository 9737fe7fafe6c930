/*
 * Static setters that store a view-model factory and a Navigator in the forgot-password activity's
 * fields. Each touches one field only, so call order does not matter.
 */
package de.jalvarel.app.ui.login;

import de.jalvarel.app.ui.navigation.Navigator;

public final class ForgotPasswordEmailEntryActivity_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordEmailEntryActivity instance,
      ForgotPasswordEmailEntryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(ForgotPasswordEmailEntryActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
