/*
 * Sets a SettingsController's Firebase interactor, WebView availability checker and Snowplow
 * events reporter by writing each argument into the field of the same name. Each method touches
 * only one field and nothing is validated, so callers may invoke them in any order and a null
 * argument is stored as null.
 */
package de.jalvarel.app.ui.settings;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.common.WebViewAvailability;
import de.jalvarel.app.tracking.SnowplowEventsReporter;

public final class SettingsController_MembersInjector {
  public static void injectFirebase(SettingsController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectWebViewAvailability(SettingsController instance,
      WebViewAvailability webViewAvailability) {
    instance.webViewAvailability = webViewAvailability;
  }

  public static void injectSnowplowEventsReporter(SettingsController instance,
      SnowplowEventsReporter snowplowEventsReporter) {
    instance.snowplowEventsReporter = snowplowEventsReporter;
  }
}
