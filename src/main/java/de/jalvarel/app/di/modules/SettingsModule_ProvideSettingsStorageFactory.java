/*
 * Supplies SettingsStorage by taking a Context from the held provider and passing it to
 * SettingsModule.provideSettingsStorage. The module and provider are set once in the constructor.
 * The module method builds a new SettingsStorageImpl each time, so every get() returns a distinct
 * storage object.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.settings.SettingsStorage;

public final class SettingsModule_ProvideSettingsStorageFactory implements Provider {
  private final SettingsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public SettingsModule_ProvideSettingsStorageFactory(SettingsModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * For example, two get() calls yield two separate SettingsStorageImpl objects, since nothing is
   * cached here and the module constructs anew.
   */
  @Override
  public SettingsStorage get() {
    return provideSettingsStorage(module, contextProvider.get());
  }

  /**
   * Forwards both arguments to the constructor unchanged.
   */
  public static SettingsModule_ProvideSettingsStorageFactory create(SettingsModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsStorageFactory(module, contextProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw rather than return.
   */
  public static SettingsStorage provideSettingsStorage(SettingsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsStorage(context));
  }
}
