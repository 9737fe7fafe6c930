/*
 * Assigns a SettingsClient from the Google Play services location API and a
 * LocationVerificationPresenter to a LocationVerificationController. Each value has its own static
 * method that writes the argument straight into the field.
 */
package de.jalvarel.app.ui.onboarding.verification.location;

import com.google.android.gms.location.SettingsClient;

public final class LocationVerificationController_MembersInjector {
  public static void injectSettingsClient(LocationVerificationController instance,
      SettingsClient settingsClient) {
    instance.settingsClient = settingsClient;
  }

  public static void injectLocationVerificationPresenter(LocationVerificationController instance,
      LocationVerificationPresenter locationVerificationPresenter) {
    instance.locationVerificationPresenter = locationVerificationPresenter;
  }
}
