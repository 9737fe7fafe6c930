/*
 * Produces the PmListViewModel by passing an event processor and an action processor to
 * PmListModule.provideViewModelDelegate. It closes this package's private-conversation chain. The
 * event processor is the type PmListModule_ProvideEventProcessorFactory yields, and the action
 * processor the type PmListModule_ProvidePMActionProcessorFactory yields.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListEventProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel;

public final class PmListModule_ProvideViewModelDelegateFactory implements Provider<PmListViewModel> {
	private final PmListModule module;

	private final Provider<PmListEventProcessor> eventProcessorProvider;

	private final Provider<PmListActionProcessor> actionProcessorProvider;

	public PmListModule_ProvideViewModelDelegateFactory(PmListModule module, Provider<PmListEventProcessor> eventProcessorProvider, Provider<PmListActionProcessor> actionProcessorProvider) {
		this.module = module;
		this.eventProcessorProvider = eventProcessorProvider;
		this.actionProcessorProvider = actionProcessorProvider;
	}

	/**
	 * Fetches the event processor, then the action processor, on every call; no instance is kept,
	 * so each call asks the module again.
	 */
	@Override
	public PmListViewModel get() {
		return provideViewModelDelegate(module, eventProcessorProvider.get(), actionProcessorProvider.get());
	}

	/**
	 * Stores references only; neither provider is invoked until get().
	 */
	public static PmListModule_ProvideViewModelDelegateFactory create(PmListModule module, Provider<PmListEventProcessor> eventProcessorProvider, Provider<PmListActionProcessor> actionProcessorProvider) {
		return new PmListModule_ProvideViewModelDelegateFactory(module, eventProcessorProvider, actionProcessorProvider);
	}

	/**
	 * Proxies {@link PmListModule#provideViewModelDelegate(PmListEventProcessor, PmListActionProcessor)}.
	 */
	public static PmListViewModel provideViewModelDelegate(
			PmListModule instance,
			PmListEventProcessor eventProcessor,
			PmListActionProcessor actionProcessor) {
		return Preconditions.checkNotNullFromProvides(
                instance.provideViewModelDelegate(eventProcessor, actionProcessor));
	}
}
