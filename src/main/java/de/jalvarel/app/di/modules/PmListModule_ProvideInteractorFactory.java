/*
 * Binds PrivateConversationInteractor to whatever PmListModule.provideInteractor returns for a
 * PrivateConversationInteractorImpl taken from the injected provider, rejecting a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;

public final class PmListModule_ProvideInteractorFactory implements Provider<PrivateConversationInteractor> {
	private final PmListModule module;

	private final Provider<PrivateConversationInteractorImpl> privateConversationInteractorProvider;

	public PmListModule_ProvideInteractorFactory(PmListModule module, Provider<PrivateConversationInteractorImpl> privateConversationInteractorProvider) {
		this.module = module;
		this.privateConversationInteractorProvider = privateConversationInteractorProvider;
	}

	/**
	 * Resolves the implementation first, then lets the static proxy call the module and check its
	 * result.
	 */
	@Override
	public PrivateConversationInteractor get() {
		return provideInteractor(module, privateConversationInteractorProvider.get());
	}

	public static PmListModule_ProvideInteractorFactory create(PmListModule module, Provider<PrivateConversationInteractorImpl> privateConversationInteractorProvider) {
		return new PmListModule_ProvideInteractorFactory(module, privateConversationInteractorProvider);
	}

	/**
	 * Usable without a provider when the implementation is already at hand; the null check matches
	 * get().
	 */
	public static PrivateConversationInteractor provideInteractor(
			PmListModule module,
			PrivateConversationInteractorImpl privateConversationInteractor) {
		return Preconditions.checkNotNullFromProvides(
                module.provideInteractor(privateConversationInteractor));
	}
}
