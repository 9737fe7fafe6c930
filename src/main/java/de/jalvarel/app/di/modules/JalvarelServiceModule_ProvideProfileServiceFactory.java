/*
 * Supplies ProfileService on demand. get() takes a Retrofit from retrofitProvider, hands it to the
 * module's provideProfileService, and returns the result after a null check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.ProfileService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideProfileServiceFactory implements Provider<ProfileService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideProfileServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // The provider is stored, not a Retrofit, so creating this factory does not request a
    // Retrofit.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideProfileServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
  }
}
