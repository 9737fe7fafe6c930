/*
 * Static setter that stores the given home view-model factory in the controller's
 * homeViewModelFactory field.
 */
package de.jalvarel.app.ui.homefeed;

public final class HomeControllerNew_MembersInjector {
  public static void injectHomeViewModelFactory(HomeControllerNew instance,
      HomeViewModelNewFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }
}
