/*
 * Provider that builds a JalvarelInfoPresenter. Each get asks the wrapped provider for an
 * interactor and passes it to newInstance, which calls the constructor, so every call returns a
 * new presenter. The static create only wraps a provider, and newInstance can be used on its own
 * when an interactor is already at hand.
 */
package de.jalvarel.app.ui.info;

import dagger.internal.Provider;

import de.jalvarel.app.business.JalvarelInfoInteractor;

public final class JalvarelInfoPresenter_Factory implements Provider<JalvarelInfoPresenter> {
  private final Provider<JalvarelInfoInteractor> interactorProvider;

  public JalvarelInfoPresenter_Factory(Provider<JalvarelInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JalvarelInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static JalvarelInfoPresenter_Factory create(Provider<JalvarelInfoInteractor> interactorProvider) {
    return new JalvarelInfoPresenter_Factory(interactorProvider);
  }

  public static JalvarelInfoPresenter newInstance(JalvarelInfoInteractor interactor) {
    return new JalvarelInfoPresenter(interactor);
  }
}
