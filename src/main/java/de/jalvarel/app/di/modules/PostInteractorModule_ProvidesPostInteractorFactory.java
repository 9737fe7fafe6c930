/*
 * Supplies the PostInteractor interface by having PostInteractorModule return a PostInteractorImpl
 * as that type. The constructor stores the module and the implementation provider. get resolves
 * that provider and passes the result through the static providesPostInteractor, which delegates
 * to the module and throws a NullPointerException if the module returns null.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.post.PostInteractorImpl;

public final class PostInteractorModule_ProvidesPostInteractorFactory implements Provider {
  private final PostInteractorModule module;

  private final javax.inject.Provider<PostInteractorImpl> postInteractorProvider;

  public PostInteractorModule_ProvidesPostInteractorFactory(PostInteractorModule module,
      javax.inject.Provider<PostInteractorImpl> postInteractorProvider) {
    this.module = module;
    this.postInteractorProvider = postInteractorProvider;
  }

  @Override
  public PostInteractor get() {
    // The implementation provider is queried on every call; whether the same interactor is reused
    // depends on that provider's scoping.
    return providesPostInteractor(module, postInteractorProvider.get());
  }

  public static PostInteractorModule_ProvidesPostInteractorFactory create(
      PostInteractorModule module,
      javax.inject.Provider<PostInteractorImpl> postInteractorProvider) {
    return new PostInteractorModule_ProvidesPostInteractorFactory(module, postInteractorProvider);
  }

  public static PostInteractor providesPostInteractor(PostInteractorModule instance,
      PostInteractorImpl postInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostInteractor(postInteractor));
  }
}
