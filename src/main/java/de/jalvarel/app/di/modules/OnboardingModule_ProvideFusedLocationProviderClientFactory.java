/*
 * Gets a FusedLocationProviderClient from the OnboardingModule, which builds it from its stored
 * Activity via LocationServices; the factory needs no other input.
 */
package de.jalvarel.app.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideFusedLocationProviderClientFactory implements Provider {
  private final OnboardingModule module;

  public OnboardingModule_ProvideFusedLocationProviderClientFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each get() asks the module again, and the module calls LocationServices anew, so callers
    // share a client only if a scope caches this factory.
    return provideFusedLocationProviderClient(module);
  }

  public static OnboardingModule_ProvideFusedLocationProviderClientFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvideFusedLocationProviderClientFactory(module);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      OnboardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient());
  }
}
