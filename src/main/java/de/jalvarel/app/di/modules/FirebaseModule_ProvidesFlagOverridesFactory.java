/*
 * Supplies the SharedPreferences used for flag overrides by asking FirebaseModule for them with a
 * Context taken from the injected provider. Callers either build the factory through create and
 * then call get, or call the static providesFlagOverrides directly when they already hold a
 * Context.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseModule_ProvidesFlagOverridesFactory implements Provider<SharedPreferences> {
  private final FirebaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public FirebaseModule_ProvidesFlagOverridesFactory(FirebaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesFlagOverrides(module, contextProvider.get());
  }

  public static FirebaseModule_ProvidesFlagOverridesFactory create(FirebaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new FirebaseModule_ProvidesFlagOverridesFactory(module, contextProvider);
  }

  public static SharedPreferences providesFlagOverrides(FirebaseModule module, Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.providesFlagOverrides(context));
  }
}
