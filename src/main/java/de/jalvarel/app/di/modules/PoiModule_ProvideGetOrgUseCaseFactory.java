package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetOrganizationListUseCase;
import de.jalvarel.app.business.place.GetOrganizationListUseCaseImpl;

public final class PoiModule_ProvideGetOrgUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGetOrgUseCase(GetOrganizationListUseCaseImpl)}.
	 */
	public static GetOrganizationListUseCase provideGetOrgUseCase(
			PoiModule instance,
			GetOrganizationListUseCaseImpl getOrgUseCase) {
		// Routes the organization list implementation through the module. A null return throws
		// NullPointerException rather than being injected.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetOrgUseCase(getOrgUseCase));
	}
}
