/*
 * Builds RelatedPostsUseCaseImpl objects for Dagger from two use cases: a
 * FetchRelatedPostsUseCase, resolved from this same package, and a GetPostCategoryUseCase. get
 * resolves both providers on each call and passes them through newInstance to the constructor, so
 * each call returns a new use case.
 */
package de.jalvarel.app.business.relatedposts;

import dagger.internal.Provider;

import de.jalvarel.app.business.post.GetPostCategoryUseCase;

public final class RelatedPostsUseCaseImpl_Factory implements Provider<RelatedPostsUseCaseImpl> {
  private final javax.inject.Provider<FetchRelatedPostsUseCase> mapRelatedPostsUseCaseProvider;

  private final javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider;

  public RelatedPostsUseCaseImpl_Factory(
      javax.inject.Provider<FetchRelatedPostsUseCase> mapRelatedPostsUseCaseProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider) {
    this.mapRelatedPostsUseCaseProvider = mapRelatedPostsUseCaseProvider;
    this.getPostCategoryUseCaseProvider = getPostCategoryUseCaseProvider;
  }

  @Override
  public RelatedPostsUseCaseImpl get() {
    // The fetch use case is resolved before the category use case, matching the constructor's
    // parameter order, and both providers are asked again on every call.
    return newInstance(mapRelatedPostsUseCaseProvider.get(), getPostCategoryUseCaseProvider.get());
  }

  public static RelatedPostsUseCaseImpl_Factory create(
      javax.inject.Provider<FetchRelatedPostsUseCase> mapRelatedPostsUseCaseProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider) {
    return new RelatedPostsUseCaseImpl_Factory(mapRelatedPostsUseCaseProvider, getPostCategoryUseCaseProvider);
  }

  public static RelatedPostsUseCaseImpl newInstance(
      FetchRelatedPostsUseCase mapRelatedPostsUseCase,
      GetPostCategoryUseCase getPostCategoryUseCase) {
    return new RelatedPostsUseCaseImpl(mapRelatedPostsUseCase, getPostCategoryUseCase);
  }
}
