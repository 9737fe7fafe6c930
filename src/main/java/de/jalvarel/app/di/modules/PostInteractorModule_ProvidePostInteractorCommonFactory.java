/*
 * Builds the PostInteractorCommon object for the Dagger graph from eight dependencies:
 * JalvarelService, RxSchedulers2, a Cache, a profile id String, ValidReactionsRepository,
 * SettingsStorage, RemoteConfig and FirebaseInteractor. The constructor only stores the module and
 * one provider per dependency, so nothing is resolved when the factory is built. get resolves
 * every provider and passes the values in a fixed order to the static providePostInteractorCommon.
 * That method delegates to PostInteractorModule and fails at once if the module returns null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class PostInteractorModule_ProvidePostInteractorCommonFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<Cache> postCacheProvider;

  /**
   * Typed only as String here; its value becomes the fourth argument of the module call, right
   * after the cache.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  public PostInteractorModule_ProvidePostInteractorCommonFactory(PostInteractorModule module,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<Cache> postCacheProvider,
      javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
    this.postCacheProvider = postCacheProvider;
    this.profileIdProvider = profileIdProvider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
  }

  @Override
  public PostInteractorCommon get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from serviceProvider first to firebaseInteractorProvider last. An exception from any
    // provider stops construction before the module method runs. The position of each value must
    // match the parameter order of providePostInteractorCommon.
    return providePostInteractorCommon(module, serviceProvider.get(), schedulersProvider.get(), postCacheProvider.get(), profileIdProvider.get(), validReactionsRepositoryProvider.get(), settingsStorageProvider.get(), remoteConfigProvider.get(), firebaseInteractorProvider.get());
  }

  /**
   * Static entry point for wiring. It takes the same nine arguments as the constructor, in the
   * same order, and returns a new factory without resolving any provider.
   */
  public static PostInteractorModule_ProvidePostInteractorCommonFactory create(
      PostInteractorModule module, javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<Cache> postCacheProvider,
      javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    return new PostInteractorModule_ProvidePostInteractorCommonFactory(module, serviceProvider, schedulersProvider, postCacheProvider, profileIdProvider, validReactionsRepositoryProvider, settingsStorageProvider, remoteConfigProvider, firebaseInteractorProvider);
  }

  public static PostInteractorCommon providePostInteractorCommon(PostInteractorModule instance,
      JalvarelService service, RxSchedulers2 schedulers, Cache postCache, String profileId,
      ValidReactionsRepository validReactionsRepository, SettingsStorage settingsStorage,
      RemoteConfig remoteConfig, FirebaseInteractor firebaseInteractor) {
    // Throws a NullPointerException when the module returns null, so get never hands out a null
    // PostInteractorCommon.
    return Preconditions.checkNotNullFromProvides(instance.providePostInteractorCommon(service, schedulers, postCache, profileId, validReactionsRepository, settingsStorage, remoteConfig, firebaseInteractor));
  }
}
