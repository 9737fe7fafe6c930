/*
 * Sets the Picasso and Navigator fields of an existing PoiStartPageController. Each method writes
 * one field, in either order.
 */
package de.jalvarel.app.ui.poi.info;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class PoiStartPageController_MembersInjector {
  public static void injectPicasso(PoiStartPageController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(PoiStartPageController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
