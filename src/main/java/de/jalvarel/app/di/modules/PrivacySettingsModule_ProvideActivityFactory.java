/*
 * Supplies the Activity held by PrivacySettingsModule. get asks the module on every call, and the
 * static provideActivity throws a NullPointerException if the module returns null, so this binding
 * cannot resolve to a missing Activity.
 */
package de.jalvarel.app.di.modules;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrivacySettingsModule_ProvideActivityFactory implements Provider {
  private final PrivacySettingsModule module;

  public PrivacySettingsModule_ProvideActivityFactory(PrivacySettingsModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static PrivacySettingsModule_ProvideActivityFactory create(
      PrivacySettingsModule module) {
    return new PrivacySettingsModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(PrivacySettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
