/*
 * Turns a GetPrivateConversationsUseCaseImpl into the GetPrivateConversationsUseCase binding
 * through PmListModule. The interface type it yields is the first input of
 * PmListModule_ProvideListActionProcessorFactory.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase;
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCaseImpl;

public final class PmListModule_ProvideGetPrivateConversationsUseCaseFactory implements Provider<GetPrivateConversationsUseCase> {
	private final PmListModule module;

	private final Provider<GetPrivateConversationsUseCaseImpl> getConversationsUseCaseProvider;

	public PmListModule_ProvideGetPrivateConversationsUseCaseFactory(PmListModule module, Provider<GetPrivateConversationsUseCaseImpl> getConversationsUseCaseProvider) {
		this.module = module;
		this.getConversationsUseCaseProvider = getConversationsUseCaseProvider;
	}

	/**
	 * Pulls from the implementation provider on every call; whether that gives a new object
	 * depends on the provider's scope, not on this class.
	 */
	@Override
	public GetPrivateConversationsUseCase get() {
		return provideGetPrivateConversationsUseCase(module, getConversationsUseCaseProvider.get());
	}

	public static PmListModule_ProvideGetPrivateConversationsUseCaseFactory create(PmListModule module, Provider<GetPrivateConversationsUseCaseImpl> getConversationsUseCaseProvider) {
		return new PmListModule_ProvideGetPrivateConversationsUseCaseFactory(module, getConversationsUseCaseProvider);
	}

	/**
	 * Proxies {@link PmListModule#provideGetPrivateConversationsUseCase(GetPrivateConversationsUseCaseImpl)}.
	 */
	public static GetPrivateConversationsUseCase provideGetPrivateConversationsUseCase(
			PmListModule instance,
			GetPrivateConversationsUseCaseImpl getConversationsUseCase) {
		// Any null from the module raises a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(
                instance.provideGetPrivateConversationsUseCase(
				getConversationsUseCase));
	}
}
