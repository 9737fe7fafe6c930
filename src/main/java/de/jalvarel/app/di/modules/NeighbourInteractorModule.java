/*
 * Binds the neighbour interfaces to their implementations: each method returns the instance it is
 * given, typed as the interface, so no object is created here and whoever calls these methods
 * decides how the implementations are built.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCaseImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;

public class NeighbourInteractorModule {

  public NeighbourInteractor provideNeighbourInteractor(NeighbourInteractorImpl neighbourInteractorImpl) {
    return neighbourInteractorImpl;
  }

  public GetNeighboursListUseCase provideGetNeighboursListUseCase(GetNeighboursListUseCaseImpl getNeighboursListUseCaseImpl) {
    return getNeighboursListUseCaseImpl;
  }

}
