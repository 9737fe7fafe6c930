/*
 * Supplies the plain GuestBookUseCase from a GuestBookUseCaseImpl through
 * PoiModule.provideGuestBookUseCase, with the same null check as the entry and thanks factories
 * beside it.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GuestBookUseCase;
import de.jalvarel.app.business.place.GuestBookUseCaseImpl;

public final class PoiModule_ProvideGuestBookUseCaseFactory implements Provider<GuestBookUseCase> {
	private final PoiModule module;

	private final Provider<GuestBookUseCaseImpl> guestBookUseCaseProvider;

	public PoiModule_ProvideGuestBookUseCaseFactory(PoiModule module, Provider<GuestBookUseCaseImpl> guestBookUseCaseProvider) {
		this.module = module;
		this.guestBookUseCaseProvider = guestBookUseCaseProvider;
	}

	/**
	 * The implementation is resolved on every call, then the proxy makes the module call.
	 */
	@Override
	public GuestBookUseCase get() {
		return provideGuestBookUseCase(module, guestBookUseCaseProvider.get());
	}

	/**
	 * Only records the module and provider.
	 */
	public static PoiModule_ProvideGuestBookUseCaseFactory create(PoiModule module, Provider<GuestBookUseCaseImpl> guestBookUseCaseProvider) {
		return new PoiModule_ProvideGuestBookUseCaseFactory(module, guestBookUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGuestBookUseCase(GuestBookUseCaseImpl)}.
	 */
	public static GuestBookUseCase provideGuestBookUseCase(
			PoiModule instance,
			GuestBookUseCaseImpl guestBookUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideGuestBookUseCase(guestBookUseCase));
	}
}
