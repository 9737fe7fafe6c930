/*
 * Supplies PushService through the module's providePushNotificationsService, which receives a
 * Retrofit obtained from retrofitProvider at each get(). The static helper holds the whole logic,
 * a module call plus a null check, and can be used without constructing the factory.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.PushService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvidePushNotificationsServiceFactory implements Provider<PushService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvidePushNotificationsServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushService get() {
    // If retrofitProvider.get() throws, the call stops before the module is reached.
    return providePushNotificationsService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvidePushNotificationsServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvidePushNotificationsServiceFactory(module, retrofitProvider);
  }

  public static PushService providePushNotificationsService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsService(retrofit));
  }
}
