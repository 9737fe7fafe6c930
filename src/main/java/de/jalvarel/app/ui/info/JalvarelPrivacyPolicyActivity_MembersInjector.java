/*
 * Static setter that stores the given presenter in the privacy policy activity's presenter field.
 */
package de.jalvarel.app.ui.info;

public final class JalvarelPrivacyPolicyActivity_MembersInjector {
  public static void injectPresenter(JalvarelPrivacyPolicyActivity instance,
      JalvarelInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
