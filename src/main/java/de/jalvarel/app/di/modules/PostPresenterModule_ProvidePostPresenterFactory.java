package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.PostPresenter;
import de.jalvarel.app.ui.post.PostPresenterImpl;

/**
 * Supplies the PostPresenter interface by having PostPresenterModule return a PostPresenterImpl as
 * that type. Unlike the other factories in this package, it declares Provider with its type
 * argument and takes a dagger.internal.Provider for the implementation rather than a javax.inject
 * one. get resolves that provider and passes the result to the static providePostPresenter, which
 * rejects a null return.
 */
public final class PostPresenterModule_ProvidePostPresenterFactory implements Provider<PostPresenter> {
  private final PostPresenterModule module;

  private final Provider<PostPresenterImpl> postPresenterProvider;

  public PostPresenterModule_ProvidePostPresenterFactory(PostPresenterModule module, Provider<PostPresenterImpl> postPresenterProvider) {
    this.module = module;
    this.postPresenterProvider = postPresenterProvider;
  }

  @Override
  public PostPresenter get() {
    return providePostPresenter(module, postPresenterProvider.get());
  }

  public static PostPresenterModule_ProvidePostPresenterFactory create(PostPresenterModule module, Provider<PostPresenterImpl> postPresenterProvider) {
    return new PostPresenterModule_ProvidePostPresenterFactory(module, postPresenterProvider);
  }

  public static PostPresenter providePostPresenter(PostPresenterModule instance,
      PostPresenterImpl postPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePostPresenter(postPresenter));
  }
}
