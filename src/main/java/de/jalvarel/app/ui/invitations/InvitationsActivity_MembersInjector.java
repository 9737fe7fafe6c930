/*
 * Static setters that store an InvitationsViewModelFactory and a SettingsStorage in the activity's
 * fields. Each writes only its own field, so they can be applied in either order.
 */
package de.jalvarel.app.ui.invitations;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class InvitationsActivity_MembersInjector {
  public static void injectViewModelFactory(InvitationsActivity instance,
      InvitationsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(InvitationsActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
