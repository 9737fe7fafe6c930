package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;

import retrofit2.Retrofit;

/**
 * Supplies JalvarelService by asking the module with a Retrofit fetched on every get(). Nothing is
 * cached here, so reuse depends on the scope wrapping this provider.
 */
public final class JalvarelServiceModule_ProvideServiceFactory implements Provider {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JalvarelService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideServiceFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JalvarelService provideService(JalvarelServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
