/*
 * Supplies GetReactionsUseCase: get() pulls a GetReactionsUseCaseImpl from useCaseProvider and
 * returns the result of PostInteractorModule.provideGetReactionsUseCase. Unlike the other
 * PostInteractorModule factories here, it offers no create() and is built through its constructor.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.GetReactionsUseCase;
import de.jalvarel.app.business.post.GetReactionsUseCaseImpl;

public final class PostInteractorModule_ProvideGetReactionsUseCaseFactory implements Provider {
  /**
   * Static, so it works without the stored fields; a null from the module throws
   * NullPointerException.
   */
  public static GetReactionsUseCase provideGetReactionsUseCase(PostInteractorModule instance,
      GetReactionsUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetReactionsUseCase(useCase));
  }

  @Override
  public GetReactionsUseCase get() {
    return provideGetReactionsUseCase(module, useCaseProvider.get());
  }

  private final PostInteractorModule module;

  /**
   * Asked for a value on every get().
   */
  private final javax.inject.Provider<GetReactionsUseCaseImpl> useCaseProvider;

  public PostInteractorModule_ProvideGetReactionsUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<GetReactionsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }
}
