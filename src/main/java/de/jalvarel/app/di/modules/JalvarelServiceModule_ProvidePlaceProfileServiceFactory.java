/*
 * Supplies PoiProfileService, built by the module's providePlaceProfileService from a Retrofit
 * that retrofitProvider yields on each get(). The factory holds only the module and the provider,
 * so each call costs one provider lookup and one module call.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.PoiProfileService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvidePlaceProfileServiceFactory implements Provider<PoiProfileService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvidePlaceProfileServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoiProfileService get() {
    return providePlaceProfileService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvidePlaceProfileServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvidePlaceProfileServiceFactory(module, retrofitProvider);
  }

  public static PoiProfileService providePlaceProfileService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // A null from providePlaceProfileService is not passed along; NullPointerException is thrown
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceProfileService(retrofit));
  }
}
