/*
 * Returns the Play services SettingsClient that OnboardingModule builds from its stored Activity;
 * each get() calls the module again, so no client is shared unless a scope caches this factory.
 */
package de.jalvarel.app.di.modules;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideSettingsClientFactory implements Provider {
  private final OnboardingModule module;

  public OnboardingModule_ProvideSettingsClientFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module);
  }

  public static OnboardingModule_ProvideSettingsClientFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideSettingsClientFactory(module);
  }

  public static SettingsClient provideSettingsClient(OnboardingModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient());
  }
}
