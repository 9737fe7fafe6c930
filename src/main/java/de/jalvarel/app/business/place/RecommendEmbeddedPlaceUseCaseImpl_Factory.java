/*
 * Builds RecommendEmbeddedPlaceUseCaseImpl objects for Dagger dependency injection. The
 * constructor and create() only store four providers: a place repository, a shared post helper,
 * post-update notification and schedulers. Each get() asks every provider for a value and passes
 * the values, by position, to newInstance, which calls the use case's constructor. No built
 * instance is kept, so each get() yields a new use case, and any sharing of its dependencies comes
 * from the providers themselves.
 */
package de.jalvarel.app.business.place;

import dagger.internal.Provider;

import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.repository.PoiRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class RecommendEmbeddedPlaceUseCaseImpl_Factory implements Provider<RecommendEmbeddedPlaceUseCaseImpl> {
  private final javax.inject.Provider<PoiRepository> repositoryProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  public RecommendEmbeddedPlaceUseCaseImpl_Factory(
      javax.inject.Provider<PoiRepository> repositoryProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postInteractorCommonProvider = postInteractorCommonProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecommendEmbeddedPlaceUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the repository is requested first and the
    // schedulers last. The constructor does not check for null, so a null provider only fails
    // here, with a NullPointerException.
    return newInstance(repositoryProvider.get(), postInteractorCommonProvider.get(), postUpdateNotifyUseCaseProvider.get(), schedulersProvider.get());
  }

  public static RecommendEmbeddedPlaceUseCaseImpl_Factory create(
      javax.inject.Provider<PoiRepository> repositoryProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider) {
    return new RecommendEmbeddedPlaceUseCaseImpl_Factory(repositoryProvider, postInteractorCommonProvider, postUpdateNotifyUseCaseProvider, schedulersProvider);
  }

  /**
   * Builds the use case from values the caller already holds, with no providers involved. get()
   * also routes through here, so this parameter order must match the
   * RecommendEmbeddedPlaceUseCaseImpl constructor.
   */
  public static RecommendEmbeddedPlaceUseCaseImpl newInstance(PoiRepository repository,
      PostInteractorCommon postInteractorCommon,
      PostUpdateNotifyUseCase punuc, RxSchedulers2 schedulers) {
    return new RecommendEmbeddedPlaceUseCaseImpl(repository, postInteractorCommon, punuc, schedulers);
  }
}
