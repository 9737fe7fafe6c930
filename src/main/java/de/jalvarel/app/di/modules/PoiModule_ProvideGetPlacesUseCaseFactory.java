/*
 * Binds SearchPoisUseCase to PoiModule.provideGetPlacesUseCase applied to a SearchPoisUseCaseImpl.
 * The method and field names speak of getting places, while the types are the POI search ones.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.SearchPoisUseCase;
import de.jalvarel.app.business.place.SearchPoisUseCaseImpl;

public final class PoiModule_ProvideGetPlacesUseCaseFactory implements Provider<SearchPoisUseCase> {
	private final PoiModule module;

	private final Provider<SearchPoisUseCaseImpl> getPlacesUseCaseProvider;

	public PoiModule_ProvideGetPlacesUseCaseFactory(PoiModule module, Provider<SearchPoisUseCaseImpl> getPlacesUseCaseProvider) {
		this.module = module;
		this.getPlacesUseCaseProvider = getPlacesUseCaseProvider;
	}

	/**
	 * The implementation comes from its provider on every call and passes through the
	 * null-checking proxy.
	 */
	@Override
	public SearchPoisUseCase get() {
		return provideGetPlacesUseCase(module, getPlacesUseCaseProvider.get());
	}

	/**
	 * Only stores the two references.
	 */
	public static PoiModule_ProvideGetPlacesUseCaseFactory create(PoiModule module, Provider<SearchPoisUseCaseImpl> getPlacesUseCaseProvider) {
		return new PoiModule_ProvideGetPlacesUseCaseFactory(module, getPlacesUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGetPlacesUseCase(SearchPoisUseCaseImpl)}.
	 */
	public static SearchPoisUseCase provideGetPlacesUseCase(
			PoiModule instance,
			SearchPoisUseCaseImpl getPlacesUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetPlacesUseCase(getPlacesUseCase));
	}
}
