/*
 * Supplies onboarding dependencies: a Retrofit-backed OnboardingService, Play services location
 * clients bound to the Activity given at construction, and interface bindings that return the
 * supplied implementations unchanged. Only the two location methods read the stored Activity.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import de.jalvarel.app.api.OnboardingService;
import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.onboarding.OnboardingInteractorImpl;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

import retrofit2.Retrofit;

public class OnboardingModule {

  /**
   * Held for the module's whole lifetime; both location clients are created against it, so each
   * client is tied to this Activity.
   */
  private final Activity activity;

  public OnboardingModule(Activity activity) {
    this.activity = activity;
  }

  public OnboardingService provideOnboardingService(Retrofit retrofit) {
    // Retrofit.create builds a new proxy implementing OnboardingService on each call, using the
    // base URL and converters that the given Retrofit already carries.
    return retrofit.create(OnboardingService.class);
  }

  public FusedLocationProviderClient provideFusedLocationProviderClient() {
    return LocationServices.getFusedLocationProviderClient(activity);
  }

  public SettingsClient provideSettingsClient() {
    return LocationServices.getSettingsClient(activity);
  }

  public CitiesForZipCodeUseCase provideCitiesForZipCodeUseCase(CitiesForZipCodeUseCaseImpl impl) {
    return impl;
  }

  public StreetsForZipCodeUseCase provideStreetsForZipCodeUseCase(StreetsForZipCodeUseCaseImpl impl) {
    return impl;
  }

  public OnboardingInteractor provideOnboardingInteractor(OnboardingInteractorImpl impl) {
    return impl;
  }
}
