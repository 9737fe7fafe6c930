/*
 * Supplies GetSpecialPlaceListUseCase by passing a GetSpecialPlaceListUseCaseImpl to
 * PoiModule.provideGetSpecialPlaceUseCase. The constructor records the module and the provider.
 * get() resolves the implementation and calls the module through the static proxy, which throws
 * NullPointerException on a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCaseImpl;

public final class PoiModule_ProvideGetSpecialPlaceUseCaseFactory implements Provider<GetSpecialPlaceListUseCase> {
	private final PoiModule module;

	private final Provider<GetSpecialPlaceListUseCaseImpl> getSpecialPlaceUseCaseProvider;

	public PoiModule_ProvideGetSpecialPlaceUseCaseFactory(PoiModule module, Provider<GetSpecialPlaceListUseCaseImpl> getSpecialPlaceUseCaseProvider) {
		this.module = module;
		this.getSpecialPlaceUseCaseProvider = getSpecialPlaceUseCaseProvider;
	}

	/**
	 * Nothing is memoised, so repeated calls repeat both the provider lookup and the module call.
	 */
	@Override
	public GetSpecialPlaceListUseCase get() {
		return provideGetSpecialPlaceUseCase(module, getSpecialPlaceUseCaseProvider.get());
	}

	/**
	 * Static alternative to the constructor; no provider is called.
	 */
	public static PoiModule_ProvideGetSpecialPlaceUseCaseFactory create(PoiModule module, Provider<GetSpecialPlaceListUseCaseImpl> getSpecialPlaceUseCaseProvider) {
		return new PoiModule_ProvideGetSpecialPlaceUseCaseFactory(module, getSpecialPlaceUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGetSpecialPlaceUseCase(GetSpecialPlaceListUseCaseImpl)}.
	 */
	public static GetSpecialPlaceListUseCase provideGetSpecialPlaceUseCase(
			PoiModule instance,
			GetSpecialPlaceListUseCaseImpl getSpecialPlaceUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetSpecialPlaceUseCase(getSpecialPlaceUseCase));
	}
}
