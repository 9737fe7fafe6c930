/*
 * Supplies TrackingInteractor by handing a TrackingInteractorImpl from its provider to
 * BizPostTrackingModule. The module's result is returned once Dagger confirms it is not null. Each
 * get() repeats both steps, and create() builds the factory from a module and a provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.tracking.TrackingInteractor;
import de.jalvarel.app.business.tracking.TrackingInteractorImpl;

public final class BizPostTrackingModule_ProvideTrackingInteractorFactory implements Provider<TrackingInteractor> {
    private final BizPostTrackingModule module;

    /**
     * Held as a provider rather than an instance, so resolution waits until get() runs and happens
     * again on every call.
     */
    private final javax.inject.Provider<TrackingInteractorImpl> trackingInteractorImplProvider;

    public BizPostTrackingModule_ProvideTrackingInteractorFactory(BizPostTrackingModule module, javax.inject.Provider<TrackingInteractorImpl> trackingInteractorImplProvider) {
        this.module = module;
        this.trackingInteractorImplProvider = trackingInteractorImplProvider;
    }

    @Override
    public TrackingInteractor get() {
        return provideTrackingInteractor(module, trackingInteractorImplProvider.get());
    }

    public static BizPostTrackingModule_ProvideTrackingInteractorFactory create(BizPostTrackingModule module, javax.inject.Provider<TrackingInteractorImpl> trackingInteractorImplProvider) {
        return new BizPostTrackingModule_ProvideTrackingInteractorFactory(module, trackingInteractorImplProvider);
    }

    /**
     * Follows the same null rule as get() and throws if the module method returns null.
     */
    public static TrackingInteractor provideTrackingInteractor(BizPostTrackingModule module, TrackingInteractorImpl trackingInteractorImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideTrackingInteractor(trackingInteractorImpl));
    }
}
