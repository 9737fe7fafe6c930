/*
 * Supplies a FetchRelatedPostsUseCase to the Dagger graph by having PostInteractorModule return a
 * FetchRelatedPostsUseCaseImpl as that interface type. The constructor and create only store the
 * module and the implementation provider. get resolves that provider and passes the result to the
 * static provideMapRelPostsUseCase, which calls the module method and rejects a null return.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl;

public final class PostInteractorModule_ProvideMapRelPostsUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<FetchRelatedPostsUseCaseImpl> implProvider;

  public PostInteractorModule_ProvideMapRelPostsUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<FetchRelatedPostsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FetchRelatedPostsUseCase get() {
    // implProvider is queried again on every get call; whether that yields a new implementation or
    // a shared one depends on how that provider is scoped.
    return provideMapRelPostsUseCase(module, implProvider.get());
  }

  public static PostInteractorModule_ProvideMapRelPostsUseCaseFactory create(
      PostInteractorModule module, javax.inject.Provider<FetchRelatedPostsUseCaseImpl> implProvider) {
    return new PostInteractorModule_ProvideMapRelPostsUseCaseFactory(module, implProvider);
  }

  public static FetchRelatedPostsUseCase provideMapRelPostsUseCase(PostInteractorModule instance,
      FetchRelatedPostsUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapRelPostsUseCase(impl));
  }
}
