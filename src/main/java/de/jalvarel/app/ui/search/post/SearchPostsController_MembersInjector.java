/*
 * Sets a SearchPostsController's Picasso and Navigator fields by plain assignment; each setter
 * touches one field only, so either may run first.
 */
package de.jalvarel.app.ui.search.post;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class SearchPostsController_MembersInjector {
  public static void injectPicasso(SearchPostsController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(SearchPostsController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
