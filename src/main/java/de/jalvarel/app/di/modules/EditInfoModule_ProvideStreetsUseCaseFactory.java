package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

/**
 * Binds StreetsForZipCodeUseCase to a new StreetsForZipCodeUseCaseImpl on each call.
 */
public final class EditInfoModule_ProvideStreetsUseCaseFactory implements Provider {
  private final EditInfoModule module;

  public EditInfoModule_ProvideStreetsUseCaseFactory(EditInfoModule module) {
    this.module = module;
  }

  @Override
  public StreetsForZipCodeUseCase get() {
    // Nothing is injected into the implementation; it is built with its no-argument constructor.
    return provideStreetsUseCase(module, new StreetsForZipCodeUseCaseImpl());
  }

  public static EditInfoModule_ProvideStreetsUseCaseFactory create(EditInfoModule module) {
    return new EditInfoModule_ProvideStreetsUseCaseFactory(module);
  }

  public static StreetsForZipCodeUseCase provideStreetsUseCase(EditInfoModule instance,
      StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCase) {
    // The module returns its argument as is, so this check fails only if that changes.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetsUseCase(streetsForZipCodeUseCase));
  }
}
