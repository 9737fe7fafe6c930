/*
 * Supplies a RelatedPostsUseCase by having PostInteractorModule return a RelatedPostsUseCaseImpl
 * as that interface. This binding is separate from FetchRelatedPostsUseCase, which another factory
 * here builds from its own implementation type. get resolves the implementation provider and
 * passes the result through the static provideRelatedPostsUseCase, which calls the module and
 * rejects a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl;

public final class PostInteractorModule_ProvideRelatedPostsUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<RelatedPostsUseCaseImpl> implProvider;

  public PostInteractorModule_ProvideRelatedPostsUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<RelatedPostsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RelatedPostsUseCase get() {
    // Each call asks implProvider again, so any reuse of one instance comes only from that
    // provider's scoping.
    return provideRelatedPostsUseCase(module, implProvider.get());
  }

  public static PostInteractorModule_ProvideRelatedPostsUseCaseFactory create(
      PostInteractorModule module, javax.inject.Provider<RelatedPostsUseCaseImpl> implProvider) {
    return new PostInteractorModule_ProvideRelatedPostsUseCaseFactory(module, implProvider);
  }

  public static RelatedPostsUseCase provideRelatedPostsUseCase(PostInteractorModule instance,
      RelatedPostsUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedPostsUseCase(impl));
  }
}
