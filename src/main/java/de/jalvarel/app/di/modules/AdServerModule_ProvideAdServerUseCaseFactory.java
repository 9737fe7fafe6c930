/*
 * Supplies AdServerUseCase. Each get() takes an AdServerUseCaseImpl from the upstream provider,
 * passes it through AdServerModule's provide method, and null-checks the result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.adserver.AdServerUseCase;
import de.jalvarel.app.business.adserver.AdServerUseCaseImpl;

public final class AdServerModule_ProvideAdServerUseCaseFactory implements Provider<AdServerUseCase> {
    private final AdServerModule module;

    private final javax.inject.Provider<AdServerUseCaseImpl> adServerUseCaseImplProvider;

    public AdServerModule_ProvideAdServerUseCaseFactory(AdServerModule module, javax.inject.Provider<AdServerUseCaseImpl> adServerUseCaseImplProvider) {
        this.module = module;
        this.adServerUseCaseImplProvider = adServerUseCaseImplProvider;
    }

    @Override
    public AdServerUseCase get() {
        // The implementation is resolved before the module call, so a failure while building it
        // surfaces here rather than inside the module.
        return provideAdServerUseCase(module, adServerUseCaseImplProvider.get());
    }

    /**
     * Shared by get() and by direct callers that already hold both arguments.
     */
    public static AdServerUseCase provideAdServerUseCase(AdServerModule module, AdServerUseCaseImpl adServerUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideAdServerUseCase(adServerUseCaseImpl));
    }
}
