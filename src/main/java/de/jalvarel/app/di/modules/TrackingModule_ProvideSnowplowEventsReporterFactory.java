/*
 * Supplies a SnowplowEventsReporter by calling TrackingModule.provideSnowplowEventsReporter, which
 * needs no arguments. The held module is the factory's only state, and each request reaches the
 * module again.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.tracking.SnowplowEventsReporter;

public final class TrackingModule_ProvideSnowplowEventsReporterFactory implements Provider {
  private final TrackingModule module;

  public TrackingModule_ProvideSnowplowEventsReporterFactory(TrackingModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so whether one reporter is shared across calls depends on the module
   * method.
   */
  @Override
  public SnowplowEventsReporter get() {
    return provideSnowplowEventsReporter(module);
  }

  /**
   * Builds a factory around the given module without checking it.
   */
  public static TrackingModule_ProvideSnowplowEventsReporterFactory create(TrackingModule module) {
    return new TrackingModule_ProvideSnowplowEventsReporterFactory(module);
  }

  /**
   * Throws through checkNotNullFromProvides when the module returns null instead of a reporter.
   */
  public static SnowplowEventsReporter provideSnowplowEventsReporter(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowEventsReporter());
  }
}
