/*
 * Supplies the default CoroutineDispatcher by calling providesDefaultDispatcher on a held
 * DispatcherModule each time get() runs.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Provider {
  /**
   * The module instance passed in at creation; this binding needs no other dependencies.
   */
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always get a dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
