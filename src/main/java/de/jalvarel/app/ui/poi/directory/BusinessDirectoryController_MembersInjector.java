/*
 * Sets the Picasso and Navigator fields of an existing BusinessDirectoryController. The two
 * methods are independent and can run in either order.
 */
package de.jalvarel.app.ui.poi.directory;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class BusinessDirectoryController_MembersInjector {
  public static void injectPicasso(BusinessDirectoryController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(BusinessDirectoryController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
