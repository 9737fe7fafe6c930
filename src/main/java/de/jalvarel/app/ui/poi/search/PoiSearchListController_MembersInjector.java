/*
 * Fills the two dependency fields of a PoiSearchListController, each by a direct field write, so
 * each can be set on its own and in any order.
 */
package de.jalvarel.app.ui.poi.search;

import de.jalvarel.app.business.FirebaseInteractor;

public final class PoiSearchListController_MembersInjector {
  public static void injectRecommendViewModelFactory(PoiSearchListController instance,
      PoiSearchViewModelFactory recommendViewModelFactory) {
    instance.recommendViewModelFactory = recommendViewModelFactory;
  }

  public static void injectFirebase(PoiSearchListController instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
