/*
 * Creates SoftBlockPresenter instances from two providers held since construction: get() resolves
 * the ProfileInteractor and the MagicTokenGetUseCase, in that order, and passes them to
 * newInstance.
 */
package de.jalvarel.app.ui.block;

import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;

public final class SoftBlockPresenter_Factory implements Provider {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<MagicTokenGetUseCase> magicTokenGetUseCaseProvider;

  public SoftBlockPresenter_Factory(javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<MagicTokenGetUseCase> magicTokenGetUseCaseProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.magicTokenGetUseCaseProvider = magicTokenGetUseCaseProvider;
  }

  /**
   * Dependencies are fetched on each call rather than cached, so whatever the providers return at
   * that moment goes into the new presenter.
   */
  @Override
  public SoftBlockPresenter get() {
    return newInstance(profileInteractorProvider.get(), magicTokenGetUseCaseProvider.get());
  }

  public static SoftBlockPresenter newInstance(ProfileInteractor profileInteractor,
      MagicTokenGetUseCase magicTokenGetUseCase) {
    return new SoftBlockPresenter(profileInteractor, magicTokenGetUseCase);
  }
}
