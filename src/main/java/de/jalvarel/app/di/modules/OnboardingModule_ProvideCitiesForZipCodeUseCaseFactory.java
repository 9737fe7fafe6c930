package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

public final class OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory implements Provider {
  /**
   * Passes the Impl through the module. A null return throws NullPointerException.
   */
  public static CitiesForZipCodeUseCase provideCitiesForZipCodeUseCase(OnboardingModule instance,
      CitiesForZipCodeUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesForZipCodeUseCase(impl));
  }
}
