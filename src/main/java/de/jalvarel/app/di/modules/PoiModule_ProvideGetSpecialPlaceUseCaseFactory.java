package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCaseImpl;

public final class PoiModule_ProvideGetSpecialPlaceUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGetSpecialPlaceUseCase(GetSpecialPlaceListUseCaseImpl)}.
	 */
	public static GetSpecialPlaceListUseCase provideGetSpecialPlaceUseCase(
			PoiModule instance,
			GetSpecialPlaceListUseCaseImpl getSpecialPlaceUseCase) {
		// Passes the special place list implementation through the module, and throws
		// NullPointerException when the module yields null.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetSpecialPlaceUseCase(getSpecialPlaceUseCase));
	}
}
