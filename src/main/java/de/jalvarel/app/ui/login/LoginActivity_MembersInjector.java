/*
 * Static setters that assign a LoginPresenter and a Navigator to the login activity's fields. They
 * are independent, so either can be called first.
 */
package de.jalvarel.app.ui.login;

import de.jalvarel.app.ui.navigation.Navigator;

public final class LoginActivity_MembersInjector {
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
