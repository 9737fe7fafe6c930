package de.jalvarel.app.ui.info;

import dagger.internal.Provider;

import de.jalvarel.app.business.JalvarelInfoInteractor;

public final class JalvarelInfoPresenter_Factory implements Provider {
  /**
   * Each call returns a new presenter wrapping the given interactor.
   */
  public static JalvarelInfoPresenter newInstance(JalvarelInfoInteractor interactor) {
    return new JalvarelInfoPresenter(interactor);
  }
}
