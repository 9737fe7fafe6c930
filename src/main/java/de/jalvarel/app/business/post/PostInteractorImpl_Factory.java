/*
 * Assembles PostInteractorImpl for Dagger from fourteen dependency providers. They cover the
 * backend and bookmark services, schedulers, reply and reaction handling, a cache, two string
 * values, update notification, related posts, settings, valid reactions and remote configuration.
 * The constructor and create() only store the providers. get() resolves all fourteen in parameter
 * order and passes the results to newInstance, which calls the PostInteractorImpl constructor. A
 * new interactor is made on every get(), while the lifetime of each dependency is decided by its
 * provider.
 */
package de.jalvarel.app.business.post;

import dagger.internal.Provider;

import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class PostInteractorImpl_Factory implements Provider<PostInteractorImpl> {
  private final javax.inject.Provider<JalvarelService> serviceProvider;

  private final javax.inject.Provider<BookmarkService> bookmarkServiceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  private final javax.inject.Provider<ReplyInteractor> replyInteractorProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider;

  /**
   * This field and userAgentProvider both have type Provider<String>, so the compiler cannot tell
   * them apart. The constructor, create() and newInstance all rely on profileId coming before
   * userAgent. Swapping the two arguments anywhere would still compile but give the interactor
   * each value in the other's place.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  private final javax.inject.Provider<RelatedPostsUseCase> relatedPostsUseCaseProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Takes the providers in the same order as the fields and newInstance's parameters. No argument
   * is checked for null, so a null provider is only noticed when get() calls it.
   */
  public PostInteractorImpl_Factory(javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<BookmarkService> bookmarkServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider,
      javax.inject.Provider<ReplyInteractor> replyInteractorProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider,
      javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RelatedPostsUseCase> relatedPostsUseCaseProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.schedulers2Provider = schedulers2Provider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.postInteractorCommonProvider = postInteractorCommonProvider;
    this.cacheProvider = cacheProvider;
    this.manageReactionsUseCaseProvider = manageReactionsUseCaseProvider;
    this.profileIdProvider = profileIdProvider;
    this.userAgentProvider = userAgentProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
    this.relatedPostsUseCaseProvider = relatedPostsUseCaseProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.validReactionsRepositoryProvider = validReactionsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PostInteractorImpl get() {
    // Java evaluates these fourteen arguments left to right, so the service is obtained first and
    // remote config last. If any provider throws, the later providers are never asked and no
    // interactor is built.
    return newInstance(serviceProvider.get(), bookmarkServiceProvider.get(), schedulers2Provider.get(), replyInteractorProvider.get(), postInteractorCommonProvider.get(), cacheProvider.get(), manageReactionsUseCaseProvider.get(), profileIdProvider.get(), userAgentProvider.get(), postUpdateNotifyUseCaseProvider.get(), relatedPostsUseCaseProvider.get(), settingsStorageProvider.get(), validReactionsRepositoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only forwards to the public constructor, with the same fourteen providers in the same order.
   */
  public static PostInteractorImpl_Factory create(
      javax.inject.Provider<JalvarelService> serviceProvider,
      javax.inject.Provider<BookmarkService> bookmarkServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider,
      javax.inject.Provider<ReplyInteractor> replyInteractorProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<ManageReactionsUseCase> manageReactionsUseCaseProvider,
      javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RelatedPostsUseCase> relatedPostsUseCaseProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<ValidReactionsRepository> validReactionsRepositoryProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider) {
    return new PostInteractorImpl_Factory(serviceProvider, bookmarkServiceProvider, schedulers2Provider, replyInteractorProvider, postInteractorCommonProvider, cacheProvider, manageReactionsUseCaseProvider, profileIdProvider, userAgentProvider, postUpdateNotifyUseCaseProvider, relatedPostsUseCaseProvider, settingsStorageProvider, validReactionsRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Constructs the interactor from ready values, with no providers involved. get() routes through
   * here, so a change to the PostInteractorImpl constructor signature needs matching changes to
   * this parameter list and to the call inside get().
   */
  public static PostInteractorImpl newInstance(JalvarelService service,
      BookmarkService bookmarkService, RxSchedulers2 schedulers2, ReplyInteractor replyInteractor,
      PostInteractorCommon postInteractorCommon, Cache cache,
      ManageReactionsUseCase manageReactionsUseCase, String profileId, String userAgent,
      PostUpdateNotifyUseCase postUpdateNotifyUseCase,
      RelatedPostsUseCase relatedPostsUseCase, SettingsStorage settingsStorage,
      ValidReactionsRepository validReactionsRepository, RemoteConfig remoteConfig) {
    return new PostInteractorImpl(service, bookmarkService, schedulers2, replyInteractor, postInteractorCommon, cache, manageReactionsUseCase, profileId, userAgent, postUpdateNotifyUseCase, relatedPostsUseCase, settingsStorage, validReactionsRepository, remoteConfig);
  }
}
