/*
 * Turns a GetBusinessListUseCaseImpl into the GetBusinessListUseCase binding by way of
 * PoiModule.provideGetBusinessListUseCase, rejecting null. It sits next to the business directory
 * factory but depends on a separate implementation type.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetBusinessListUseCase;
import de.jalvarel.app.business.place.GetBusinessListUseCaseImpl;

public final class PoiModule_ProvideGetBusinessListUseCaseFactory implements Provider<GetBusinessListUseCase> {
	private final PoiModule module;

	private final Provider<GetBusinessListUseCaseImpl> getBusinessListUseCaseProvider;

	public PoiModule_ProvideGetBusinessListUseCaseFactory(PoiModule module, Provider<GetBusinessListUseCaseImpl> getBusinessListUseCaseProvider) {
		this.module = module;
		this.getBusinessListUseCaseProvider = getBusinessListUseCaseProvider;
	}

	/**
	 * Resolves the implementation on each call and reuses the static proxy, so the null check
	 * lives in one place.
	 */
	@Override
	public GetBusinessListUseCase get() {
		return provideGetBusinessListUseCase(module, getBusinessListUseCaseProvider.get());
	}

	/**
	 * Creation touches neither the module nor the provider.
	 */
	public static PoiModule_ProvideGetBusinessListUseCaseFactory create(PoiModule module, Provider<GetBusinessListUseCaseImpl> getBusinessListUseCaseProvider) {
		return new PoiModule_ProvideGetBusinessListUseCaseFactory(module, getBusinessListUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGetBusinessListUseCase(GetBusinessListUseCaseImpl)}.
	 */
	public static GetBusinessListUseCase provideGetBusinessListUseCase(
			PoiModule instance,
			GetBusinessListUseCaseImpl getBusinessListUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetBusinessListUseCase(getBusinessListUseCase));
	}
}
