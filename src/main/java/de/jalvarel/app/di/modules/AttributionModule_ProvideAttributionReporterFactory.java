/*
 * Supplies AttributionReporter, the binding in AttributionModule with the most inputs. get()
 * resolves four inputs, Context, the isDebuggable flag, ConsentSettings and AppsFlyer, then passes
 * them to the module, which builds an AttributionReporterImpl. The AppsFlyer arrives through its
 * own provider, so the reporter receives whatever that provider yields, shared or new. create()
 * and the static provide method do the same work as the constructor and get() for code that wires
 * factories by hand.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.firebase.AttributionReporter;
import de.jalvarel.app.business.settings.ConsentSettings;

public final class AttributionModule_ProvideAttributionReporterFactory implements Provider<AttributionReporter> {
    private final AttributionModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<Boolean> isDebuggableProvider;

    private final javax.inject.Provider<ConsentSettings> consentSettingsProvider;

    private final javax.inject.Provider<AppsFlyer> appsFlyerProvider;

    public AttributionModule_ProvideAttributionReporterFactory(AttributionModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Boolean> isDebuggableProvider, javax.inject.Provider<ConsentSettings> consentSettingsProvider, javax.inject.Provider<AppsFlyer> appsFlyerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.isDebuggableProvider = isDebuggableProvider;
        this.consentSettingsProvider = consentSettingsProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public AttributionReporter get() {
        // Providers are read left to right in parameter order on every call. If any one of them
        // fails, construction stops before the module runs.
        return provideAttributionReporter(module, contextProvider.get(), isDebuggableProvider.get(), consentSettingsProvider.get(), appsFlyerProvider.get());
    }

    public static AttributionModule_ProvideAttributionReporterFactory create(AttributionModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Boolean> isDebuggableProvider, javax.inject.Provider<ConsentSettings> consentSettingsProvider, javax.inject.Provider<AppsFlyer> appsFlyerProvider) {
        return new AttributionModule_ProvideAttributionReporterFactory(module, contextProvider, isDebuggableProvider, consentSettingsProvider, appsFlyerProvider);
    }

    /**
     * Argument order must match the module's parameters: context, isDebuggable, consentSettings,
     * appsFlyer.
     */
    public static AttributionReporter provideAttributionReporter(AttributionModule module, Context context, Boolean isDebuggable, ConsentSettings consentSettings, AppsFlyer appsFlyer) {
        return Preconditions.checkNotNullFromProvides(module.provideAttributionReporter(context, isDebuggable, consentSettings, appsFlyer));
    }
}
