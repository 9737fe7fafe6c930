package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.location.MapGestureDelegate;
import de.jalvarel.app.ui.location.MapGestureDelegateImpl;

public final class PoiModule_ProvideMapGestureDelegateFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideMapGestureDelegate(MapGestureDelegateImpl)}.
	 */
	public static MapGestureDelegate provideMapGestureDelegate(
			PoiModule instance,
			MapGestureDelegateImpl mapGestureDelegate) {
		// Exposes the gesture delegate implementation through the module and throws
		// NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(
                instance.provideMapGestureDelegate(mapGestureDelegate));
	}
}
