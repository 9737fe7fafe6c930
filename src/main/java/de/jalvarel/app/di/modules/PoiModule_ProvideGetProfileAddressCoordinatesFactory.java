/*
 * Supplies GetProfileAddressLocation from a GetProfileAddressLocationImpl via
 * PoiModule.provideGetProfileAddressCoordinates. The use case type comes from the profile package,
 * while the module supplying it is PoiModule.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.profile.GetProfileAddressLocation;
import de.jalvarel.app.business.profile.GetProfileAddressLocationImpl;

public final class PoiModule_ProvideGetProfileAddressCoordinatesFactory implements Provider<GetProfileAddressLocation> {
	private final PoiModule module;

	private final Provider<GetProfileAddressLocationImpl> getProfileAddressLocationProvider;

	public PoiModule_ProvideGetProfileAddressCoordinatesFactory(PoiModule module, Provider<GetProfileAddressLocationImpl> getProfileAddressLocationProvider) {
		this.module = module;
		this.getProfileAddressLocationProvider = getProfileAddressLocationProvider;
	}

	/**
	 * Resolves the implementation each time, then delegates to the proxy for the module call and
	 * the null check.
	 */
	@Override
	public GetProfileAddressLocation get() {
		return provideGetProfileAddressCoordinates(module, getProfileAddressLocationProvider.get());
	}

	public static PoiModule_ProvideGetProfileAddressCoordinatesFactory create(PoiModule module, Provider<GetProfileAddressLocationImpl> getProfileAddressLocationProvider) {
		return new PoiModule_ProvideGetProfileAddressCoordinatesFactory(module, getProfileAddressLocationProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGetProfileAddressCoordinates(GetProfileAddressLocationImpl)}.
	 */
	public static GetProfileAddressLocation provideGetProfileAddressCoordinates(
			PoiModule instance,
			GetProfileAddressLocationImpl getProfileAddressLocation) {
		// A null result raises NullPointerException instead of being returned.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetProfileAddressCoordinates(getProfileAddressLocation));
	}
}
