/*
 * Supplies StreetsForZipCodeUseCase by fetching a StreetsForZipCodeUseCaseImpl from implProvider
 * and letting OnboardingModule return it as the interface after a null check. The impl is fetched
 * on each get(), not at construction, and no result is stored.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

public final class OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory implements Provider<StreetsForZipCodeUseCase> {
  private final OnboardingModule module;

  private final Provider<StreetsForZipCodeUseCaseImpl> implProvider;

  public OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory(OnboardingModule module, Provider<StreetsForZipCodeUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StreetsForZipCodeUseCase get() {
    return provideStreetsForZipCodeUseCase(module, implProvider.get());
  }

  public static OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory create(OnboardingModule module, Provider<StreetsForZipCodeUseCaseImpl> implProvider) {
    return new OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory(module, implProvider);
  }

  public static StreetsForZipCodeUseCase provideStreetsForZipCodeUseCase(OnboardingModule instance,
      StreetsForZipCodeUseCaseImpl impl) {
    // Usable without a factory instance when an impl is already at hand; a null result from the
    // module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetsForZipCodeUseCase(impl));
  }
}
