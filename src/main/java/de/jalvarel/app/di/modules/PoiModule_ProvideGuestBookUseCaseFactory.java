package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GuestBookUseCase;
import de.jalvarel.app.business.place.GuestBookUseCaseImpl;

public final class PoiModule_ProvideGuestBookUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PoiModule#provideGuestBookUseCase(GuestBookUseCaseImpl)}.
	 */
	public static GuestBookUseCase provideGuestBookUseCase(
			PoiModule instance,
			GuestBookUseCaseImpl guestBookUseCase) {
		// Routes the guest book implementation through the module and throws NullPointerException
		// on a null result.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGuestBookUseCase(guestBookUseCase));
	}
}
