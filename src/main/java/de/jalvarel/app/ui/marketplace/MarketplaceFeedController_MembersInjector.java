/*
 * Sets the navigator and view-model factory fields of a MarketplaceFeedController; the two static
 * setters are independent, and each overwrites one field.
 */
package de.jalvarel.app.ui.marketplace;

import de.jalvarel.app.ui.navigation.Navigator;

public final class MarketplaceFeedController_MembersInjector {
  public static void injectNavigator(MarketplaceFeedController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(MarketplaceFeedController instance,
      MarketplaceFeedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
