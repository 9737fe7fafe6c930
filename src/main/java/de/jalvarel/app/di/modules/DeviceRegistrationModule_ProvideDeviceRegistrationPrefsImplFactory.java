package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.notifications.DeviceRegistrationPrefs;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;

/**
 * Binds DeviceRegistrationPrefs to DeviceRegistrationPrefsImpl, built here with its no-argument
 * constructor.
 */
public final class DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory implements Provider {
  private final DeviceRegistrationModule module;

  public DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory(
      DeviceRegistrationModule module) {
    this.module = module;
  }

  @Override
  public DeviceRegistrationPrefs get() {
    // Each get() builds a new prefs object, so two injections never share one instance.
    return provideDeviceRegistrationPrefsImpl(module, new DeviceRegistrationPrefsImpl());
  }

  public static DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory create(
      DeviceRegistrationModule module) {
    return new DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory(module);
  }

  public static DeviceRegistrationPrefs provideDeviceRegistrationPrefsImpl(
      DeviceRegistrationModule instance, DeviceRegistrationPrefsImpl deviceRegistrationPrefs) {
    // The module returns its argument as is, so this null check fails only if the module changes.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationPrefsImpl(deviceRegistrationPrefs));
  }
}
