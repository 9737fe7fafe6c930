/*
 * Binds GuestBookEntryUseCase to the value PoiModule.provideGuestBookEntryUseCase returns for a
 * GuestBookEntryUseCaseImpl. It is one of three guest book factories here, each with its own
 * implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GuestBookEntryUseCase;
import de.jalvarel.app.business.place.GuestBookEntryUseCaseImpl;

public final class PoiModule_ProvideGuestBookEntryUseCaseFactory implements Provider<GuestBookEntryUseCase> {
	private final PoiModule module;

	private final Provider<GuestBookEntryUseCaseImpl> guestBookEntryUseCaseProvider;

	public PoiModule_ProvideGuestBookEntryUseCaseFactory(PoiModule module, Provider<GuestBookEntryUseCaseImpl> guestBookEntryUseCaseProvider) {
		this.module = module;
		this.guestBookEntryUseCaseProvider = guestBookEntryUseCaseProvider;
	}

	/**
	 * Resolves the implementation on each call before delegating to the null-checking proxy.
	 */
	@Override
	public GuestBookEntryUseCase get() {
		return provideGuestBookEntryUseCase(module, guestBookEntryUseCaseProvider.get());
	}

	public static PoiModule_ProvideGuestBookEntryUseCaseFactory create(PoiModule module, Provider<GuestBookEntryUseCaseImpl> guestBookEntryUseCaseProvider) {
		return new PoiModule_ProvideGuestBookEntryUseCaseFactory(module, guestBookEntryUseCaseProvider);
	}

	/**
	 * Proxies {@link PoiModule#provideGuestBookEntryUseCase(GuestBookEntryUseCaseImpl)}.
	 */
	public static GuestBookEntryUseCase provideGuestBookEntryUseCase(
			PoiModule instance,
			GuestBookEntryUseCaseImpl guestBookEntryUseCase) {
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGuestBookEntryUseCase(guestBookEntryUseCase));
	}
}
