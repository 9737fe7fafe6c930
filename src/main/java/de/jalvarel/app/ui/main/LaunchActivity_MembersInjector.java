/*
 * Static setters for the six dependencies a LaunchActivity holds: a FirebaseInteractor, an
 * updater, consent settings, a consent provider, a WebView availability check and remote config.
 * Each setter is a plain field assignment with no null check, so the activity keeps whatever
 * object is passed, and a later call replaces the earlier value.
 */
package de.jalvarel.app.ui.main;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.common.WebViewAvailability;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.ui.consent.ConsentProvider;
import de.jalvarel.app.ui.updates.Updater;

public final class LaunchActivity_MembersInjector {
  public static void injectFirebase(LaunchActivity instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectUpdater(LaunchActivity instance, Updater updater) {
    instance.updater = updater;
  }

  public static void injectConsentSettings(LaunchActivity instance,
      ConsentSettings consentSettings) {
    instance.consentSettings = consentSettings;
  }

  public static void injectWebViewAvailability(LaunchActivity instance,
      WebViewAvailability webViewAvailability) {
    instance.webViewAvailability = webViewAvailability;
  }

  public static void injectConsentProvider(LaunchActivity instance,
      ConsentProvider consentProvider) {
    instance.consentProvider = consentProvider;
  }

  public static void injectRemoteConfig(LaunchActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
