/*
 * Supplies GetOrganizationListUseCase from a GetOrganizationListUseCaseImpl through
 * PoiModule.provideGetOrgUseCase and null-checks the result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetOrganizationListUseCase;
import de.jalvarel.app.business.place.GetOrganizationListUseCaseImpl;

public final class PoiModule_ProvideGetOrgUseCaseFactory implements Provider<GetOrganizationListUseCase> {
	private final PoiModule module;

	private final Provider<GetOrganizationListUseCaseImpl> getOrgUseCaseProvider;

	public PoiModule_ProvideGetOrgUseCaseFactory(PoiModule module, Provider<GetOrganizationListUseCaseImpl> getOrgUseCaseProvider) {
		this.module = module;
		this.getOrgUseCaseProvider = getOrgUseCaseProvider;
	}

	/**
	 * Pulls the implementation, then calls the module via the proxy; each call repeats both steps
	 * because no result is stored.
	 */
	@Override
	public GetOrganizationListUseCase get() {
		return provideGetOrgUseCase(module, getOrgUseCaseProvider.get());
	}

	public static PoiModule_ProvideGetOrgUseCaseFactory create(PoiModule module, Provider<GetOrganizationListUseCaseImpl> getOrgUseCaseProvider) {
		return new PoiModule_ProvideGetOrgUseCaseFactory(module, getOrgUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGetOrgUseCase(GetOrganizationListUseCaseImpl)}.
	 */
	public static GetOrganizationListUseCase provideGetOrgUseCase(
			PoiModule instance,
			GetOrganizationListUseCaseImpl getOrgUseCase) {
		// Throws NullPointerException when the module returns null, so this path never hands null
		// to an injection site.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetOrgUseCase(getOrgUseCase));
	}
}
