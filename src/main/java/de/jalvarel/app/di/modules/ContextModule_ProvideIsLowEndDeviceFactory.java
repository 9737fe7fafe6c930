/*
 * Supplies a Boolean telling whether the hardware counts as low end, read through a held
 * ContextModule from ContextExt.isLowEndHardware on each get() call.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextModule_ProvideIsLowEndDeviceFactory implements Provider {
  private final ContextModule module;

  public ContextModule_ProvideIsLowEndDeviceFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsLowEndDevice(module);
  }

  public static ContextModule_ProvideIsLowEndDeviceFactory create(ContextModule module) {
    return new ContextModule_ProvideIsLowEndDeviceFactory(module);
  }

  public static Boolean provideIsLowEndDevice(ContextModule instance) {
    // A null result from the module raises a NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideIsLowEndDevice());
  }
}
