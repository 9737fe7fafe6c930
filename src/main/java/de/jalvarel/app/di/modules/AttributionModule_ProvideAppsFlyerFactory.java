/*
 * Supplies AppsFlyer. get() reads a Context and the isDebuggable Boolean from their providers,
 * passes both to AttributionModule, and null-checks the result. The static create() and
 * provideAppsFlyer let wiring code build the factory, or call the module without one.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.AppsFlyer;

public final class AttributionModule_ProvideAppsFlyerFactory implements Provider<AppsFlyer> {
    private final AttributionModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<Boolean> isDebuggableProvider;

    public AttributionModule_ProvideAppsFlyerFactory(AttributionModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Boolean> isDebuggableProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.isDebuggableProvider = isDebuggableProvider;
    }

    @Override
    public AppsFlyer get() {
        // Both providers are queried on every call, context first and then isDebuggable, and the
        // module builds a new AppsFlyerImpl each time.
        return provideAppsFlyer(module, contextProvider.get(), isDebuggableProvider.get());
    }

    public static AttributionModule_ProvideAppsFlyerFactory create(AttributionModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Boolean> isDebuggableProvider) {
        return new AttributionModule_ProvideAppsFlyerFactory(module, contextProvider, isDebuggableProvider);
    }

    /**
     * Throws if the module returns null, which its constructor call never does.
     */
    public static AppsFlyer provideAppsFlyer(AttributionModule module, Context context, Boolean isDebuggable) {
        return Preconditions.checkNotNullFromProvides(module.provideAppsFlyer(context, isDebuggable));
    }
}
