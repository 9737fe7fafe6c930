/*
 * Supplies PmListEventProcessor straight from PmListModule with no injected inputs; the module
 * instance is the only state.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.privateconversation.menu.PmListEventProcessor;

public final class PmListModule_ProvideEventProcessorFactory implements Provider<PmListEventProcessor> {
	private final PmListModule module;

	public PmListModule_ProvideEventProcessorFactory(PmListModule module) {
		this.module = module;
	}

	@Override
	public PmListEventProcessor get() {
		return provideEventProcessor(module);
	}

	public static PmListModule_ProvideEventProcessorFactory create(PmListModule module) {
		return new PmListModule_ProvideEventProcessorFactory(module);
	}

	/**
	 * Proxies {@link PmListModule#provideEventProcessor()}.
	 */
	public static PmListEventProcessor provideEventProcessor(PmListModule instance) {
		// Throws NullPointerException when the module returns null instead of handing null onward;
		// this type feeds PmListModule_ProvideViewModelDelegateFactory.
		return Preconditions.checkNotNullFromProvides(
                instance.provideEventProcessor());
	}
}
