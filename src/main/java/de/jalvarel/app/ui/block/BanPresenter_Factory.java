/*
 * Builds BanPresenter instances for Dagger: get() pulls a ProfileInteractor from the held provider
 * and hands it to newInstance, which calls the constructor.
 */
package de.jalvarel.app.ui.block;

import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;

public final class BanPresenter_Factory implements Provider {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  public BanPresenter_Factory(javax.inject.Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public BanPresenter get() {
    return newInstance(profileInteractorProvider.get());
  }

  /**
   * Usable without the provider when the caller already has a ProfileInteractor.
   */
  public static BanPresenter newInstance(ProfileInteractor profileInteractor) {
    return new BanPresenter(profileInteractor);
  }
}
