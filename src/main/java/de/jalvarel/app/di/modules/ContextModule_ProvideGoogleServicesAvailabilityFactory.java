/*
 * Supplies a GoogleServicesAvailability through a held ContextModule, which wraps the current Play
 * services check in a new GoogleServicesAvailabilityImpl.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class ContextModule_ProvideGoogleServicesAvailabilityFactory implements Provider {
  private final ContextModule module;

  public ContextModule_ProvideGoogleServicesAvailabilityFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public GoogleServicesAvailability get() {
    // Nothing is cached here, so each get() repeats the availability check and returns a distinct
    // object.
    return provideGoogleServicesAvailability(module);
  }

  public static ContextModule_ProvideGoogleServicesAvailabilityFactory create(
      ContextModule module) {
    return new ContextModule_ProvideGoogleServicesAvailabilityFactory(module);
  }

  public static GoogleServicesAvailability provideGoogleServicesAvailability(ContextModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleServicesAvailability());
  }
}
