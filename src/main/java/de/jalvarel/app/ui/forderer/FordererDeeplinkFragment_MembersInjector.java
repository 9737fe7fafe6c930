/*
 * Places a FirebaseInteractor into the firebase field of a FordererDeeplinkFragment by direct
 * assignment.
 */
package de.jalvarel.app.ui.forderer;

import de.jalvarel.app.business.FirebaseInteractor;

public final class FordererDeeplinkFragment_MembersInjector {
  public static void injectFirebase(FordererDeeplinkFragment instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
