package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCaseImpl;

public final class NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory implements Provider {
  /**
   * Passes the Impl through the module. A null return throws NullPointerException instead of
   * reaching the classes that inject it.
   */
  public static GetNeighboursListUseCase provideGetNeighboursListUseCase(
      NeighbourInteractorModule instance, GetNeighboursListUseCaseImpl getNeighboursListUseCaseImpl)
   {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNeighboursListUseCase(getNeighboursListUseCaseImpl));
  }
}
