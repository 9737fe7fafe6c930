/*
 * Supplies PostUpdateUseCaseImpl, which PostInteractorModule builds without any injected
 * arguments. The notify and stream use-case factories in this package take this type as their
 * input. get calls the static providePostUpdateUseCaseImpl, which asks the module and throws if
 * the result is null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;

public final class PostInteractorModule_ProvidePostUpdateUseCaseImplFactory implements Provider {
  private final PostInteractorModule module;

  public PostInteractorModule_ProvidePostUpdateUseCaseImplFactory(PostInteractorModule module) {
    this.module = module;
  }

  @Override
  public PostUpdateUseCaseImpl get() {
    return providePostUpdateUseCaseImpl(module);
  }

  public static PostInteractorModule_ProvidePostUpdateUseCaseImplFactory create(
      PostInteractorModule module) {
    return new PostInteractorModule_ProvidePostUpdateUseCaseImplFactory(module);
  }

  public static PostUpdateUseCaseImpl providePostUpdateUseCaseImpl(PostInteractorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostUpdateUseCaseImpl());
  }
}
