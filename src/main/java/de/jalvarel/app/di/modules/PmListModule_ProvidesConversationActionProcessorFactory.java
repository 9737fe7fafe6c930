package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor;

public final class PmListModule_ProvidesConversationActionProcessorFactory implements Provider {
	/**
	 * Proxies {@link PmListModule#providesConversationActionProcessor(DeleteConversationUseCase, ErrorsProcessor)}.
	 */
	public static ConversationActionProcessor providesConversationActionProcessor(
			PmListModule instance,
			DeleteConversationUseCase deleteConversationUseCase,
			ErrorsProcessor errorsProcessor) {
		// Wires the delete use case and error processor into the conversation action processor. A
		// null module result throws NullPointerException instead of being injected.
		return Preconditions.checkNotNullFromProvides(
                instance.providesConversationActionProcessor(deleteConversationUseCase, errorsProcessor));
	}
}
