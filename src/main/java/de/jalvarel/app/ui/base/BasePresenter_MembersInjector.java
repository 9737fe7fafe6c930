/*
 * Injects dependencies into a BasePresenter through its public setters rather than by writing
 * fields. Both must run before any error is processed, since error handling reads the errors
 * processor and the Firebase interactor.
 */
package de.jalvarel.app.ui.base;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class BasePresenter_MembersInjector<V extends BaseView> {
  public static <V extends BaseView> void injectSetErrorsProcessor(BasePresenter<V> instance,
      ErrorsProcessor errorsProcessor) {
    instance.setErrorsProcessor(errorsProcessor);
  }

  public static <V extends BaseView> void injectSetFirebase(BasePresenter<V> instance,
      FirebaseInteractor firebase) {
    instance.setFirebase(firebase);
  }
}
