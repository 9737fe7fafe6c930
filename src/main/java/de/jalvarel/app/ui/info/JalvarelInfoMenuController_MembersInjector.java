/*
 * Static setters that assign a FirebaseInteractor and a WebViewAvailability to the menu
 * controller's fields. They are independent, so either can run first, and each replaces any
 * earlier value.
 */
package de.jalvarel.app.ui.info;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.common.WebViewAvailability;

public final class JalvarelInfoMenuController_MembersInjector {
  public static void injectFirebase(JalvarelInfoMenuController instance,
      FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }

  public static void injectWebViewAvailability(JalvarelInfoMenuController instance,
      WebViewAvailability webViewAvailability) {
    instance.webViewAvailability = webViewAvailability;
  }
}
