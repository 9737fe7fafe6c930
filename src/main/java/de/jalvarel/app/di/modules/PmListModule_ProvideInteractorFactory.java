package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;

public final class PmListModule_ProvideInteractorFactory implements Provider {
	public static PrivateConversationInteractor provideInteractor(
			PmListModule module,
			PrivateConversationInteractorImpl privateConversationInteractor) {
		// Exposes the implementation through the interface binding. A null from the module throws
		// NullPointerException instead of being injected.
		return Preconditions.checkNotNullFromProvides(
                module.provideInteractor(privateConversationInteractor));
	}
}
