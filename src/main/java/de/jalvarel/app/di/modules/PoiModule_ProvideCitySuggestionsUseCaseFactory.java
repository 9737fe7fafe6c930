package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;

public final class PoiModule_ProvideCitySuggestionsUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideCitySuggestionsUseCase(CitiesForZipCodeUseCaseImpl)}.
	 */
	public static CitiesForZipCodeUseCase provideCitySuggestionsUseCase(
			PoiModule instance,
			CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCase) {
		// Routes the zip-code lookup implementation through the module and throws
		// NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(
                instance.provideCitySuggestionsUseCase(citiesForZipCodeUseCase));
	}
}
