/*
 * Static setters that assign a Picasso and a Navigator to the given controller's fields. They
 * share no state, so either can run first.
 */
package de.jalvarel.app.ui.groups.manage;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class ManageMembersController_MembersInjector {
  public static void injectPicasso(ManageMembersController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(ManageMembersController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
