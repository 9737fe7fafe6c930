/*
 * Assigns a FirebaseInteractor to the firebase field of a FordererLandingPageFragment, replacing
 * any value it already held.
 */
package de.jalvarel.app.ui.forderer;

import de.jalvarel.app.business.FirebaseInteractor;

public final class FordererLandingPageFragment_MembersInjector {
  public static void injectFirebase(FordererLandingPageFragment instance, FirebaseInteractor firebase) {
    instance.firebase = firebase;
  }
}
