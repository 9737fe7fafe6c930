package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListEventProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel;

public final class PmListModule_ProvideViewModelDelegateFactory implements Provider {
	/**
	 * Proxies {@link PmListModule#provideViewModelDelegate(PmListEventProcessor, PmListActionProcessor)}.
	 */
	public static PmListViewModel provideViewModelDelegate(
			PmListModule instance,
			PmListEventProcessor eventProcessor,
			PmListActionProcessor actionProcessor) {
		// Builds the view model from the event and action processors through the module, and fails
		// with NullPointerException if the module yields null.
		return Preconditions.checkNotNullFromProvides(
                instance.provideViewModelDelegate(eventProcessor, actionProcessor));
	}
}
