/*
 * Creates the GoogleAdProvider from a Context, the SettingsStorage, a GoogleAdsCache and the
 * RemoteConfig, each taken from its own provider and passed to
 * GoogleAdsModule.providesAGoogleAdProvider. The cache reaches this factory through a provider, so
 * the object it receives depends on how the GoogleAdsCache binding is scoped, for example one from
 * GoogleAdsModule_ProvidesAdManagerCacheFactory. Every get asks all four providers again and calls
 * the module method again.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.adserver.GoogleAdProvider;
import de.jalvarel.app.business.adserver.GoogleAdsCache;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class GoogleAdsModule_ProvidesAGoogleAdProviderFactory implements Provider<GoogleAdProvider> {
  private final GoogleAdsModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  /**
   * Source of the GoogleAdsCache handed to the ad provider; unless that binding is scoped, each
   * get may receive a different cache.
   */
  private final javax.inject.Provider<GoogleAdsCache> googleAdsCacheProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  public GoogleAdsModule_ProvidesAGoogleAdProviderFactory(GoogleAdsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<GoogleAdsCache> googleAdsCacheProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAdsCacheProvider = googleAdsCacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GoogleAdProvider get() {
    // The providers are asked left to right in the order context, settings, cache, remote config,
    // and an exception from one stops the ones after it.
    return providesAGoogleAdProvider(module, contextProvider.get(), settingsStorageProvider.get(), googleAdsCacheProvider.get(), remoteConfigProvider.get());
  }

  public static GoogleAdsModule_ProvidesAGoogleAdProviderFactory create(GoogleAdsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<GoogleAdsCache> googleAdsCacheProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new GoogleAdsModule_ProvidesAGoogleAdProviderFactory(module, contextProvider, settingsStorageProvider, googleAdsCacheProvider, remoteConfigProvider);
  }

  public static GoogleAdProvider providesAGoogleAdProvider(GoogleAdsModule module, Context context,
      SettingsStorage settingsStorage, GoogleAdsCache googleAdsCache,
      RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAGoogleAdProvider(context, settingsStorage, googleAdsCache, remoteConfig));
  }
}
