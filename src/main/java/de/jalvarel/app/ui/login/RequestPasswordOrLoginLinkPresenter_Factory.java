/*
 * Provider that builds a RequestPasswordOrLoginLinkPresenter from a LoginInteractor. Each get asks
 * the wrapped provider for an interactor and passes it to newInstance, which calls the
 * constructor, so every call yields a new presenter. create only wraps a provider, and newInstance
 * works without one when an interactor is already available.
 */
package de.jalvarel.app.ui.login;

import dagger.internal.Provider;

import de.jalvarel.app.business.LoginInteractor;

public final class RequestPasswordOrLoginLinkPresenter_Factory implements Provider<RequestPasswordOrLoginLinkPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  public RequestPasswordOrLoginLinkPresenter_Factory(Provider<LoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RequestPasswordOrLoginLinkPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static RequestPasswordOrLoginLinkPresenter_Factory create(Provider<LoginInteractor> interactorProvider) {
    return new RequestPasswordOrLoginLinkPresenter_Factory(interactorProvider);
  }

  public static RequestPasswordOrLoginLinkPresenter newInstance(LoginInteractor interactor) {
    return new RequestPasswordOrLoginLinkPresenter(interactor);
  }
}
