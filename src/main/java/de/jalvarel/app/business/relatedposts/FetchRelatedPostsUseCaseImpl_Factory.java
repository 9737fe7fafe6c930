/*
 * Builds FetchRelatedPostsUseCaseImpl objects for Dagger from seven dependencies: the related
 * posts service, a cache, Rx schedulers, the valid reactions repository, settings storage, remote
 * config and Firebase access. create wraps the seven providers in a factory. get asks each
 * provider for a value every time it is called and forwards them, in constructor order, to
 * newInstance, which is the only place the constructor is invoked. The factory holds no other
 * state, so each get yields a new use case, while the providers themselves decide whether its
 * dependencies are shared.
 */
package de.jalvarel.app.business.relatedposts;

import dagger.internal.Provider;

import de.jalvarel.app.api.RelatedPostsService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class FetchRelatedPostsUseCaseImpl_Factory implements Provider<FetchRelatedPostsUseCaseImpl> {
  /**
   * The provider fields are final and set once in the constructor, so a factory resolves from the
   * same set of providers for its whole life.
   */
  private final javax.inject.Provider<RelatedPostsService> relatedPostsServiceProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<RxSchedulers2> rxSchedulers2Provider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  public FetchRelatedPostsUseCaseImpl_Factory(
      javax.inject.Provider<RelatedPostsService> relatedPostsServiceProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<RxSchedulers2> rxSchedulers2Provider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    this.relatedPostsServiceProvider = relatedPostsServiceProvider;
    this.cacheProvider = cacheProvider;
    this.rxSchedulers2Provider = rxSchedulers2Provider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
  }

  @Override
  public FetchRelatedPostsUseCaseImpl get() {
    // No provider is asked for a value until get runs. A failing or unbound dependency therefore
    // shows up at this call, not when the factory is created.
    return newInstance(relatedPostsServiceProvider.get(), cacheProvider.get(), rxSchedulers2Provider.get(), validReactionsRepositoryProvider.get(), settingsStorageProvider.get(), remoteConfigProvider.get(), firebaseInteractorProvider.get());
  }

  public static FetchRelatedPostsUseCaseImpl_Factory create(
      javax.inject.Provider<RelatedPostsService> relatedPostsServiceProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<RxSchedulers2> rxSchedulers2Provider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    return new FetchRelatedPostsUseCaseImpl_Factory(relatedPostsServiceProvider, cacheProvider, rxSchedulers2Provider, validReactionsRepositoryProvider, settingsStorageProvider, remoteConfigProvider, firebaseInteractorProvider);
  }

  /**
   * The parameter order matches get and create. All seven parameter types differ, so passing
   * arguments in the wrong order fails to compile instead of silently mixing dependencies.
   */
  public static FetchRelatedPostsUseCaseImpl newInstance(RelatedPostsService relatedPostsService,
      Cache cache, RxSchedulers2 rxSchedulers2,
      ValidReactionsRepository validReactionsRepository, SettingsStorage settingsStorage,
      RemoteConfig remoteConfig, FirebaseInteractor firebaseInteractor) {
    return new FetchRelatedPostsUseCaseImpl(relatedPostsService, cache, rxSchedulers2, validReactionsRepository, settingsStorage, remoteConfig, firebaseInteractor);
  }
}
