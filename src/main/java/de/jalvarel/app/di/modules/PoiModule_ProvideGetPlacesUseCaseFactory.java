package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.SearchPoisUseCase;
import de.jalvarel.app.business.place.SearchPoisUseCaseImpl;

public final class PoiModule_ProvideGetPlacesUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGetPlacesUseCase(SearchPoisUseCaseImpl)}.
	 */
	public static SearchPoisUseCase provideGetPlacesUseCase(
			PoiModule instance,
			SearchPoisUseCaseImpl getPlacesUseCase) {
		// Binds the search implementation through the module and rejects a null result with
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetPlacesUseCase(getPlacesUseCase));
	}
}
