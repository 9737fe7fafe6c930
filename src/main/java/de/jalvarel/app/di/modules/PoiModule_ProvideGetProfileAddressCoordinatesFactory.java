package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.profile.GetProfileAddressLocation;
import de.jalvarel.app.business.profile.GetProfileAddressLocationImpl;

public final class PoiModule_ProvideGetProfileAddressCoordinatesFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGetProfileAddressCoordinates(GetProfileAddressLocationImpl)}.
	 */
	public static GetProfileAddressLocation provideGetProfileAddressCoordinates(
			PoiModule instance,
			GetProfileAddressLocationImpl getProfileAddressLocation) {
		// Routes the profile address implementation through the module and throws
		// NullPointerException when the module returns null instead of a location use case.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetProfileAddressCoordinates(getProfileAddressLocation));
	}
}
