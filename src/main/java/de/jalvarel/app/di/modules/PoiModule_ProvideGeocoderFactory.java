/*
 * Returns the android.location.Geocoder that PoiModule.provideGeocoder yields; the module is the
 * only input and nothing is cached.
 */
package de.jalvarel.app.di.modules;

import android.location.Geocoder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoiModule_ProvideGeocoderFactory implements Provider<Geocoder> {
	private final PoiModule module;

	public PoiModule_ProvideGeocoderFactory(PoiModule module) {
		this.module = module;
	}

	@Override
	public Geocoder get() {
		return provideGeocoder(module);
	}

	public static PoiModule_ProvideGeocoderFactory create(PoiModule module) {
		return new PoiModule_ProvideGeocoderFactory(module);
	}

	/**
	 * Proxies {@link PoiModule#provideGeocoder()}.
	 */
	public static Geocoder provideGeocoder(PoiModule instance) {
		// A null Geocoder from the module is turned into a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGeocoder());
	}
}
