/*
 * Sets the view model factory on a PoiSearchActivity by writing straight into its field.
 */
package de.jalvarel.app.ui.poi.search;

public final class PoiSearchActivity_MembersInjector {
  public static void injectViewModelFactory(PoiSearchActivity instance,
      PoiSearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
