/*
 * Stores the given view-model factory in an EmailConfirmationActivity field, replacing any value
 * already there.
 */
package de.jalvarel.app.ui.onboarding.emailverification;

public final class EmailConfirmationActivity_MembersInjector {
  public static void injectViewModelFactory(EmailConfirmationActivity instance,
      EmailConfirmationVmFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
