/*
 * Exposes a RegisterDeviceInteractorImpl as RegisterDeviceInteractor. get() takes an
 * implementation from an injected provider and passes it to
 * DeviceRegistrationModule.providesRegisterInteractor, which returns the same object. The static
 * providesRegisterInteractor calls the held module and applies Dagger's null check, and create
 * pairs the module with the implementation provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;

/**
 * Binds RegisterDeviceInteractor to RegisterDeviceInteractorImpl, built by the given provider.
 */
public final class DeviceRegistrationModule_ProvidesRegisterInteractorFactory implements Provider<RegisterDeviceInteractor> {
  private final DeviceRegistrationModule module;

  /**
   * Source of the concrete interactor; each get() on this factory calls it once.
   */
  private final Provider<RegisterDeviceInteractorImpl> registerDeviceInteractorImplProvider;

  public DeviceRegistrationModule_ProvidesRegisterInteractorFactory(
      DeviceRegistrationModule module, Provider<RegisterDeviceInteractorImpl> registerDeviceInteractorImplProvider) {
    this.module = module;
    this.registerDeviceInteractorImplProvider = registerDeviceInteractorImplProvider;
  }

  @Override
  public RegisterDeviceInteractor get() {
    return providesRegisterInteractor(module, registerDeviceInteractorImplProvider.get());
  }

  public static DeviceRegistrationModule_ProvidesRegisterInteractorFactory create(
      DeviceRegistrationModule module, Provider<RegisterDeviceInteractorImpl> registerDeviceInteractorImplProvider) {
    return new DeviceRegistrationModule_ProvidesRegisterInteractorFactory(module, registerDeviceInteractorImplProvider);
  }

  public static RegisterDeviceInteractor providesRegisterInteractor(DeviceRegistrationModule instance,
      RegisterDeviceInteractorImpl deviceInteractor) {
    // A null returned by the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterInteractor(deviceInteractor));
  }
}
