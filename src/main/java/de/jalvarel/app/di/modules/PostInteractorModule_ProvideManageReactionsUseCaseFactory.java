/*
 * Supplies ManageReactionsUseCase from PostInteractorModule by drawing a
 * ManageReactionsUseCaseImpl from useCaseProvider and passing it to provideManageReactionsUseCase.
 * It has the same structure as the GetPostCategoryUseCase factory, so it too can be built through
 * create() from a module and a provider.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl;

public final class PostInteractorModule_ProvideManageReactionsUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<ManageReactionsUseCaseImpl> useCaseProvider;

  public PostInteractorModule_ProvideManageReactionsUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<ManageReactionsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ManageReactionsUseCase get() {
    // Each call queries useCaseProvider again, and the factory caches nothing.
    return provideManageReactionsUseCase(module, useCaseProvider.get());
  }

  public static PostInteractorModule_ProvideManageReactionsUseCaseFactory create(
      PostInteractorModule module, javax.inject.Provider<ManageReactionsUseCaseImpl> useCaseProvider) {
    return new PostInteractorModule_ProvideManageReactionsUseCaseFactory(module, useCaseProvider);
  }

  public static ManageReactionsUseCase provideManageReactionsUseCase(PostInteractorModule instance,
      ManageReactionsUseCaseImpl useCase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManageReactionsUseCase(useCase));
  }
}
