/*
 * Provides FeaturesService by passing a Retrofit from retrofitProvider into
 * JalvarelServiceModule.provideFeaturesService and null-checking the result. The dependencies are
 * fixed at construction, but their values are fetched only when get() runs.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.setup.FeaturesService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideFeaturesServiceFactory implements Provider<FeaturesService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideFeaturesServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturesService get() {
    // The Retrofit must be obtained before the module method can run. An exception from
    // retrofitProvider propagates unchanged, because nothing here catches it.
    return provideFeaturesService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideFeaturesServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideFeaturesServiceFactory(module, retrofitProvider);
  }

  public static FeaturesService provideFeaturesService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // A null result becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesService(retrofit));
  }
}
