/*
 * Supplies RegistrationService by calling the module's provideRegistrationService with a Retrofit
 * that retrofitProvider returns when get() runs. Apart from the module and provider references set
 * in the constructor, nothing is stored between calls.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.RegistrationService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideRegistrationServiceFactory implements Provider<RegistrationService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideRegistrationServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    return provideRegistrationService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideRegistrationServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // A static shortcut for the constructor. The arguments are stored unchecked, so problems with
    // them show up only on get().
    return new JalvarelServiceModule_ProvideRegistrationServiceFactory(module, retrofitProvider);
  }

  public static RegistrationService provideRegistrationService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // A null module result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationService(retrofit));
  }
}
