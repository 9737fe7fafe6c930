/*
 * Sets the logout interactor and web view availability fields of an OnboardingOptionsActivity.
 * Each static method does a single direct assignment of its argument, with no check for null.
 */
package de.jalvarel.app.ui.onboarding.menu;

import de.jalvarel.app.business.LogoutInteractor;
import de.jalvarel.app.business.common.WebViewAvailability;

public final class OnboardingOptionsActivity_MembersInjector {
  public static void injectInteractor(OnboardingOptionsActivity instance,
      LogoutInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectWebViewAvailability(OnboardingOptionsActivity instance,
      WebViewAvailability webViewAvailability) {
    instance.webViewAvailability = webViewAvailability;
  }
}
