/*
 * Produces PublishPostUseCaseImpl objects for Dagger from nine providers. They supply a cache, the
 * backend service, a place repository, a valid-reactions repository, settings storage, schedulers,
 * post-update notification, remote config and a Firebase interactor. Construction and create()
 * only keep the providers. Each get() pulls one value from every provider in declaration order and
 * hands them to newInstance, which invokes the use case constructor. No instance is kept between
 * calls, so repeated get() calls yield separate use cases that share only what the providers
 * themselves share.
 */
package de.jalvarel.app.business.post;

import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.repository.PoiRepository;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class PublishPostUseCaseImpl_Factory implements Provider<PublishPostUseCaseImpl> {
  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<PoiRepository> poiRepositoryProvider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  /**
   * All nine parameters have distinct types, so an argument in the wrong position fails to compile
   * rather than silently binding to the wrong dependency. No parameter is checked for null here.
   */
  public PublishPostUseCaseImpl_Factory(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<PoiRepository> poiRepositoryProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
  }

  @Override
  public PublishPostUseCaseImpl get() {
    // Each call builds a fresh use case, resolving the nine providers left to right. For example,
    // an exception from the fifth one (settings storage) stops the last four from being requested,
    // and no use case is returned.
    return newInstance(cacheProvider.get(), serviceProvider.get(), poiRepositoryProvider.get(), validReactionsRepositoryProvider.get(), settingsStorageProvider.get(), schedulersProvider.get(), postUpdateNotifyUseCaseProvider.get(), remoteConfigProvider.get(), firebaseInteractorProvider.get());
  }

  /**
   * Only forwards to the public constructor, with the same nine providers in the same order.
   */
  public static PublishPostUseCaseImpl_Factory create(
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<PoiRepository> poiRepositoryProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider) {
    return new PublishPostUseCaseImpl_Factory(cacheProvider, serviceProvider, poiRepositoryProvider, validReactionsRepositoryProvider, settingsStorageProvider, schedulersProvider, postUpdateNotifyUseCaseProvider, remoteConfigProvider, firebaseInteractorProvider);
  }

  /**
   * Direct construction path that skips the providers. get() calls it, so this is the one place
   * where the factory's values meet the PublishPostUseCaseImpl constructor, and its parameter
   * order must follow that constructor's.
   */
  public static PublishPostUseCaseImpl newInstance(Cache cache, JalvarelService service,
      PoiRepository poiRepository, ValidReactionsRepository validReactionsRepository,
      SettingsStorage settingsStorage, RxSchedulers2 schedulers,
      PostUpdateNotifyUseCase postUpdateNotifyUseCase, RemoteConfig remoteConfig,
      FirebaseInteractor firebaseInteractor) {
    return new PublishPostUseCaseImpl(cache, service, poiRepository, validReactionsRepository, settingsStorage, schedulers, postUpdateNotifyUseCase, remoteConfig, firebaseInteractor);
  }
}
