/*
 * Supplies the DeleteConversationUseCase binding by handing a DeleteConversationUseCaseImpl from
 * its provider to PmListModule and null-checking what comes back. The result type is the
 * delete-use-case input of PmListModule_ProvidesConversationActionProcessorFactory.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCaseImpl;

public final class PmListModule_ProvideDeleteConversationUseCaseFactory implements Provider<DeleteConversationUseCase> {
	private final PmListModule module;

	private final Provider<DeleteConversationUseCaseImpl> deleteUseCaseProvider;

	public PmListModule_ProvideDeleteConversationUseCaseFactory(PmListModule module, Provider<DeleteConversationUseCaseImpl> deleteUseCaseProvider) {
		this.module = module;
		this.deleteUseCaseProvider = deleteUseCaseProvider;
	}

	/**
	 * Resolves the implementation on every call and routes through the static proxy, so both paths
	 * share one null check.
	 */
	@Override
	public DeleteConversationUseCase get() {
		return provideDeleteConversationUseCase(module, deleteUseCaseProvider.get());
	}

	/**
	 * Only stores the references; the implementation provider is not touched until get().
	 */
	public static PmListModule_ProvideDeleteConversationUseCaseFactory create(PmListModule module, Provider<DeleteConversationUseCaseImpl> deleteUseCaseProvider) {
		return new PmListModule_ProvideDeleteConversationUseCaseFactory(module, deleteUseCaseProvider);
	}

	/**
	 * Proxies {@link PmListModule#provideDeleteConversationUseCase(DeleteConversationUseCaseImpl)}.
	 */
	public static DeleteConversationUseCase provideDeleteConversationUseCase(
			PmListModule instance,
			DeleteConversationUseCaseImpl deleteUseCase) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideDeleteConversationUseCase(deleteUseCase));
	}
}
