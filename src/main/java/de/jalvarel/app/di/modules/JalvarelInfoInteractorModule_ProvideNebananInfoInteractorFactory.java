/*
 * Turns a JalvarelInfoInteractorImpl from interactorProvider into a JalvarelInfoInteractor by
 * routing it through the module's provide method. get() fetches the dependency, then the static
 * helper calls the module and null-checks what comes back.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.JalvarelInfoInteractor;
import de.jalvarel.app.business.info.JalvarelInfoInteractorImpl;

/**
 * Supplies JalvarelInfoInteractor by passing a JalvarelInfoInteractorImpl through the module. No
 * instance is kept here, so every get() asks interactorProvider again.
 */
public final class JalvarelInfoInteractorModule_ProvideNebananInfoInteractorFactory implements Provider<JalvarelInfoInteractor> {
  private final JalvarelInfoInteractorModule module;

  private final javax.inject.Provider<JalvarelInfoInteractorImpl> interactorProvider;

  public JalvarelInfoInteractorModule_ProvideNebananInfoInteractorFactory(JalvarelInfoInteractorModule module,
      javax.inject.Provider<JalvarelInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JalvarelInfoInteractor get() {
    // interactorProvider.get() runs before the module method, so an exception while building the
    // implementation is thrown from here, before the module is reached.
    return provideNebananInfoInteractor(module, interactorProvider.get());
  }

  public static JalvarelInfoInteractor provideNebananInfoInteractor(JalvarelInfoInteractorModule instance,
      JalvarelInfoInteractorImpl interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The module
    // returns its argument, so a null from interactorProvider ends up here.
    return Preconditions.checkNotNullFromProvides(instance.provideNebananInfoInteractor(interactor));
  }
}
