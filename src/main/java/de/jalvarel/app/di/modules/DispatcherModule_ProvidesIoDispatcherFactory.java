/*
 * Wraps one DispatcherModule so the IO dispatcher can be requested through the Provider interface;
 * get and the static providesIoDispatcher both end in the module's own method.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the IO CoroutineDispatcher from the module instance passed in at construction.
 */
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    // A null from the module throws here rather than reaching the code that asked for the
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
