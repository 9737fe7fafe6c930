package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PoiModule_ProvideContextFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideContext()}.
	 */
	public static Context provideContext(PoiModule instance) {
		// A null Context from the module fails here with NullPointerException instead of being
		// injected.
		return Preconditions.checkNotNullFromProvides(
                instance.provideContext());
	}
}
