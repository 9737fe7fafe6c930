/*
 * Supplies PollPresenter objects through Dagger's Provider interface: get() draws a
 * PostPresenterImpl<BasePostView> from the stored provider and passes it to newInstance, which
 * calls the constructor; create builds the factory itself.
 */
package de.jalvarel.app.ui.post.poll;

import dagger.internal.Provider;

import de.jalvarel.app.ui.post.BasePostView;
import de.jalvarel.app.ui.post.PostPresenterImpl;

public final class PollPresenter_Factory implements Provider<PollPresenter> {
  private final javax.inject.Provider<PostPresenterImpl<BasePostView>> postPresenterProvider;

  public PollPresenter_Factory(
      javax.inject.Provider<PostPresenterImpl<BasePostView>> postPresenterProvider) {
    this.postPresenterProvider = postPresenterProvider;
  }

  @Override
  public PollPresenter get() {
    // A new presenter is built on each call, since this factory keeps no instance.
    return newInstance(postPresenterProvider.get());
  }

  public static PollPresenter_Factory create(
      javax.inject.Provider<PostPresenterImpl<BasePostView>> postPresenterProvider) {
    return new PollPresenter_Factory(postPresenterProvider);
  }

  public static PollPresenter newInstance(PostPresenterImpl<BasePostView> postPresenter) {
    return new PollPresenter(postPresenter);
  }
}
