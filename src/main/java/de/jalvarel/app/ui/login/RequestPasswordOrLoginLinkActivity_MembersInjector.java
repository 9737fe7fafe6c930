/*
 * Static setters that store a RequestPasswordOrLoginLinkPresenter and a Navigator in the
 * activity's fields. Each writes one field, so they can run in either order.
 */
package de.jalvarel.app.ui.login;

import de.jalvarel.app.ui.navigation.Navigator;

public final class RequestPasswordOrLoginLinkActivity_MembersInjector {
  public static void injectPresenter(RequestPasswordOrLoginLinkActivity instance,
      RequestPasswordOrLoginLinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(RequestPasswordOrLoginLinkActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
