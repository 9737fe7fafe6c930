/*
 * Dagger factory for TipTeaserProfilePicturePresenter, which takes a profile interactor and
 * settings storage through its constructor. get() fetches both from their providers on every call
 * and hands them to newInstance, with nothing injected after construction; create wraps given
 * providers in a new factory.
 */
package de.jalvarel.app.ui.profile.picture;

import dagger.internal.Provider;

import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class TipTeaserProfilePicturePresenter_Factory implements Provider<TipTeaserProfilePicturePresenter> {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  public TipTeaserProfilePicturePresenter_Factory(
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public TipTeaserProfilePicturePresenter get() {
    return newInstance(profileInteractorProvider.get(), settingsStorageProvider.get());
  }

  public static TipTeaserProfilePicturePresenter_Factory create(
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    return new TipTeaserProfilePicturePresenter_Factory(profileInteractorProvider, settingsStorageProvider);
  }

  /**
   * Direct constructor call, usable with plain instances instead of providers.
   */
  public static TipTeaserProfilePicturePresenter newInstance(ProfileInteractor profileInteractor,
      SettingsStorage settingsStorage) {
    return new TipTeaserProfilePicturePresenter(profileInteractor, settingsStorage);
  }
}
