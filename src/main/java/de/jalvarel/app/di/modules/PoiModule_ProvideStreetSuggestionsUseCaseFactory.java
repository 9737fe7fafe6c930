/*
 * Supplies the StreetsForZipCodeUseCase binding from PoiModule: get() obtains a
 * StreetsForZipCodeUseCaseImpl and passes it to the module's provideStreetSuggestionsUseCase. The
 * method name and the returned type differ, and lookups by type find this binding under
 * StreetsForZipCodeUseCase.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;

public final class PoiModule_ProvideStreetSuggestionsUseCaseFactory implements Provider {
  private final PoiModule module;

  private final javax.inject.Provider<StreetsForZipCodeUseCaseImpl> implProvider;

  public PoiModule_ProvideStreetSuggestionsUseCaseFactory(PoiModule module,
      javax.inject.Provider<StreetsForZipCodeUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StreetsForZipCodeUseCase get() {
    return provideStreetSuggestionsUseCase(module, implProvider.get());
  }

  /**
   * Returns the module's result unchanged, apart from the null check, which throws
   * NullPointerException on null.
   */
  public static StreetsForZipCodeUseCase provideStreetSuggestionsUseCase(PoiModule instance,
      StreetsForZipCodeUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreetSuggestionsUseCase(impl));
  }
}
