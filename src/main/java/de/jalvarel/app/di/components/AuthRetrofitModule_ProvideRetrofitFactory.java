/*
 * Supplies the Retrofit client for the auth bindings. get() resolves a Gson, a TokenProvider and a
 * SettingsStorage from their providers and passes them, with the stored AuthRetrofitModule, to the
 * static provideRetrofit helper. That helper calls the module's provideRetrofit and throws on a
 * null result. Every get() resolves the three dependencies and calls the module again, so whether
 * one Retrofit is shared depends on scoping applied outside this class.
 */
package de.jalvarel.app.di.components;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;

import retrofit2.Retrofit;

public final class AuthRetrofitModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final AuthRetrofitModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * Despite its name, this field is a Provider of TokenProvider; calling get() on it yields the
   * TokenProvider object, not a token.
   */
  private final javax.inject.Provider<TokenProvider> tokenProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  public AuthRetrofitModule_ProvideRetrofitFactory(AuthRetrofitModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.tokenProvider = tokenProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), tokenProvider.get(), settingsStorageProvider.get());
  }

  public static AuthRetrofitModule_ProvideRetrofitFactory create(AuthRetrofitModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    return new AuthRetrofitModule_ProvideRetrofitFactory(module, gsonProvider, tokenProvider, settingsStorageProvider);
  }

  public static Retrofit provideRetrofit(AuthRetrofitModule instance, Gson gson,
      TokenProvider tokenProvider, SettingsStorage settingsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, tokenProvider, settingsStorage));
  }
}
