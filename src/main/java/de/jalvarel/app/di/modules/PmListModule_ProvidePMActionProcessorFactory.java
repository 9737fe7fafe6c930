/*
 * Assembles the PmListActionProcessor from two processors: the list action processor for private
 * conversations and the ConversationActionProcessor. Both inputs match outputs of sibling
 * factories in this package, PmListModule_ProvideListActionProcessorFactory and
 * PmListModule_ProvidesConversationActionProcessorFactory. The result is the action input of
 * PmListModule_ProvideViewModelDelegateFactory. The constructor only stores the module and the two
 * providers; all work happens in get().
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue;
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest;
import de.jalvarel.app.ui.list.ListActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor;

public final class PmListModule_ProvidePMActionProcessorFactory implements Provider<PmListActionProcessor> {
	private final PmListModule module;

	/**
	 * Carries the same ListActionProcessor type parameters as
	 * PmListModule_ProvideListActionProcessorFactory's result, request type first, then item
	 * value.
	 */
	private final Provider<ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>> localListActionProcessorProvider;

	private final Provider<ConversationActionProcessor> conversationActionProcessorProvider;

	public PmListModule_ProvidePMActionProcessorFactory(PmListModule module, Provider<ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>> localListActionProcessorProvider, Provider<ConversationActionProcessor> conversationActionProcessorProvider) {
		this.module = module;
		this.localListActionProcessorProvider = localListActionProcessorProvider;
		this.conversationActionProcessorProvider = conversationActionProcessorProvider;
	}

	/**
	 * Resolves the list processor before the conversation processor on every call, then delegates
	 * to the static proxy.
	 */
	@Override
	public PmListActionProcessor get() {
		return providePMActionProcessor(module, localListActionProcessorProvider.get(), conversationActionProcessorProvider.get());
	}

	public static PmListModule_ProvidePMActionProcessorFactory create(PmListModule module, Provider<ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>> localListActionProcessorProvider, Provider<ConversationActionProcessor> conversationActionProcessorProvider) {
		return new PmListModule_ProvidePMActionProcessorFactory(module, localListActionProcessorProvider, conversationActionProcessorProvider);
	}

	/**
	 * Null-checks the module's result, throwing NullPointerException instead of returning null.
	 */
	public static PmListActionProcessor providePMActionProcessor(
			PmListModule module,
			ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> localListActionProcessor,
			ConversationActionProcessor conversationActionProcessor) {
		return Preconditions.checkNotNullFromProvides(
                module.providePMActionProcessor(
                        localListActionProcessor,
                        conversationActionProcessor));
	}
}
