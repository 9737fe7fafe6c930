package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCaseImpl;

public final class PmListModule_ProvideDeleteConversationUseCaseFactory implements Provider {
	/**
	 * Proxies {@link PmListModule#provideDeleteConversationUseCase(DeleteConversationUseCaseImpl)}.
	 */
	public static DeleteConversationUseCase provideDeleteConversationUseCase(
			PmListModule instance,
			DeleteConversationUseCaseImpl deleteUseCase) {
		// Passes the implementation through the module, and throws NullPointerException if the
		// module returns null, so a null delete use case is never injected.
		return Preconditions.checkNotNullFromProvides(
                instance.provideDeleteConversationUseCase(deleteUseCase));
	}
}
