/*
 * Static setters that put a Picasso image loader, a navigator and a view-model factory into a
 * PartnerSearchController's fields by direct assignment, with no null checks, in whatever order
 * the caller uses.
 */
package de.jalvarel.app.ui.profile.edit.partner.search;

import com.squareup.picasso.Picasso;

import de.jalvarel.app.ui.navigation.Navigator;

public final class PartnerSearchController_MembersInjector {
  public static void injectPicasso(PartnerSearchController instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigator(PartnerSearchController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPartnerSearchViewModelFactory(PartnerSearchController instance,
      PartnerSearchViewModelFactory partnerSearchViewModelFactory) {
    instance.partnerSearchViewModelFactory = partnerSearchViewModelFactory;
  }
}
