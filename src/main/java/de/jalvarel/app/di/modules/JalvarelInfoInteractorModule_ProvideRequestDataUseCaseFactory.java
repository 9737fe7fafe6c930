/*
 * Supplies RequestDataUseCase on each get() by taking a value from useCaseProvider and passing it
 * through the module, which hands it back as the interface type. No result is cached here.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.info.RequestDataUseCase;
import de.jalvarel.app.business.info.RequestDataUseCaseImpl;

public final class JalvarelInfoInteractorModule_ProvideRequestDataUseCaseFactory implements Provider<RequestDataUseCase> {
  private final JalvarelInfoInteractorModule module;

  private final javax.inject.Provider<RequestDataUseCaseImpl> useCaseProvider;

  public JalvarelInfoInteractorModule_ProvideRequestDataUseCaseFactory(JalvarelInfoInteractorModule module,
      javax.inject.Provider<RequestDataUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RequestDataUseCase get() {
    return provideRequestDataUseCase(module, useCaseProvider.get());
  }

  public static RequestDataUseCase provideRequestDataUseCase(JalvarelInfoInteractorModule instance,
      RequestDataUseCaseImpl useCase) {
    // The static helper needs no factory instance. checkNotNullFromProvides throws
    // NullPointerException if the module yields null, which happens only when useCaseProvider gave
    // null, since the module returns its argument.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestDataUseCase(useCase));
  }
}
