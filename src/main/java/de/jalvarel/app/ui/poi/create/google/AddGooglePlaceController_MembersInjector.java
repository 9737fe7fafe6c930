/*
 * Stores the given PoiSearchViewModelFactory in the recommendViewModelFactory field of an existing
 * AddGooglePlaceController, replacing any earlier value.
 */
package de.jalvarel.app.ui.poi.create.google;

import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory;

public final class AddGooglePlaceController_MembersInjector {
  public static void injectRecommendViewModelFactory(AddGooglePlaceController instance,
      PoiSearchViewModelFactory recommendViewModelFactory) {
    instance.recommendViewModelFactory = recommendViewModelFactory;
  }
}
