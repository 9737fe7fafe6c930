package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCaseImpl;

public final class PoiModule_ProvideBusinessDirectoryCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideBusinessDirectoryCase(GetBusinessDirectoryUseCaseImpl)}.
	 */
	public static GetBusinessDirectoryUseCase provideBusinessDirectoryCase(
			PoiModule instance,
			GetBusinessDirectoryUseCaseImpl getBusinessDirectoryUseCase) {
		// Passes the implementation through the module and throws NullPointerException if the
		// module returns null, so no null directory use case is handed out.
		return Preconditions.checkNotNullFromProvides(
                instance.provideBusinessDirectoryCase(getBusinessDirectoryUseCase));
	}
}
