/*
 * Builds MoreScreenOnboardingConfigImpl objects from three providers: shared preferences, remote
 * config and the profile repository. create stores the providers, and get resolves each of them
 * once per call and passes the values through newInstance to the constructor, so every get returns
 * a new config object.
 */
package de.jalvarel.app.business.profile;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.repository.ProfileRepository;

public final class MoreScreenOnboardingConfigImpl_Factory implements Provider<MoreScreenOnboardingConfigImpl> {
  private final javax.inject.Provider<SharedPreferences> prefsProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  public MoreScreenOnboardingConfigImpl_Factory(javax.inject.Provider<SharedPreferences> prefsProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MoreScreenOnboardingConfigImpl get() {
    // No provider is checked for null when it is stored, so a null provider only shows up here, as
    // a NullPointerException, and not when the factory is built.
    return newInstance(prefsProvider.get(), remoteConfigProvider.get(), profileRepositoryProvider.get());
  }

  public static MoreScreenOnboardingConfigImpl_Factory create(
      javax.inject.Provider<SharedPreferences> prefsProvider, javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
    return new MoreScreenOnboardingConfigImpl_Factory(prefsProvider, remoteConfigProvider, profileRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the config without wrapping each
   * dependency in a provider.
   */
  public static MoreScreenOnboardingConfigImpl newInstance(SharedPreferences prefs,
      RemoteConfig remoteConfig, ProfileRepository profileRepository) {
    return new MoreScreenOnboardingConfigImpl(prefs, remoteConfig, profileRepository);
  }
}
