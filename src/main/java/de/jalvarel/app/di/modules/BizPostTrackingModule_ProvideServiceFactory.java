/*
 * Supplies TrackingService from a Retrofit instance. get() fetches Retrofit from retrofitProvider
 * and passes it to BizPostTrackingModule.provideService, then returns that method's non-null
 * result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.TrackingService;

import retrofit2.Retrofit;

public final class BizPostTrackingModule_ProvideServiceFactory implements Provider<TrackingService> {
    private final BizPostTrackingModule module;

    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public BizPostTrackingModule_ProvideServiceFactory(BizPostTrackingModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TrackingService get() {
        // Retrofit is resolved on each call, so the service is built from whatever Retrofit that
        // provider currently yields.
        return provideService(module, retrofitProvider.get());
    }

    public static BizPostTrackingModule_ProvideServiceFactory create(BizPostTrackingModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new BizPostTrackingModule_ProvideServiceFactory(module, retrofitProvider);
    }

    /**
     * A static path for code that already holds a module and a Retrofit, so no providers are
     * involved.
     */
    public static TrackingService provideService(BizPostTrackingModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideService(retrofit));
    }
}
