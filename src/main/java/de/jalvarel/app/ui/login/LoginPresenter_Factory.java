/*
 * Provider that builds a LoginPresenter. Each get asks the wrapped provider for a LoginInteractor
 * and passes it to newInstance, so every call returns a new presenter. create just wraps the
 * provider, and newInstance can be called directly with an interactor.
 */
package de.jalvarel.app.ui.login;

import dagger.internal.Provider;

import de.jalvarel.app.business.LoginInteractor;

public final class LoginPresenter_Factory implements Provider<LoginPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  public LoginPresenter_Factory(Provider<LoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginInteractor> interactorProvider) {
    return new LoginPresenter_Factory(interactorProvider);
  }

  public static LoginPresenter newInstance(LoginInteractor interactor) {
    return new LoginPresenter(interactor);
  }
}
