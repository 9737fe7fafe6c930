/*
 * Sets the viewModelFactory field of a LoginFromLinkFailedActivity with one static assignment,
 * replacing any earlier value.
 */
package de.jalvarel.app.ui.login.web;

public final class LoginFromLinkFailedActivity_MembersInjector {
  public static void injectViewModelFactory(LoginFromLinkFailedActivity instance,
      LoginFromLinkFailedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
