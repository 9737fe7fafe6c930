/*
 * Gives a ShortLinkActivity its Firebase interactor and Navigator by assigning each to a field;
 * the two setters are independent and may be called in either order.
 */
package de.jalvarel.app.ui.shortlink;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.navigation.Navigator;

public final class ShortLinkActivity_MembersInjector {
  public static void injectFirebase(ShortLinkActivity instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectNavigator(ShortLinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
