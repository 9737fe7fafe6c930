package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.privateconversation.menu.PmListEventProcessor;

public final class PmListModule_ProvideEventProcessorFactory implements Provider {
	/**
	 * Proxies {@link PmListModule#provideEventProcessor()}.
	 */
	public static PmListEventProcessor provideEventProcessor(PmListModule instance) {
		// Rejects a null event processor from the module with NullPointerException instead of
		// passing it on.
		return Preconditions.checkNotNullFromProvides(
                instance.provideEventProcessor());
	}
}
