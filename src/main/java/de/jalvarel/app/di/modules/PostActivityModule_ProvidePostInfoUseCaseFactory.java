/*
 * Supplies PostInfoUseCase for PostActivityModule by drawing a PostInfoUseCaseImpl from
 * implProvider and passing it to providePostInfoUseCase. The static create() and the constructor
 * build identical factories.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.PostInfoUseCase;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl;

public final class PostActivityModule_ProvidePostInfoUseCaseFactory implements Provider {
  private final PostActivityModule module;

  private final javax.inject.Provider<PostInfoUseCaseImpl> implProvider;

  public PostActivityModule_ProvidePostInfoUseCaseFactory(PostActivityModule module,
      javax.inject.Provider<PostInfoUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PostInfoUseCase get() {
    // The implementation is requested before the module method runs, so a failure inside
    // implProvider surfaces before the module is touched.
    return providePostInfoUseCase(module, implProvider.get());
  }

  public static PostActivityModule_ProvidePostInfoUseCaseFactory create(PostActivityModule module,
      javax.inject.Provider<PostInfoUseCaseImpl> implProvider) {
    return new PostActivityModule_ProvidePostInfoUseCaseFactory(module, implProvider);
  }

  public static PostInfoUseCase providePostInfoUseCase(PostActivityModule instance,
      PostInfoUseCaseImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostInfoUseCase(impl));
  }
}
