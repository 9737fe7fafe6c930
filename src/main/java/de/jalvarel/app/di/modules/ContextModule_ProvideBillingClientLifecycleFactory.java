/*
 * Produces a BillingClientLifecycle by calling provideBillingClientLifecycle on a held
 * ContextModule with a GoogleServicesAvailability taken from an injected provider. get() resolves
 * the availability first, and then the static helper invokes the module and rejects a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.billing.BillingClientLifecycle;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class ContextModule_ProvideBillingClientLifecycleFactory implements Provider {
  private final ContextModule module;

  private final javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider;

  public ContextModule_ProvideBillingClientLifecycleFactory(ContextModule module,
      javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider) {
    this.module = module;
    this.googleServicesAvailabilityProvider = googleServicesAvailabilityProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // Every call builds a fresh BillingClientLifecycleImpl through the module, since neither this
    // factory nor ContextModule keeps the previous one.
    return provideBillingClientLifecycle(module, googleServicesAvailabilityProvider.get());
  }

  public static ContextModule_ProvideBillingClientLifecycleFactory create(
      ContextModule module,
      javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider) {
    return new ContextModule_ProvideBillingClientLifecycleFactory(module, googleServicesAvailabilityProvider);
  }

  public static BillingClientLifecycle provideBillingClientLifecycle(ContextModule instance,
      GoogleServicesAvailability googleServicesAvailability) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientLifecycle(googleServicesAvailability));
  }
}
