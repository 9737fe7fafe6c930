/*
 * Supplies ConsentSettings by asking the held Context provider for a Context and passing it to
 * SettingsModule.provideConsentSettings. The module and Context provider are fixed at
 * construction. Callers may either build the factory with create or call the static helper
 * directly with a Context they already hold.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.settings.ConsentSettings;

public final class SettingsModule_ProvideConsentSettingsFactory implements Provider {
  private final SettingsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public SettingsModule_ProvideConsentSettingsFactory(SettingsModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a Context from contextProvider on every call and caches nothing. The result depends on
   * what the module method returns for that Context.
   */
  @Override
  public ConsentSettings get() {
    return provideConsentSettings(module, contextProvider.get());
  }

  /**
   * Static shortcut that only forwards both arguments to the constructor and adds no checks.
   */
  public static SettingsModule_ProvideConsentSettingsFactory create(SettingsModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SettingsModule_ProvideConsentSettingsFactory(module, contextProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if provideConsentSettings returns null for the given
   * Context.
   */
  public static ConsentSettings provideConsentSettings(SettingsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentSettings(context));
  }
}
