package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetBusinessListUseCase;
import de.jalvarel.app.business.place.GetBusinessListUseCaseImpl;

public final class PoiModule_ProvideGetBusinessListUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGetBusinessListUseCase(GetBusinessListUseCaseImpl)}.
	 */
	public static GetBusinessListUseCase provideGetBusinessListUseCase(
			PoiModule instance,
			GetBusinessListUseCaseImpl getBusinessListUseCase) {
		// Binds the implementation through the module and throws NullPointerException if the
		// module returns null instead of an instance.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetBusinessListUseCase(getBusinessListUseCase));
	}
}
