/*
 * Builds RecommendationsListViewModelFactory objects from four collaborators: a recommend-place
 * use case, a post update stream use case, an ErrorsProcessor and a FirebaseInteractor. The
 * instance path keeps one provider per collaborator and resolves all four on each get. The static
 * newInstance takes objects that are already built.
 */
package de.jalvarel.app.ui.poi.recommendations;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class RecommendationsListViewModelFactory_Factory implements Provider {
  /**
   * There is one provider per constructor argument, declared in the same order as newInstance's
   * parameters.
   */
  private final javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider;

  private final javax.inject.Provider<PostUpdateStreamUseCase> postUpdateUseCaseProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public RecommendationsListViewModelFactory_Factory(
      javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider,
      javax.inject.Provider<PostUpdateStreamUseCase> postUpdateUseCaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.recommendUseCaseProvider = recommendUseCaseProvider;
    this.postUpdateUseCaseProvider = postUpdateUseCaseProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public RecommendationsListViewModelFactory get() {
    // Every provider is asked again on each call, so a provider that makes new objects yields a
    // fresh set for each factory. The arguments go in the constructor's order: recommend, post
    // update, errors, firebase.
    return newInstance(recommendUseCaseProvider.get(), postUpdateUseCaseProvider.get(), errorsProcessorProvider.get(), firebaseProvider.get());
  }

  /**
   * create does no caching. Each call returns a new factory around the same four providers.
   */
  public static RecommendationsListViewModelFactory_Factory create(
      javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider,
      javax.inject.Provider<PostUpdateStreamUseCase> postUpdateUseCaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new RecommendationsListViewModelFactory_Factory(recommendUseCaseProvider, postUpdateUseCaseProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * This path bypasses the providers entirely. Each call builds one
   * RecommendationsListViewModelFactory from the four objects given.
   */
  public static RecommendationsListViewModelFactory newInstance(
      RecommendEmbeddedPlaceUseCase recommendUseCase, PostUpdateStreamUseCase postUpdateUseCase,
      ErrorsProcessor errorsProcessor, FirebaseInteractor firebase) {
    return new RecommendationsListViewModelFactory(recommendUseCase, postUpdateUseCase, errorsProcessor, firebase);
  }
}
