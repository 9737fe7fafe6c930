/*
 * Supplies an Activity by calling MainModule.provideActivity with no arguments. The MainModule
 * instance given to create decides which Activity is returned.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideActivityFactory implements Provider<Activity> {
  private final MainModule module;

  public MainModule_ProvideActivityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static MainModule_ProvideActivityFactory create(MainModule module) {
    return new MainModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(MainModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
