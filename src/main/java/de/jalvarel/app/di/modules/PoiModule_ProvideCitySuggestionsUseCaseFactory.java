/*
 * Binds CitiesForZipCodeUseCase to what PoiModule.provideCitySuggestionsUseCase returns for a
 * CitiesForZipCodeUseCaseImpl. Although it sits beside the place factories, the use case type
 * comes from the registration package.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

public final class PoiModule_ProvideCitySuggestionsUseCaseFactory implements Provider<CitiesForZipCodeUseCase> {
	private final PoiModule module;

	private final Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseProvider;

	public PoiModule_ProvideCitySuggestionsUseCaseFactory(PoiModule module, Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseProvider) {
		this.module = module;
		this.citiesForZipCodeUseCaseProvider = citiesForZipCodeUseCaseProvider;
	}

	/**
	 * Each call resolves an implementation from the provider and routes it through the
	 * null-checking proxy.
	 */
	@Override
	public CitiesForZipCodeUseCase get() {
		return provideCitySuggestionsUseCase(module, citiesForZipCodeUseCaseProvider.get());
	}

	public static PoiModule_ProvideCitySuggestionsUseCaseFactory create(PoiModule module, Provider<CitiesForZipCodeUseCaseImpl> citiesForZipCodeUseCaseProvider) {
		return new PoiModule_ProvideCitySuggestionsUseCaseFactory(module, citiesForZipCodeUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideCitySuggestionsUseCase(CitiesForZipCodeUseCaseImpl)}.
	 */
	public static CitiesForZipCodeUseCase provideCitySuggestionsUseCase(
			PoiModule instance,
			CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCase) {
		// A null from the module becomes a NullPointerException rather than a null dependency.
		return Preconditions.checkNotNullFromProvides(
                instance.provideCitySuggestionsUseCase(citiesForZipCodeUseCase));
	}
}
