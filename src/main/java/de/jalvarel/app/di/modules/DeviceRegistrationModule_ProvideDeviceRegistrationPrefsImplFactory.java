/*
 * Exposes a DeviceRegistrationPrefsImpl as DeviceRegistrationPrefs by passing each object from an
 * injected provider to DeviceRegistrationModule.provideDeviceRegistrationPrefsImpl, which returns
 * it unchanged. get() resolves the implementation, and the static helper calls the held module and
 * rejects null. create pairs a module with the implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.notifications.DeviceRegistrationPrefs;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;

/**
 * Binds DeviceRegistrationPrefs to the DeviceRegistrationPrefsImpl that the given provider builds.
 */
public final class DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory implements Provider<DeviceRegistrationPrefs> {
  private final DeviceRegistrationModule module;

  private final Provider<DeviceRegistrationPrefsImpl> deviceRegistrationPrefsImplProvider;

  public DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory(
      DeviceRegistrationModule module, Provider<DeviceRegistrationPrefsImpl> deviceRegistrationPrefsImplProvider) {
    this.module = module;
    this.deviceRegistrationPrefsImplProvider = deviceRegistrationPrefsImplProvider;
  }

  @Override
  public DeviceRegistrationPrefs get() {
    // The interface hands out whatever instance the implementation provider gives. A provider that
    // reuses its object yields one shared prefs object, while one that builds anew yields a new
    // object per call.
    return provideDeviceRegistrationPrefsImpl(module, deviceRegistrationPrefsImplProvider.get());
  }

  public static DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory create(
      DeviceRegistrationModule module, Provider<DeviceRegistrationPrefsImpl> deviceRegistrationPrefsImplProvider) {
    return new DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory(module, deviceRegistrationPrefsImplProvider);
  }

  public static DeviceRegistrationPrefs provideDeviceRegistrationPrefsImpl(
      DeviceRegistrationModule instance, DeviceRegistrationPrefsImpl deviceRegistrationPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationPrefsImpl(deviceRegistrationPrefs));
  }
}
