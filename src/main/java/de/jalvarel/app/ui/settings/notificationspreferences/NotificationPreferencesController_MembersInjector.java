/*
 * Writes a NotificationPreferencesController's view model factory into its field by direct
 * assignment, overwriting any earlier value.
 */
package de.jalvarel.app.ui.settings.notificationspreferences;

public final class NotificationPreferencesController_MembersInjector {
  public static void injectViewModelFactory(NotificationPreferencesController instance,
      NotificationPreferencesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
