/*
 * Supplies PoiFeedService, obtained by passing a Retrofit from retrofitProvider to the module's
 * providePlaceFeedService. Each get() repeats the provider lookup and the module call, and no
 * instance is retained.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.PoiFeedService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvidePlaceFeedServiceFactory implements Provider<PoiFeedService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvidePlaceFeedServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PoiFeedService get() {
    return providePlaceFeedService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvidePlaceFeedServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvidePlaceFeedServiceFactory(module, retrofitProvider);
  }

  public static PoiFeedService providePlaceFeedService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // The returned object is whatever the module builds. checkNotNullFromProvides only guarantees
    // that it is not null, and throws NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceFeedService(retrofit));
  }
}
