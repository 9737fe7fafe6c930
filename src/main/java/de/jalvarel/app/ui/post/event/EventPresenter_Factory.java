/*
 * Supplies EventPresenter objects through Dagger's Provider interface: get() pulls a
 * PostPresenterImpl<EventView> from the stored provider and hands it to newInstance, which calls
 * the constructor.
 */
package de.jalvarel.app.ui.post.event;

import dagger.internal.Provider;

import de.jalvarel.app.ui.post.PostPresenterImpl;

public final class EventPresenter_Factory implements Provider<EventPresenter> {
  private final javax.inject.Provider<PostPresenterImpl<EventView>> postPresenterProvider;

  public EventPresenter_Factory(javax.inject.Provider<PostPresenterImpl<EventView>> postPresenterProvider) {
    this.postPresenterProvider = postPresenterProvider;
  }

  @Override
  public EventPresenter get() {
    // The collaborator is requested on every call, so whether presenters share it depends only on
    // the supplied provider.
    return newInstance(postPresenterProvider.get());
  }

  public static EventPresenter_Factory create(javax.inject.Provider<PostPresenterImpl<EventView>> postPresenterProvider) {
    return new EventPresenter_Factory(postPresenterProvider);
  }

  public static EventPresenter newInstance(PostPresenterImpl<EventView> postPresenter) {
    return new EventPresenter(postPresenter);
  }
}
