/*
 * Static setters that assign a Picasso and a Navigator to the requests controller's fields. They
 * share no state, so they can be called in either order.
 */
package de.jalvarel.app.ui.groups.requests;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class ManageRequestsController_MembersInjector {
  public static void injectPicasso(ManageRequestsController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(ManageRequestsController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
