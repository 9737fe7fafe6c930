package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

public final class OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory implements Provider {
  /**
   * Routes the Impl through the module. A null return throws NullPointerException.
   */
  public static StreetsForZipCodeUseCase provideStreetsForZipCodeUseCase(OnboardingModule instance,
      StreetsForZipCodeUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreetsForZipCodeUseCase(impl));
  }
}
