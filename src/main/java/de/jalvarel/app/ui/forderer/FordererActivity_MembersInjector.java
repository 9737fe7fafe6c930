/*
 * Sets a FordererActivity's viewModelFactory field by plain assignment, without any checks.
 */
package de.jalvarel.app.ui.forderer;

public final class FordererActivity_MembersInjector {
  public static void injectViewModelFactory(FordererActivity instance,
      FordererViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
