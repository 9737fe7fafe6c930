/*
 * Assigns a Picasso instance and a Navigator to a SearchMarketplaceController's fields; the two
 * setters are independent, so their order does not matter and repeated calls overwrite.
 */
package de.jalvarel.app.ui.search.marketplace;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class SearchMarketplaceController_MembersInjector {
  public static void injectPicasso(SearchMarketplaceController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(SearchMarketplaceController instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
