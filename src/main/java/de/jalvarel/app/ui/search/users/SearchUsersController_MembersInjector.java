/*
 * Stores a Picasso instance and a Navigator in a SearchUsersController's fields, each static
 * method overwriting whatever value the field held before.
 */
package de.jalvarel.app.ui.search.users;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class SearchUsersController_MembersInjector {
  public static void injectPicasso(SearchUsersController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(SearchUsersController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
