/*
 * Builds ProfileInteractorImpl objects for Dagger from twelve dependencies, among them the profile
 * repository, several services, Rx schedulers, a cache, settings storage and the current profile
 * id. Each dependency sits behind its own javax.inject.Provider. create stores the providers, and
 * get resolves all twelve on every call and passes them through newInstance to the constructor.
 * Nothing is cached here, so each get returns a new interactor, and any sharing of the underlying
 * objects comes from how the providers are bound. The three parameter lists must stay in the same
 * order, since get and create forward arguments purely by position.
 */
package de.jalvarel.app.business.profile;

import dagger.internal.Provider;

import de.jalvarel.app.api.LoginService;
import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.api.setup.FeaturesService;
import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.repository.ProfileRepository;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;

public final class ProfileInteractorImpl_Factory implements Provider<ProfileInteractorImpl> {
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;

  private final javax.inject.Provider<LoginService> loginServiceProvider;

  private final javax.inject.Provider<ProfileService> profileServiceProvider;

  private final javax.inject.Provider<FeaturesService> featuresServiceProvider;

  /**
   * This field is named like the type it delivers, but it holds a javax.inject.Provider of
   * TokenProvider. get calls its get method to obtain the TokenProvider that is passed on to
   * newInstance.
   */
  private final javax.inject.Provider<TokenProvider> tokenProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<AppsFlyer> appsFlyerProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  /**
   * The profile id is the only String dependency here, so its type alone identifies it. Adding a
   * second String parameter would leave position as the only guard against mixing the two up.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  public ProfileInteractorImpl_Factory(javax.inject.Provider<ProfileRepository> repositoryProvider,
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<ProfileService> profileServiceProvider,
      javax.inject.Provider<FeaturesService> featuresServiceProvider, javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AppsFlyer> appsFlyerProvider, javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider, javax.inject.Provider<String> profileIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.tokenProvider = tokenProvider;
    this.schedulers2Provider = schedulers2Provider;
    this.cacheProvider = cacheProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.profileIdProvider = profileIdProvider;
  }

  @Override
  public ProfileInteractorImpl get() {
    // All twelve providers are called on each get, left to right in parameter order. An exception
    // from any of them aborts the build after the earlier providers have already produced their
    // values.
    return newInstance(repositoryProvider.get(), loginServiceProvider.get(), profileServiceProvider.get(), featuresServiceProvider.get(), tokenProvider.get(), schedulers2Provider.get(), cacheProvider.get(), appsFlyerProvider.get(), settingsStorageProvider.get(), validReactionsRepositoryProvider.get(), firebaseProvider.get(), profileIdProvider.get());
  }

  public static ProfileInteractorImpl_Factory create(javax.inject.Provider<ProfileRepository> repositoryProvider,
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<ProfileService> profileServiceProvider,
      javax.inject.Provider<FeaturesService> featuresServiceProvider, javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AppsFlyer> appsFlyerProvider, javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider, javax.inject.Provider<String> profileIdProvider) {
    return new ProfileInteractorImpl_Factory(repositoryProvider, loginServiceProvider, profileServiceProvider, featuresServiceProvider, tokenProvider, schedulers2Provider, cacheProvider, appsFlyerProvider, settingsStorageProvider, validReactionsRepositoryProvider, firebaseProvider, profileIdProvider);
  }

  /**
   * Because this is the single place that calls the constructor, get and any caller that already
   * holds resolved values build the interactor in the same way.
   */
  public static ProfileInteractorImpl newInstance(ProfileRepository repository,
      LoginService loginService, ProfileService profileService, FeaturesService featuresService,
      TokenProvider tokenProvider, RxSchedulers2 schedulers2, Cache cache, AppsFlyer appsFlyer,
      SettingsStorage settingsStorage, ValidReactionsRepository validReactionsRepository,
      FirebaseInteractor firebaseInteractor, String profileId) {
    return new ProfileInteractorImpl(repository, loginService, profileService, featuresService, tokenProvider, schedulers2, cache, appsFlyer, settingsStorage, validReactionsRepository, firebaseInteractor, profileId);
  }
}
