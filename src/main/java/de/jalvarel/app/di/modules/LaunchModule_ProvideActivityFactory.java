/*
 * Supplies an Activity by calling LaunchModule.provideActivity with no arguments. Which Activity
 * comes back is decided by the LaunchModule instance given to create.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LaunchModule_ProvideActivityFactory implements Provider<Activity> {
  private final LaunchModule module;

  public LaunchModule_ProvideActivityFactory(LaunchModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static LaunchModule_ProvideActivityFactory create(LaunchModule module) {
    return new LaunchModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(LaunchModule module) {
    // Throws NullPointerException if the module has no Activity to return.
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
