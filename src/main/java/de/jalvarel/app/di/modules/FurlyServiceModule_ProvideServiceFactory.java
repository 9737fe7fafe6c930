/*
 * Builds the FurlyService by collecting a TokenProvider, a client version String, a Gson instance
 * and the SettingsStorage from their providers and handing all four to
 * FurlyServiceModule.provideService. The factory keeps only the module and the providers; each get
 * asks every provider again and calls the module again. The static provideService is the single
 * code path and accepts already resolved values.
 */
package de.jalvarel.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.FurlyService;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;

public final class FurlyServiceModule_ProvideServiceFactory implements Provider<FurlyService> {
  private final FurlyServiceModule module;

  private final javax.inject.Provider<TokenProvider> tokenProvider;

  /**
   * A plain String binding, so the qualifier that separates it from other String bindings is set
   * where this factory is wired up.
   */
  private final javax.inject.Provider<String> clientVersionProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  public FurlyServiceModule_ProvideServiceFactory(FurlyServiceModule module,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<String> clientVersionProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.clientVersionProvider = clientVersionProvider;
    this.gsonProvider = gsonProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public FurlyService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order token,
    // client version, Gson, settings; a provider that throws stops the rest from running.
    return provideService(module, tokenProvider.get(), clientVersionProvider.get(), gsonProvider.get(), settingsStorageProvider.get());
  }

  public static FurlyServiceModule_ProvideServiceFactory create(FurlyServiceModule module,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<String> clientVersionProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider) {
    return new FurlyServiceModule_ProvideServiceFactory(module, tokenProvider, clientVersionProvider, gsonProvider, settingsStorageProvider);
  }

  public static FurlyService provideService(FurlyServiceModule module, TokenProvider tokenProvider,
      String clientVersion, Gson gson, SettingsStorage settingsStorage) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideService(tokenProvider, clientVersion, gson, settingsStorage));
  }
}
