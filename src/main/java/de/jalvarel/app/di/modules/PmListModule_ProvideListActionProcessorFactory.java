/*
 * Builds the ListActionProcessor typed over PrivateConversationListRequest and
 * PrivateConversationListItemValue from the conversations use case and the errors processor, via
 * PmListModule. Its first input is the output type of
 * PmListModule_ProvideGetPrivateConversationsUseCaseFactory.
 * PmListModule_ProvidePMActionProcessorFactory combines its product with the conversation action
 * processor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase;
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue;
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.list.ListActionProcessor;

public final class PmListModule_ProvideListActionProcessorFactory implements Provider<ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>> {
	private final PmListModule module;

	/**
	 * Typed to the interface rather than the Impl, matching the type the conversations use-case
	 * factory produces.
	 */
	private final Provider<GetPrivateConversationsUseCase> getConversationsUseCaseProvider;

	private final Provider<ErrorsProcessor> errorsProcessorProvider;

	public PmListModule_ProvideListActionProcessorFactory(PmListModule module, Provider<GetPrivateConversationsUseCase> getConversationsUseCaseProvider, Provider<ErrorsProcessor> errorsProcessorProvider) {
		this.module = module;
		this.getConversationsUseCaseProvider = getConversationsUseCaseProvider;
		this.errorsProcessorProvider = errorsProcessorProvider;
	}

	/**
	 * Both providers are read on each call, use case first, then errors processor, and no result
	 * is kept.
	 */
	@Override
	public ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> get() {
		return provideListActionProcessor(module, getConversationsUseCaseProvider.get(), errorsProcessorProvider.get());
	}

	public static PmListModule_ProvideListActionProcessorFactory create(PmListModule module, Provider<GetPrivateConversationsUseCase> getConversationsUseCaseProvider, Provider<ErrorsProcessor> errorsProcessorProvider) {
		return new PmListModule_ProvideListActionProcessorFactory(module, getConversationsUseCaseProvider, errorsProcessorProvider);
	}

	/**
	 * Rejects a null module result with a NullPointerException so the action processor chain never
	 * starts from null.
	 */
	public static ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> provideListActionProcessor(
			PmListModule module,
			GetPrivateConversationsUseCase getConversationsUseCase,
			ErrorsProcessor errorsProcessor) {
		return Preconditions.checkNotNullFromProvides(
                module.provideListActionProcessor(
                        getConversationsUseCase,
                        errorsProcessor));
	}
}
