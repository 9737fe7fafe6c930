/*
 * Stores the given presenter in a PostcardPreviewController field, replacing whatever it held.
 */
package de.jalvarel.app.ui.onboarding.verification.postcard.preview;

public final class PostcardPreviewController_MembersInjector {
  public static void injectPresenter(PostcardPreviewController instance,
      PostcardPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
