/*
 * Supplies the screen density as a Float. DisplayMetrics come from an injected provider, and
 * ContextModule.provideDisplayMetricsDensity reads their density field. Because the steps are
 * split, the metrics come from a separate binding rather than from the module's context.
 */
package de.jalvarel.app.di.modules;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextModule_ProvideDisplayMetricsDensityFactory implements Provider {
  private final ContextModule module;

  private final javax.inject.Provider<DisplayMetrics> displayMetricsProvider;

  public ContextModule_ProvideDisplayMetricsDensityFactory(ContextModule module,
      javax.inject.Provider<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public Float get() {
    // The float density is boxed into a Float; for metrics with density 2.0 the result is Float
    // 2.0.
    return provideDisplayMetricsDensity(module, displayMetricsProvider.get());
  }

  public static ContextModule_ProvideDisplayMetricsDensityFactory create(ContextModule module,
      javax.inject.Provider<DisplayMetrics> displayMetricsProvider) {
    return new ContextModule_ProvideDisplayMetricsDensityFactory(module, displayMetricsProvider);
  }

  public static Float provideDisplayMetricsDensity(ContextModule instance,
      DisplayMetrics displayMetrics) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetricsDensity(displayMetrics));
  }
}
