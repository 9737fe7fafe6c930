/*
 * Supplies EventPoiUseCase from an EventPoiUseCaseImpl via PoiModule.provideEventPoiUseCase,
 * null-checking the result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.EventPoiUseCase;
import de.jalvarel.app.business.place.EventPoiUseCaseImpl;

public final class PoiModule_ProvideEventPoiUseCaseFactory implements Provider<EventPoiUseCase> {
	private final PoiModule module;

	private final Provider<EventPoiUseCaseImpl> eventPlaceUseCaseProvider;

	public PoiModule_ProvideEventPoiUseCaseFactory(PoiModule module, Provider<EventPoiUseCaseImpl> eventPlaceUseCaseProvider) {
		this.module = module;
		this.eventPlaceUseCaseProvider = eventPlaceUseCaseProvider;
	}

	/**
	 * Fetches the implementation anew on each call, then hands it to the module through the static
	 * proxy.
	 */
	@Override
	public EventPoiUseCase get() {
		return provideEventPoiUseCase(module, eventPlaceUseCaseProvider.get());
	}

	/**
	 * Stores the module and provider without resolving anything.
	 */
	public static PoiModule_ProvideEventPoiUseCaseFactory create(PoiModule module, Provider<EventPoiUseCaseImpl> eventPlaceUseCaseProvider) {
		return new PoiModule_ProvideEventPoiUseCaseFactory(module, eventPlaceUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideEventPoiUseCase(EventPoiUseCaseImpl)}.
	 */
	public static EventPoiUseCase provideEventPoiUseCase(
			PoiModule instance,
			EventPoiUseCaseImpl eventPlaceUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideEventPoiUseCase(eventPlaceUseCase));
	}
}
