/*
 * Supplies MapGestureDelegate by passing a MapGestureDelegateImpl to
 * PoiModule.provideMapGestureDelegate. Unlike its use-case siblings, this binding is a delegate
 * from the UI location package rather than a business use case.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.location.MapGestureDelegate;
import de.jalvarel.app.ui.location.MapGestureDelegateImpl;

public final class PoiModule_ProvideMapGestureDelegateFactory implements Provider<MapGestureDelegate> {
	private final PoiModule module;

	private final Provider<MapGestureDelegateImpl> mapGestureDelegateProvider;

	public PoiModule_ProvideMapGestureDelegateFactory(PoiModule module, Provider<MapGestureDelegateImpl> mapGestureDelegateProvider) {
		this.module = module;
		this.mapGestureDelegateProvider = mapGestureDelegateProvider;
	}

	/**
	 * Fetches the implementation anew on each call and routes it through the proxy, so a null
	 * module result fails here with NullPointerException.
	 */
	@Override
	public MapGestureDelegate get() {
		return provideMapGestureDelegate(module, mapGestureDelegateProvider.get());
	}

	public static PoiModule_ProvideMapGestureDelegateFactory create(PoiModule module, Provider<MapGestureDelegateImpl> mapGestureDelegateProvider) {
		return new PoiModule_ProvideMapGestureDelegateFactory(module, mapGestureDelegateProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideMapGestureDelegate(MapGestureDelegateImpl)}.
	 */
	public static MapGestureDelegate provideMapGestureDelegate(
			PoiModule instance,
			MapGestureDelegateImpl mapGestureDelegate) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideMapGestureDelegate(mapGestureDelegate));
	}
}
