/*
 * Exposes a PostUpdateNotifyUseCase in the Dagger graph by having PostInteractorModule return a
 * PostUpdateUseCaseImpl as that interface. get resolves the implementation provider and routes the
 * result through the static providePostUpdateNotifyUseCase, which calls the module and rejects a
 * null return. The stream factory in this package takes the same PostUpdateUseCaseImpl type, so
 * the notify and stream interfaces are both backed by that one class.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;

public final class PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider;

  public PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory(PostInteractorModule module,
      javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostUpdateNotifyUseCase get() {
    return providePostUpdateNotifyUseCase(module, useCaseProvider.get());
  }

  public static PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory create(
      PostInteractorModule module,
      javax.inject.Provider<PostUpdateUseCaseImpl> useCaseProvider) {
    return new PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory(module, useCaseProvider);
  }

  public static PostUpdateNotifyUseCase providePostUpdateNotifyUseCase(PostInteractorModule instance,
      PostUpdateUseCaseImpl useCase) {
    // Throws a NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.providePostUpdateNotifyUseCase(useCase));
  }
}
