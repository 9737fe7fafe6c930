/*
 * Fills the presenter and settings fields of an existing CoreBlockActivity; the presenter injected
 * here is a SoftBlockPresenter.
 */
package de.jalvarel.app.ui.block;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class CoreBlockActivity_MembersInjector {
  public static void injectPresenter(CoreBlockActivity instance, SoftBlockPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(CoreBlockActivity instance, SettingsStorage settings) {
    instance.settings = settings;
  }
}
