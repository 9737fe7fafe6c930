/*
 * Builds ClaimBusinessInfoPresenter from a MagicTokenGetUseCase, through the static newInstance
 * only.
 */
package de.jalvarel.app.ui.poi;

import dagger.internal.Provider;

import de.jalvarel.app.business.sso.MagicTokenGetUseCase;

public final class ClaimBusinessInfoPresenter_Factory implements Provider {
  @Override
  public ClaimBusinessInfoPresenter get() {
    // get always throws because the presenter has injectable methods, which a plain construction
    // here would leave uncalled.
    throw new UnsupportedOperationException(
        "This constructor must not be used for objects with injectable methods");
  }

  public static ClaimBusinessInfoPresenter newInstance(MagicTokenGetUseCase magicTokenGetUseCase) {
    return new ClaimBusinessInfoPresenter(magicTokenGetUseCase);
  }
}
