package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase;
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue;
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.list.ListActionProcessor;

public final class PmListModule_ProvideListActionProcessorFactory implements Provider {
	public static ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> provideListActionProcessor(
			PmListModule module,
			GetPrivateConversationsUseCase getConversationsUseCase,
			ErrorsProcessor errorsProcessor) {
		// Combines the conversations use case and the error processor into a list action processor
		// through the module. A null result raises NullPointerException rather than reaching the
		// list screen.
		return Preconditions.checkNotNullFromProvides(
                module.provideListActionProcessor(
                        getConversationsUseCase,
                        errorsProcessor));
	}
}
