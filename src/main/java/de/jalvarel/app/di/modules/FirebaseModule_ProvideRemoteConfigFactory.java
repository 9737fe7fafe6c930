/*
 * Supplies RemoteConfig by taking SharedPreferences from an injected provider and passing them to
 * provideRemoteConfig on a held FirebaseModule. get() resolves the preferences first, and then the
 * static helper invokes the module and rejects a null result.
 */
package de.jalvarel.app.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.firebase.RemoteConfig;

public final class FirebaseModule_ProvideRemoteConfigFactory implements Provider {
  private final FirebaseModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public FirebaseModule_ProvideRemoteConfigFactory(FirebaseModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfig get() {
    // Each call runs the module method again with freshly resolved preferences, so this factory
    // does not by itself make RemoteConfig a single instance.
    return provideRemoteConfig(module, sharedPreferencesProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigFactory create(FirebaseModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FirebaseModule_ProvideRemoteConfigFactory(module, sharedPreferencesProvider);
  }

  public static RemoteConfig provideRemoteConfig(FirebaseModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(sharedPreferences));
  }
}
