/*
 * Sets the Picasso and Navigator fields of an existing PoiProfileController. Each method writes
 * one field, and they can run in either order.
 */
package de.jalvarel.app.ui.poi.profile;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class PoiProfileController_MembersInjector {
  public static void injectPicasso(PoiProfileController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(PoiProfileController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
