package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.post.PostPresenter;
import de.jalvarel.app.ui.post.PostPresenterImpl;

/**
 * Only the static form exists. Callers pass the module and a PostPresenterImpl directly, and a
 * null result throws.
 */
public final class PostPresenterModule_ProvidePostPresenterFactory implements Provider {
  public static PostPresenter providePostPresenter(PostPresenterModule instance,
      PostPresenterImpl postPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePostPresenter(postPresenter));
  }
}
