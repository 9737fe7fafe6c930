/*
 * Supplies GetBusinessDirectoryUseCase by passing a GetBusinessDirectoryUseCaseImpl from its
 * provider to PoiModule.provideBusinessDirectoryCase. get() and the static proxy share one path,
 * so the NullPointerException on a null module result applies to both.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCaseImpl;

public final class PoiModule_ProvideBusinessDirectoryCaseFactory implements Provider<GetBusinessDirectoryUseCase> {
	private final PoiModule module;

	private final Provider<GetBusinessDirectoryUseCaseImpl> getBusinessDirectoryUseCaseProvider;

	public PoiModule_ProvideBusinessDirectoryCaseFactory(PoiModule module, Provider<GetBusinessDirectoryUseCaseImpl> getBusinessDirectoryUseCaseProvider) {
		this.module = module;
		this.getBusinessDirectoryUseCaseProvider = getBusinessDirectoryUseCaseProvider;
	}

	/**
	 * Asks the provider for the implementation each time; since this class caches nothing, sharing
	 * of that object depends on the provider.
	 */
	@Override
	public GetBusinessDirectoryUseCase get() {
		return provideBusinessDirectoryCase(module, getBusinessDirectoryUseCaseProvider.get());
	}

	/**
	 * Equivalent to the constructor, with no effect beyond storing the two references.
	 */
	public static PoiModule_ProvideBusinessDirectoryCaseFactory create(PoiModule module, Provider<GetBusinessDirectoryUseCaseImpl> getBusinessDirectoryUseCaseProvider) {
		return new PoiModule_ProvideBusinessDirectoryCaseFactory(module, getBusinessDirectoryUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideBusinessDirectoryCase(GetBusinessDirectoryUseCaseImpl)}.
	 */
	public static GetBusinessDirectoryUseCase provideBusinessDirectoryCase(
			PoiModule instance,
			GetBusinessDirectoryUseCaseImpl getBusinessDirectoryUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideBusinessDirectoryCase(getBusinessDirectoryUseCase));
	}
}
