/*
 * Fills two fields of an existing PoiCreateController: the PoiSearchViewModelFactory stored as
 * recommendViewModelFactory, and a GoogleServicesAvailability. Each method assigns its field
 * directly, so the two can run in either order. A second call replaces the earlier value.
 */
package de.jalvarel.app.ui.poi.create;

import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory;

public final class PoiCreateController_MembersInjector {
  public static void injectRecommendViewModelFactory(PoiCreateController instance,
      PoiSearchViewModelFactory recommendViewModelFactory) {
    instance.recommendViewModelFactory = recommendViewModelFactory;
  }

  public static void injectGoogleServicesAvailability(PoiCreateController instance,
      GoogleServicesAvailability googleServicesAvailability) {
    instance.googleServicesAvailability = googleServicesAvailability;
  }
}
