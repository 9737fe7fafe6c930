/*
 * Sets the presenter field of an existing ClaimBusinessInfoActivity to the given
 * ClaimBusinessInfoPresenter.
 */
package de.jalvarel.app.ui.poi;

public final class ClaimBusinessInfoActivity_MembersInjector {
  public static void injectPresenter(ClaimBusinessInfoActivity instance,
      ClaimBusinessInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
