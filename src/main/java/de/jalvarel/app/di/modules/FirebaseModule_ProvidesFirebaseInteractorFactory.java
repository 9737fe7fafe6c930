/*
 * Supplies a FirebaseInteractor by gathering a Context, the ConsentSettings and the
 * SettingsStorage from three injected providers and passing them to providesFirebaseInteractor on
 * a held FirebaseModule. get() resolves the dependencies, and the static helper runs the module
 * method and applies Dagger's null check. create wires a module to the three providers, while
 * callers holding ready objects can use the static providesFirebaseInteractor directly.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class FirebaseModule_ProvidesFirebaseInteractorFactory implements Provider {
  private final FirebaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ConsentSettings> consentSettingsProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  public FirebaseModule_ProvidesFirebaseInteractorFactory(FirebaseModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConsentSettings> consentSettingsProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentSettingsProvider = consentSettingsProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public FirebaseInteractor get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the consent
    // settings, then the settings storage. An exception in one skips the rest.
    return providesFirebaseInteractor(module, contextProvider.get(), consentSettingsProvider.get(), settingsStorageProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseInteractorFactory create(FirebaseModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConsentSettings> consentSettingsProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    return new FirebaseModule_ProvidesFirebaseInteractorFactory(module, contextProvider, consentSettingsProvider, settingsStorageProvider);
  }

  public static FirebaseInteractor providesFirebaseInteractor(FirebaseModule instance,
      Context context, ConsentSettings consentSettings, SettingsStorage settingsStorage) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseInteractor(context, consentSettings, settingsStorage));
  }
}
