/*
 * Assigns the BlockActionRequiredPresenter directly into the presenter field of an existing
 * activity.
 */
package de.jalvarel.app.ui.block;

public final class BlockActionRequiredActivity_MembersInjector {
  public static void injectPresenter(BlockActionRequiredActivity instance,
      BlockActionRequiredPresenter presenter) {
    instance.presenter = presenter;
  }
}
