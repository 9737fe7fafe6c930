/*
 * Supplies DisplayMetrics by asking a held ContextModule, which reads them from its context's
 * resources on each get() call.
 */
package de.jalvarel.app.di.modules;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextModule_ProvideDisplayMetricsFactory implements Provider {
  private final ContextModule module;

  public ContextModule_ProvideDisplayMetricsFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module);
  }

  public static ContextModule_ProvideDisplayMetricsFactory create(ContextModule module) {
    return new ContextModule_ProvideDisplayMetricsFactory(module);
  }

  public static DisplayMetrics provideDisplayMetrics(ContextModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics());
  }
}
