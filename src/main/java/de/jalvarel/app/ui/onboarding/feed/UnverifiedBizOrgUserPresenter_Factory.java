/*
 * Creates UnverifiedBizOrgUserPresenter objects. get() asks each stored provider for a value and
 * hands both to newInstance, which invokes the constructor, so every get() returns a fresh
 * presenter.
 */
package de.jalvarel.app.ui.onboarding.feed;

import dagger.internal.Provider;

import de.jalvarel.app.business.LogoutInteractor;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;

public final class UnverifiedBizOrgUserPresenter_Factory implements Provider {
  @Override
  public UnverifiedBizOrgUserPresenter get() {
    // Argument order must match the constructor: the mtGetUC value first, then the logout
    // interactor.
    return newInstance(mtGetUCProvider.get(), logoutInteractorProvider.get());
  }

  private final Provider<MagicTokenGetUseCase> mtGetUCProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public UnverifiedBizOrgUserPresenter_Factory(Provider<MagicTokenGetUseCase> mtGetUCProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.mtGetUCProvider = mtGetUCProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static UnverifiedBizOrgUserPresenter newInstance(MagicTokenGetUseCase mtGetUC,
      LogoutInteractor logoutInteractor) {
    return new UnverifiedBizOrgUserPresenter(mtGetUC, logoutInteractor);
  }
}
