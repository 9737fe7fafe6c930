package de.jalvarel.app.ui.login;

import dagger.internal.Provider;

import de.jalvarel.app.business.LoginInteractor;

public final class RequestPasswordOrLoginLinkPresenter_Factory implements Provider {
  /**
   * Returns a new presenter for each interactor passed in.
   */
  public static RequestPasswordOrLoginLinkPresenter newInstance(LoginInteractor interactor) {
    return new RequestPasswordOrLoginLinkPresenter(interactor);
  }
}
