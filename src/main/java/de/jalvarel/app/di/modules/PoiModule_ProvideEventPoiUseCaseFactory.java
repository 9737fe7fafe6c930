package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.EventPoiUseCase;
import de.jalvarel.app.business.place.EventPoiUseCaseImpl;

public final class PoiModule_ProvideEventPoiUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideEventPoiUseCase(EventPoiUseCaseImpl)}.
	 */
	public static EventPoiUseCase provideEventPoiUseCase(
			PoiModule instance,
			EventPoiUseCaseImpl eventPlaceUseCase) {
		// Exposes the implementation through the module binding and rejects a null result with
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(
                instance.provideEventPoiUseCase(eventPlaceUseCase));
	}
}
