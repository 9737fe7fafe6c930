/*
 * Creates BlockReviewPresenter objects: get() resolves a ProfileInteractor from the stored
 * provider at call time and passes it to newInstance, so each get() yields a new presenter.
 */
package de.jalvarel.app.ui.block;

import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;

public final class BlockReviewPresenter_Factory implements Provider {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  public BlockReviewPresenter_Factory(javax.inject.Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public BlockReviewPresenter get() {
    return newInstance(profileInteractorProvider.get());
  }

  /**
   * Static route for callers already holding the interactor.
   */
  public static BlockReviewPresenter newInstance(ProfileInteractor profileInteractor) {
    return new BlockReviewPresenter(profileInteractor);
  }
}
