/*
 * Supplies GuestBookThanksUseCase from a GuestBookThanksUseCaseImpl via
 * PoiModule.provideGuestBookThanksUseCase, failing with NullPointerException when the module
 * returns null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GuestBookThanksUseCase;
import de.jalvarel.app.business.place.GuestBookThanksUseCaseImpl;

public final class PoiModule_ProvideGuestBookThanksUseCaseFactory implements Provider<GuestBookThanksUseCase> {
	private final PoiModule module;

	private final Provider<GuestBookThanksUseCaseImpl> guestBookThanksUseCaseProvider;

	public PoiModule_ProvideGuestBookThanksUseCaseFactory(PoiModule module, Provider<GuestBookThanksUseCaseImpl> guestBookThanksUseCaseProvider) {
		this.module = module;
		this.guestBookThanksUseCaseProvider = guestBookThanksUseCaseProvider;
	}

	/**
	 * Each call fetches the implementation from its provider and hands it to the module; the
	 * result is not kept, so any sharing is up to the provider and the module.
	 */
	@Override
	public GuestBookThanksUseCase get() {
		return provideGuestBookThanksUseCase(module, guestBookThanksUseCaseProvider.get());
	}

	/**
	 * Creation has no side effects; the provider is first used in get().
	 */
	public static PoiModule_ProvideGuestBookThanksUseCaseFactory create(PoiModule module, Provider<GuestBookThanksUseCaseImpl> guestBookThanksUseCaseProvider) {
		return new PoiModule_ProvideGuestBookThanksUseCaseFactory(module, guestBookThanksUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGuestBookThanksUseCase(GuestBookThanksUseCaseImpl)}.
	 */
	public static GuestBookThanksUseCase provideGuestBookThanksUseCase(
			PoiModule instance,
			GuestBookThanksUseCaseImpl guestBookThanksUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideGuestBookThanksUseCase(guestBookThanksUseCase));
	}
}
