/*
 * Produces PoiService by calling the module's providePlaceService with a Retrofit fetched from
 * retrofitProvider on every get().
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.PoiService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvidePlaceServiceFactory implements Provider<PoiService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvidePlaceServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoiService get() {
    // get() and the static providePlaceService share one code path, so both apply the same null
    // check to the module's result.
    return providePlaceService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvidePlaceServiceFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // create() does no validation; it stores the module and provider exactly as passed.
    return new JalvarelServiceModule_ProvidePlaceServiceFactory(module, retrofitProvider);
  }

  public static PoiService providePlaceService(JalvarelServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceService(retrofit));
  }
}
