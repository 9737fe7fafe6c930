package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;

/**
 * Binds RegisterDeviceInteractor to RegisterDeviceInteractorImpl, built with no arguments.
 */
public final class DeviceRegistrationModule_ProvidesRegisterInteractorFactory implements Provider {
  private final DeviceRegistrationModule module;

  public DeviceRegistrationModule_ProvidesRegisterInteractorFactory(
      DeviceRegistrationModule module) {
    this.module = module;
  }

  @Override
  public RegisterDeviceInteractor get() {
    // The module passes its argument straight through, so each call yields a distinct interactor.
    return providesRegisterInteractor(module, new RegisterDeviceInteractorImpl());
  }

  public static DeviceRegistrationModule_ProvidesRegisterInteractorFactory create(
      DeviceRegistrationModule module) {
    return new DeviceRegistrationModule_ProvidesRegisterInteractorFactory(module);
  }

  public static RegisterDeviceInteractor providesRegisterInteractor(DeviceRegistrationModule instance,
      RegisterDeviceInteractorImpl deviceInteractor) {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterInteractor(deviceInteractor));
  }
}
