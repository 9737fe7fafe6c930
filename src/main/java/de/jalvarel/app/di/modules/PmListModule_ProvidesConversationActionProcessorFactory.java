/*
 * Creates the ConversationActionProcessor from the delete-conversation use case and the errors
 * processor through PmListModule.providesConversationActionProcessor. Its delete input is the type
 * PmListModule_ProvideDeleteConversationUseCaseFactory returns. Its output is the second input of
 * PmListModule_ProvidePMActionProcessorFactory. The module and both providers are fixed at
 * construction and read only inside get().
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor;

public final class PmListModule_ProvidesConversationActionProcessorFactory implements Provider<ConversationActionProcessor> {
	private final PmListModule module;

	/**
	 * Typed to the DeleteConversationUseCase interface rather than its Impl, so it consumes the
	 * bound interface type.
	 */
	private final Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

	private final Provider<ErrorsProcessor> errorsProcessorProvider;

	public PmListModule_ProvidesConversationActionProcessorFactory(PmListModule module, Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider, Provider<ErrorsProcessor> errorsProcessorProvider) {
		this.module = module;
		this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
		this.errorsProcessorProvider = errorsProcessorProvider;
	}

	/**
	 * Resolves the use case before the errors processor, then lets the proxy call the module and
	 * null-check the result.
	 */
	@Override
	public ConversationActionProcessor get() {
		return providesConversationActionProcessor(module, deleteConversationUseCaseProvider.get(), errorsProcessorProvider.get());
	}

	public static PmListModule_ProvidesConversationActionProcessorFactory create(PmListModule module, Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider, Provider<ErrorsProcessor> errorsProcessorProvider) {
		return new PmListModule_ProvidesConversationActionProcessorFactory(module, deleteConversationUseCaseProvider, errorsProcessorProvider);
	}

	/**
	 * Proxies {@link PmListModule#providesConversationActionProcessor(DeleteConversationUseCase, ErrorsProcessor)}.
	 */
	public static ConversationActionProcessor providesConversationActionProcessor(
			PmListModule instance,
			DeleteConversationUseCase deleteConversationUseCase,
			ErrorsProcessor errorsProcessor) {
		return Preconditions.checkNotNullFromProvides(
                instance.providesConversationActionProcessor(deleteConversationUseCase, errorsProcessor));
	}
}
