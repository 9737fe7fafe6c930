package de.jalvarel.app.ui.login;

import dagger.internal.Provider;

import de.jalvarel.app.business.LoginInteractor;

public final class LoginPresenter_Factory implements Provider {
  /**
   * Each call builds a new presenter around the given interactor.
   */
  public static LoginPresenter newInstance(LoginInteractor interactor) {
    return new LoginPresenter(interactor);
  }
}
