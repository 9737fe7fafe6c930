/*
 * Static setters that write a Picasso image loader and a navigator into a TagSearchController's
 * fields by plain assignment.
 */
package de.jalvarel.app.ui.profile.tag;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class TagSearchController_MembersInjector {
  public static void injectPicasso(TagSearchController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(TagSearchController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
