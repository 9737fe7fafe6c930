/*
 * Builds BlockActionRequiredPresenter instances from three dependency providers. The constructor
 * only stores the providers, and nothing is resolved until get() is called; get() then asks each
 * provider once and passes the results to newInstance.
 */
package de.jalvarel.app.ui.block;

import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.firebase.AttributionReporter;

public final class BlockActionRequiredPresenter_Factory implements Provider {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final javax.inject.Provider<AttributionReporter> attributionReporterProvider;

  public BlockActionRequiredPresenter_Factory(
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<OnboardingInteractor> onboardingInteractorProvider,
      javax.inject.Provider<AttributionReporter> attributionReporterProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.attributionReporterProvider = attributionReporterProvider;
  }

  /**
   * Providers are queried in constructor-argument order (profile, onboarding, then attribution),
   * and each call to get() builds a new presenter.
   */
  @Override
  public BlockActionRequiredPresenter get() {
    return newInstance(profileInteractorProvider.get(), onboardingInteractorProvider.get(), attributionReporterProvider.get());
  }

  /**
   * Direct construction path for callers that already hold all three dependencies; the argument
   * order must match the presenter's constructor.
   */
  public static BlockActionRequiredPresenter newInstance(ProfileInteractor profileInteractor,
      OnboardingInteractor onboardingInteractor, AttributionReporter attributionReporter) {
    return new BlockActionRequiredPresenter(profileInteractor, onboardingInteractor, attributionReporter);
  }
}
