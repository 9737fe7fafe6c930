package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

/**
 * Binds CitiesForZipCodeUseCase to a new CitiesForZipCodeUseCaseImpl on each call.
 */
public final class EditInfoModule_ProvideCitiesUseCaseFactory implements Provider {
  private final EditInfoModule module;

  public EditInfoModule_ProvideCitiesUseCaseFactory(EditInfoModule module) {
    this.module = module;
  }

  @Override
  public CitiesForZipCodeUseCase get() {
    // Nothing is injected into the implementation; it is built with its no-argument constructor.
    return provideCitiesUseCase(module, new CitiesForZipCodeUseCaseImpl());
  }

  public static EditInfoModule_ProvideCitiesUseCaseFactory create(EditInfoModule module) {
    return new EditInfoModule_ProvideCitiesUseCaseFactory(module);
  }

  public static CitiesForZipCodeUseCase provideCitiesUseCase(EditInfoModule instance,
      CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCase) {
    // The module returns its argument, so this check fails only if that changes.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesUseCase(citiesForZipCodeUseCase));
  }
}
