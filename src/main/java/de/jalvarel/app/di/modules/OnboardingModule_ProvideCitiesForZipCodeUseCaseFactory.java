/*
 * Exposes CitiesForZipCodeUseCaseImpl as CitiesForZipCodeUseCase. get() pulls an impl from its
 * provider, lets the OnboardingModule pass it back as the interface, and checks that it is not
 * null. Nothing is cached, so sharing depends on the impl provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

public final class OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory implements Provider<CitiesForZipCodeUseCase> {
  private final OnboardingModule module;

  private final Provider<CitiesForZipCodeUseCaseImpl> implProvider;

  public OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory(OnboardingModule module, Provider<CitiesForZipCodeUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CitiesForZipCodeUseCase get() {
    return provideCitiesForZipCodeUseCase(module, implProvider.get());
  }

  public static OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory create(OnboardingModule module, Provider<CitiesForZipCodeUseCaseImpl> implProvider) {
    return new OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory(module, implProvider);
  }

  /**
   * A caller holding an impl can use this static method without a factory; it throws a
   * NullPointerException when the module returns null.
   */
  public static CitiesForZipCodeUseCase provideCitiesForZipCodeUseCase(OnboardingModule instance,
      CitiesForZipCodeUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesForZipCodeUseCase(impl));
  }
}
