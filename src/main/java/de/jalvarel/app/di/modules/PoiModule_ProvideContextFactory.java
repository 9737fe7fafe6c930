/*
 * Exposes the Android Context returned by PoiModule.provideContext, with the module as the only
 * input; every get() calls the module again.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoiModule_ProvideContextFactory implements Provider<Context> {
	private final PoiModule module;

	public PoiModule_ProvideContextFactory(PoiModule module) {
		this.module = module;
	}

	@Override
	public Context get() {
		return provideContext(module);
	}

	public static PoiModule_ProvideContextFactory create(PoiModule module) {
		return new PoiModule_ProvideContextFactory(module);
	}

	/**
	 * Proxies {@link PoiModule#provideContext()}.
	 */
	public static Context provideContext(PoiModule instance) {
		// Throws NullPointerException if the module returns no Context.
		return Preconditions.checkNotNullFromProvides(
                instance.provideContext());
	}
}
