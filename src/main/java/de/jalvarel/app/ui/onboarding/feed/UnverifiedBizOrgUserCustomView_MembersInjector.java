/*
 * Assigns the given presenter to an UnverifiedBizOrgUserCustomView field, overwriting any earlier
 * value.
 */
package de.jalvarel.app.ui.onboarding.feed;

public final class UnverifiedBizOrgUserCustomView_MembersInjector {
  public static void injectPresenter(UnverifiedBizOrgUserCustomView instance,
      UnverifiedBizOrgUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
