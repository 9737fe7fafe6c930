/*
 * Supplies MutePoiUseCase from a MutePoiUseCaseImpl via PoiModule.provideMutePlaceUseCase. The
 * method and field names say place while the types say POI.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.MutePoiUseCase;
import de.jalvarel.app.business.place.MutePoiUseCaseImpl;

public final class PoiModule_ProvideMutePlaceUseCaseFactory implements Provider<MutePoiUseCase> {
	private final PoiModule module;

	private final Provider<MutePoiUseCaseImpl> mutePlaceUseCaseProvider;

	public PoiModule_ProvideMutePlaceUseCaseFactory(PoiModule module, Provider<MutePoiUseCaseImpl> mutePlaceUseCaseProvider) {
		this.module = module;
		this.mutePlaceUseCaseProvider = mutePlaceUseCaseProvider;
	}

	/**
	 * Resolves the implementation on each call, then delegates to the static proxy for the module
	 * call and the null check.
	 */
	@Override
	public MutePoiUseCase get() {
		return provideMutePlaceUseCase(module, mutePlaceUseCaseProvider.get());
	}

	/**
	 * Stores references; nothing is resolved yet.
	 */
	public static PoiModule_ProvideMutePlaceUseCaseFactory create(PoiModule module, Provider<MutePoiUseCaseImpl> mutePlaceUseCaseProvider) {
		return new PoiModule_ProvideMutePlaceUseCaseFactory(module, mutePlaceUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideMutePlaceUseCase(MutePoiUseCaseImpl)}.
	 */
	public static MutePoiUseCase provideMutePlaceUseCase(
			PoiModule instance,
			MutePoiUseCaseImpl mutePlaceUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideMutePlaceUseCase(mutePlaceUseCase));
	}
}
