/*
 * Assigns a BlockReviewPresenter and the SettingsStorage into fields of an existing
 * BlockReviewActivity; each method sets exactly one field.
 */
package de.jalvarel.app.ui.block;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class BlockReviewActivity_MembersInjector {
  public static void injectPresenter(BlockReviewActivity instance, BlockReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(BlockReviewActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
