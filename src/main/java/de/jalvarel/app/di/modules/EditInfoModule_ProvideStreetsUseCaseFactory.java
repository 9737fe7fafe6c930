/*
 * Exposes a StreetsForZipCodeUseCaseImpl as StreetsForZipCodeUseCase by sending each
 * implementation from the injected provider through EditInfoModule.provideStreetsUseCase, which
 * hands it back unchanged. get() resolves the implementation first, and then the static helper
 * calls the held module and applies Dagger's null check. create is the factory entry point.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

/**
 * Binds StreetsForZipCodeUseCase to the StreetsForZipCodeUseCaseImpl that the given provider builds.
 */
public final class EditInfoModule_ProvideStreetsUseCaseFactory implements Provider<StreetsForZipCodeUseCase> {
  private final EditInfoModule module;

  /**
   * Source of the concrete use case, asked once per get() call.
   */
  private final Provider<StreetsForZipCodeUseCaseImpl> streetsForZipCodeUseCaseImplProvider;

  public EditInfoModule_ProvideStreetsUseCaseFactory(EditInfoModule module, Provider<StreetsForZipCodeUseCaseImpl> streetsForZipCodeUseCaseImplProvider) {
    this.module = module;
    this.streetsForZipCodeUseCaseImplProvider = streetsForZipCodeUseCaseImplProvider;
  }

  @Override
  public StreetsForZipCodeUseCase get() {
    return provideStreetsUseCase(module, streetsForZipCodeUseCaseImplProvider.get());
  }

  public static EditInfoModule_ProvideStreetsUseCaseFactory create(EditInfoModule module, Provider<StreetsForZipCodeUseCaseImpl> streetsForZipCodeUseCaseImplProvider) {
    return new EditInfoModule_ProvideStreetsUseCaseFactory(module, streetsForZipCodeUseCaseImplProvider);
  }

  public static StreetsForZipCodeUseCase provideStreetsUseCase(EditInfoModule instance,
      StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCase) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetsUseCase(streetsForZipCodeUseCase));
  }
}
