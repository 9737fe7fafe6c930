/*
 * Sets a VerifySmsCodeController's navigator field to the given Navigator, replacing any earlier
 * value.
 */
package de.jalvarel.app.ui.onboarding.verification.sms;

import de.jalvarel.app.ui.navigation.Navigator;

public final class VerifySmsCodeController_MembersInjector {
  public static void injectNavigator(VerifySmsCodeController instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
