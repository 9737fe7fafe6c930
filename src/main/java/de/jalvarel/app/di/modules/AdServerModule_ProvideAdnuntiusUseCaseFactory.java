/*
 * Builds an AdnuntiusUseCase from the String that hoodidProvider supplies. Each get() reads the
 * string afresh and hands it to AdServerModule, whose result must not be null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.adserver.AdnuntiusUseCase;

public final class AdServerModule_ProvideAdnuntiusUseCaseFactory implements Provider<AdnuntiusUseCase> {

    private final AdServerModule module;

    /**
     * Read on every get() rather than captured at construction, so the module always receives the
     * provider's current value.
     */
    private final javax.inject.Provider<String> hoodidProvider;

    public AdServerModule_ProvideAdnuntiusUseCaseFactory(AdServerModule module,
                                                         javax.inject.Provider<String> hoodidProvider) {
        this.module = module;
        this.hoodidProvider = hoodidProvider;
    }

    @Override
    public AdnuntiusUseCase get() {
        return provideAdnuntiusUseCase(module, hoodidProvider.get());
    }

    public static AdnuntiusUseCase provideAdnuntiusUseCase(AdServerModule module, String hoodid) {
        return Preconditions.checkNotNullFromProvides(module.provideAdnuntiusUseCase(hoodid));
    }
}
