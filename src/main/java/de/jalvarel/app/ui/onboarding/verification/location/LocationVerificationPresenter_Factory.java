/*
 * Builds LocationVerificationPresenter objects. get() takes a FusedLocationProviderClient and an
 * onboarding interactor from the two held providers and passes them to newInstance, which calls
 * the constructor, giving a new presenter per call.
 */
package de.jalvarel.app.ui.onboarding.verification.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;

public final class LocationVerificationPresenter_Factory implements Provider {
  @Override
  public LocationVerificationPresenter get() {
    return newInstance(locationClientProvider.get(), onboardingInteractorProvider.get());
  }

  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public LocationVerificationPresenter_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.locationClientProvider = locationClientProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  /**
   * Static entry point for callers that already hold a location client and an interactor; it does
   * nothing besides invoking the constructor.
   */
  public static LocationVerificationPresenter newInstance(
      FusedLocationProviderClient locationClient, OnboardingInteractor onboardingInteractor) {
    return new LocationVerificationPresenter(locationClient, onboardingInteractor);
  }
}
