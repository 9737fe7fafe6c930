/*
 * Exposes a CitiesForZipCodeUseCaseImpl as CitiesForZipCodeUseCase. get() pulls an implementation
 * from the injected provider and passes it through EditInfoModule.provideCitiesUseCase, which
 * returns it as is. The static provideCitiesUseCase calls the held module and throws a
 * NullPointerException on a null result, and create pairs a module with the implementation
 * provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

/**
 * Binds CitiesForZipCodeUseCase to the CitiesForZipCodeUseCaseImpl that the given provider builds.
 */
public final class EditInfoModule_ProvideCitiesUseCaseFactory implements Provider<CitiesForZipCodeUseCase> {
  private final EditInfoModule module;

  private final Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseImplProvider;

  public EditInfoModule_ProvideCitiesUseCaseFactory(EditInfoModule module, Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseImplProvider) {
    this.module = module;
    this.citiesForZipCodeUseCaseImplProvider = citiesForZipCodeUseCaseImplProvider;
  }

  @Override
  public CitiesForZipCodeUseCase get() {
    // No instance is kept here, so each call returns whatever the implementation provider yields
    // at that moment.
    return provideCitiesUseCase(module, citiesForZipCodeUseCaseImplProvider.get());
  }

  public static EditInfoModule_ProvideCitiesUseCaseFactory create(EditInfoModule module, Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseImplProvider) {
    return new EditInfoModule_ProvideCitiesUseCaseFactory(module, citiesForZipCodeUseCaseImplProvider);
  }

  public static CitiesForZipCodeUseCase provideCitiesUseCase(EditInfoModule instance,
      CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesUseCase(citiesForZipCodeUseCase));
  }
}
