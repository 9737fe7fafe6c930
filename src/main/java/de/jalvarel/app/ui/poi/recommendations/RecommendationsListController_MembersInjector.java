/*
 * Sets the Picasso and Navigator fields of an existing RecommendationsListController. The two
 * methods are independent of each other.
 */
package de.jalvarel.app.ui.poi.recommendations;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class RecommendationsListController_MembersInjector {
  public static void injectPicasso(RecommendationsListController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(RecommendationsListController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
