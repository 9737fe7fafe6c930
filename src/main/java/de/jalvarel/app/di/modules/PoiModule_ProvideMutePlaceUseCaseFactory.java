package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.MutePoiUseCase;
import de.jalvarel.app.business.place.MutePoiUseCaseImpl;

public final class PoiModule_ProvideMutePlaceUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideMutePlaceUseCase(MutePoiUseCaseImpl)}.
	 */
	public static MutePoiUseCase provideMutePlaceUseCase(
			PoiModule instance,
			MutePoiUseCaseImpl mutePlaceUseCase) {
		// Binds the mute implementation through the module and rejects a null result with
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(
                instance.provideMutePlaceUseCase(mutePlaceUseCase));
	}
}
