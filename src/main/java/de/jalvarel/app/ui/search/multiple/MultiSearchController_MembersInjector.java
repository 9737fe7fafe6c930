/*
 * Writes a Picasso instance and a Navigator into a MultiSearchController's fields, one static
 * setter per field, with no checks, so null is stored as given.
 */
package de.jalvarel.app.ui.search.multiple;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class MultiSearchController_MembersInjector {
  public static void injectPicasso(MultiSearchController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(MultiSearchController instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
