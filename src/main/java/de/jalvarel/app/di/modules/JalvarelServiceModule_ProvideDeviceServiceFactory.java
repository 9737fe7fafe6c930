/*
 * Builds DeviceService by handing a Retrofit from retrofitProvider to the module's
 * provideDeviceService. get() and direct callers of the static helper share the same path: a
 * module call followed by a null check.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.DeviceService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideDeviceServiceFactory implements Provider<DeviceService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideDeviceServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // The Retrofit is requested from the provider on every call, and this class holds no
    // DeviceService between calls.
    return provideDeviceService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideDeviceServiceFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideDeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceService provideDeviceService(JalvarelServiceModule instance, Retrofit retrofit) {
    // A NullPointerException here means the module returned null for the given Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceService(retrofit));
  }
}
