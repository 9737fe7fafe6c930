/*
 * Supplies LoginService by feeding a Retrofit taken from retrofitProvider into the module's
 * provideLoginService. The static provideLoginService helper does the module call and the null
 * check, and get() only adds the provider lookup in front of it.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.LoginService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideLoginServiceFactory implements Provider<LoginService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideLoginServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideLoginService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideLoginServiceFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Equivalent to calling the constructor. Neither argument is checked here, so a null module
    // fails only when get() runs.
    return new JalvarelServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService provideLoginService(JalvarelServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
