/*
 * Sets the Picasso and Navigator fields of an existing GuestbookController. Each method writes one
 * field, and they can run in either order.
 */
package de.jalvarel.app.ui.poi.guestbook;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class GuestbookController_MembersInjector {
  public static void injectPicasso(GuestbookController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(GuestbookController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
