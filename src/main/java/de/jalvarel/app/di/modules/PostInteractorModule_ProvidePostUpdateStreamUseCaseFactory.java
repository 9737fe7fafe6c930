/*
 * Exposes a PostUpdateStreamUseCase in the Dagger graph by having PostInteractorModule return a
 * PostUpdateUseCaseImpl as that interface. get resolves the implementation provider and routes the
 * result through the static providePostUpdateStreamUseCase, which calls the module and rejects a
 * null return. The notify factory takes the same PostUpdateUseCaseImpl type, so the stream and
 * notify sides share one implementing class.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;

public final class PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider;

  public PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostUpdateStreamUseCase get() {
    return providePostUpdateStreamUseCase(module, useCaseProvider.get());
  }

  public static PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory create(
      PostInteractorModule module,
      javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider) {
    return new PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory(module, useCaseProvider);
  }

  public static PostUpdateStreamUseCase providePostUpdateStreamUseCase(PostInteractorModule instance,
      PostUpdateUseCaseImpl useCase) {
    // Throws a NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.providePostUpdateStreamUseCase(useCase));
  }
}
