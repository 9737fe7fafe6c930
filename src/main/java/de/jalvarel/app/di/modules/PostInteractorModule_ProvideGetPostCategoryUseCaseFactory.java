/*
 * Supplies GetPostCategoryUseCase for PostInteractorModule. get() takes a
 * GetPostCategoryUseCaseImpl from useCaseProvider, passes it to provideGetPostCategoryUseCase and
 * returns the result once it passes the null check. create() builds the same factory as the
 * constructor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl;

public final class PostInteractorModule_ProvideGetPostCategoryUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  /**
   * Plays the same part as implProvider in the other factories: it supplies the concrete object
   * that the module exposes.
   */
  private final javax.inject.Provider<GetPostCategoryUseCaseImpl> useCaseProvider;

  public PostInteractorModule_ProvideGetPostCategoryUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<GetPostCategoryUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetPostCategoryUseCase get() {
    return provideGetPostCategoryUseCase(module, useCaseProvider.get());
  }

  public static PostInteractorModule_ProvideGetPostCategoryUseCaseFactory create(
      PostInteractorModule module, javax.inject.Provider<GetPostCategoryUseCaseImpl> useCaseProvider) {
    return new PostInteractorModule_ProvideGetPostCategoryUseCaseFactory(module, useCaseProvider);
  }

  public static GetPostCategoryUseCase provideGetPostCategoryUseCase(PostInteractorModule instance,
      GetPostCategoryUseCaseImpl useCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPostCategoryUseCase(useCase));
  }
}
