/*
 * Sets three dependencies of a PrivacySettingsController: its view model factory, its consent
 * provider and its settings storage. Each has its own static method that writes one field
 * directly. The methods are independent of one another and may run in any order.
 */
package de.jalvarel.app.ui.privacy;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.consent.ConsentProvider;

public final class PrivacySettingsController_MembersInjector {
  public static void injectViewModelFactory(PrivacySettingsController instance,
      PrivacySettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConsentProvider(PrivacySettingsController instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }

  public static void injectSettingsStorage(PrivacySettingsController instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
