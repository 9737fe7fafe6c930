/*
 * Fills four fields of an existing DeleteAccountReasonController, including its presenter, which
 * DeleteAccountReasonPresenter_Factory can build. Each static method is one field assignment with
 * no null check, and the methods are independent, so the order of calls does not change the
 * result.
 */
package de.jalvarel.app.ui.account.delete;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;
import de.jalvarel.app.ui.navigation.Navigator;

public final class DeleteAccountReasonController_MembersInjector {
  public static void injectPresenter(DeleteAccountReasonController instance,
      DeleteAccountReasonPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMagicTokenGetUseCase(DeleteAccountReasonController instance,
      MagicTokenGetUseCase magicTokenGetUseCase) {
    instance.magicTokenGetUseCase = magicTokenGetUseCase;
  }

  public static void injectNavigator(DeleteAccountReasonController instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSettingsStorage(DeleteAccountReasonController instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
