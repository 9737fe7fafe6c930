/*
 * Builds SendPostReplyUseCaseImpl objects for Dagger. It holds one javax.inject.Provider per
 * constructor dependency, and each get() call asks every provider for its value, in constructor
 * order, and hands the eleven results to newInstance. The static create method wraps a set of
 * providers in a new factory, while newInstance lets a caller that already holds resolved values
 * build the use case directly. The factory keeps no built instance, so whether dependencies are
 * shared or fresh is up to the providers passed in.
 */
package de.jalvarel.app.business.reply;

import dagger.internal.Provider;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.repository.PoiRepository;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

/**
 * Implements dagger.internal.Provider as a raw type, so get() can declare SendPostReplyUseCaseImpl
 * as its return type through a covariant override.
 */
@SuppressWarnings("ALL")
public final class SendPostReplyUseCaseImpl_Factory implements Provider {
  /**
   * Each field below keeps a provider rather than a value, so nothing is resolved until get()
   * runs; all are final and set once by the constructor.
   */
  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  private final javax.inject.Provider<PoiRepository> poiRepositoryProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  /**
   * The user agent is injected as a plain String and passed through untouched as the last
   * constructor argument.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  public SendPostReplyUseCaseImpl_Factory(javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<PoiRepository> poiRepositoryProvider, javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider, javax.inject.Provider<String> userAgentProvider) {
    this.serviceProvider = serviceProvider;
    this.postInteractorCommonProvider = postInteractorCommonProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
    this.poiRepositoryProvider = poiRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.cacheProvider = cacheProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public SendPostReplyUseCaseImpl get() {
    // Calls every provider once per invocation, in the same order as the use case's constructor
    // parameters, so two get() calls build two use-case objects even when the providers return
    // shared dependencies.
    return newInstance(serviceProvider.get(), postInteractorCommonProvider.get(), postUpdateNotifyUseCaseProvider.get(), poiRepositoryProvider.get(), schedulersProvider.get(), cacheProvider.get(), settingsStorageProvider.get(), validReactionsRepositoryProvider.get(), remoteConfigProvider.get(), firebaseInteractorProvider.get(), userAgentProvider.get());
  }

  /**
   * Static way to build the factory; it does no more than the public constructor.
   */
  public static SendPostReplyUseCaseImpl_Factory create(
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<PoiRepository> poiRepositoryProvider, javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider,
      javax.inject.Provider<String> userAgentProvider) {
    return new SendPostReplyUseCaseImpl_Factory(serviceProvider, postInteractorCommonProvider, postUpdateNotifyUseCaseProvider, poiRepositoryProvider, schedulersProvider, cacheProvider, settingsStorageProvider, validReactionsRepositoryProvider, remoteConfigProvider, firebaseInteractorProvider, userAgentProvider);
  }

  /**
   * Skips the providers entirely: a caller with resolved dependencies can build the use case
   * directly, and get() delegates here once it has resolved them.
   */
  public static SendPostReplyUseCaseImpl newInstance(JalvarelService service,
      PostInteractorCommon postInteractorCommon, PostUpdateNotifyUseCase postUpdateNotifyUseCase,
      PoiRepository poiRepository, RxSchedulers2 schedulers, Cache cache,
      SettingsStorage settingsStorage, ValidReactionsRepository validReactionsRepository,
      RemoteConfig remoteConfig, FirebaseInteractor firebaseInteractor, String userAgent) {
    return new SendPostReplyUseCaseImpl(service, postInteractorCommon, postUpdateNotifyUseCase, poiRepository, schedulers, cache, settingsStorage, validReactionsRepository, remoteConfig, firebaseInteractor, userAgent);
  }
}
