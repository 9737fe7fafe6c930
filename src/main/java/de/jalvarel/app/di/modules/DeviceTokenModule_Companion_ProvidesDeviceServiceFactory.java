/*
 * Supplies a DeviceService built from a Retrofit instance taken from an injected provider. It goes
 * through the static DeviceTokenModule.Companion.providesDeviceService, so no module object is
 * held.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.DeviceService;

import retrofit2.Retrofit;

public final class DeviceTokenModule_Companion_ProvidesDeviceServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DeviceTokenModule_Companion_ProvidesDeviceServiceFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    // The Retrofit provider is asked on each call, and the companion method runs again each time.
    return providesDeviceService(retrofitProvider.get());
  }

  public static DeviceTokenModule_Companion_ProvidesDeviceServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DeviceTokenModule_Companion_ProvidesDeviceServiceFactory(retrofitProvider);
  }

  public static DeviceService providesDeviceService(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceTokenModule.Companion.providesDeviceService(retrofit));
  }
}
