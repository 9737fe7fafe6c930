/*
 * Supplies BrazeWrapper from a Context. Each get() reads the Context from contextProvider, passes
 * it to BrazeModule, and returns the module's result after a non-null check.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.braze.BrazeWrapper;

public final class BrazeModule_ProvideBrazeWrapperFactory implements Provider<BrazeWrapper> {
    private final BrazeModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public BrazeModule_ProvideBrazeWrapperFactory(BrazeModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BrazeWrapper get() {
        // The Context is read when get() is called, not captured when the factory is built.
        return provideBrazeWrapper(module, contextProvider.get());
    }

    /**
     * A convenience constructor for wiring code; it stores the providers without resolving them.
     */
    public static BrazeModule_ProvideBrazeWrapperFactory create(BrazeModule module, javax.inject.Provider<Context> contextProvider) {
        return new BrazeModule_ProvideBrazeWrapperFactory(module, contextProvider);
    }

    public static BrazeWrapper provideBrazeWrapper(BrazeModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideBrazeWrapper(context));
    }
}
