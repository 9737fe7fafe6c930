/*
 * Serves NeighbourInteractor by fetching a NeighbourInteractorImpl from its javax.inject provider
 * and handing it to the module, which returns it as the interface. The module and impl provider
 * are fixed at construction. Each get() repeats the whole lookup, so a single shared interactor
 * exists only if the impl provider itself returns the same object.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;

public final class NeighbourInteractorModule_ProvideNeighbourInteractorFactory implements Provider {
  private final NeighbourInteractorModule module;

  private final javax.inject.Provider<NeighbourInteractorImpl> neighbourInteractorImplProvider;

  public NeighbourInteractorModule_ProvideNeighbourInteractorFactory(NeighbourInteractorModule module,
      javax.inject.Provider<NeighbourInteractorImpl> neighbourInteractorImplProvider) {
    this.module = module;
    this.neighbourInteractorImplProvider = neighbourInteractorImplProvider;
  }

  @Override
  public NeighbourInteractor get() {
    return provideNeighbourInteractor(module, neighbourInteractorImplProvider.get());
  }

  public static NeighbourInteractorModule_ProvideNeighbourInteractorFactory create(
      NeighbourInteractorModule module,
      javax.inject.Provider<NeighbourInteractorImpl> neighbourInteractorImplProvider) {
    return new NeighbourInteractorModule_ProvideNeighbourInteractorFactory(module, neighbourInteractorImplProvider);
  }

  public static NeighbourInteractor provideNeighbourInteractor(NeighbourInteractorModule instance,
      NeighbourInteractorImpl neighbourInteractorImpl) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNeighbourInteractor(neighbourInteractorImpl));
  }
}
