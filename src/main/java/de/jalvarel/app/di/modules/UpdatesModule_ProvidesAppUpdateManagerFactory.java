/*
 * Supplies the Play Core AppUpdateManager by taking a Context from the held provider and passing
 * it to UpdatesModule.providesAppUpdateManager. The module and Context provider are fixed at
 * construction. The create method and the static helper give two entry points, one for building
 * the factory and one for a single value from a known Context.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdatesModule_ProvidesAppUpdateManagerFactory implements Provider {
  private final UpdatesModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public UpdatesModule_ProvidesAppUpdateManagerFactory(UpdatesModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Draws a Context from contextProvider on each call and keeps no manager, so repeated calls rely
   * on the module method for any reuse.
   */
  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager(module, contextProvider.get());
  }

  /**
   * Forwards both arguments to the constructor with no extra checks.
   */
  public static UpdatesModule_ProvidesAppUpdateManagerFactory create(UpdatesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new UpdatesModule_ProvidesAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * A null from providesAppUpdateManager makes checkNotNullFromProvides throw.
   */
  public static AppUpdateManager providesAppUpdateManager(UpdatesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager(context));
  }
}
