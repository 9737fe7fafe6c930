/*
 * Builds CodePresenter objects from four held providers. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor directly, so each get() yields a new
 * presenter.
 */
package de.jalvarel.app.ui.onboarding.code;

import com.google.gson.Gson;

import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class CodePresenter_Factory implements Provider {
  @Override
  public CodePresenter get() {
    // All four providers are queried on every call, in the order onboarding, profile, Google
    // services, Gson, which matches the constructor's parameters; nothing is cached here.
    return newInstance(onboardingInteractorProvider.get(), profileInteractorProvider.get(), googleServicesAvailabilityProvider.get(), gsonProvider.get());
  }

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider;

  private final Provider<Gson> gsonProvider;

  public CodePresenter_Factory(Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider,
      Provider<Gson> gsonProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.googleServicesAvailabilityProvider = googleServicesAvailabilityProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a presenter without a
   * factory instance or any providers.
   */
  public static CodePresenter newInstance(OnboardingInteractor onboardingInteractor,
      ProfileInteractor profileInteractor, GoogleServicesAvailability googleServicesAvailability,
      Gson gson) {
    return new CodePresenter(onboardingInteractor, profileInteractor, googleServicesAvailability, gson);
  }
}
