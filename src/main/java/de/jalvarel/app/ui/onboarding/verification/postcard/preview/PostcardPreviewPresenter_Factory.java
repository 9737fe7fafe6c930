/*
 * Supplies PostcardPreviewPresenter objects. get() pulls an onboarding interactor, a profile
 * interactor and settings storage from the held providers and hands them to newInstance, which
 * calls the constructor, so each get() yields a new presenter.
 */
package de.jalvarel.app.ui.onboarding.verification.postcard.preview;

import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class PostcardPreviewPresenter_Factory implements Provider {
  @Override
  public PostcardPreviewPresenter get() {
    // The providers are asked on every call, in constructor order; nothing is cached.
    return newInstance(onboardingInteractorProvider.get(), profileInteractorProvider.get(), settingsProvider.get());
  }

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SettingsStorage> settingsProvider;

  public PostcardPreviewPresenter_Factory(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsStorage> settingsProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Builds a presenter without providers when the three dependencies are already at hand.
   */
  public static PostcardPreviewPresenter newInstance(
      OnboardingInteractor onboardingInteractor, ProfileInteractor profileInteractor,
      SettingsStorage settings) {
    return new PostcardPreviewPresenter(onboardingInteractor, profileInteractor, settings);
  }
}
