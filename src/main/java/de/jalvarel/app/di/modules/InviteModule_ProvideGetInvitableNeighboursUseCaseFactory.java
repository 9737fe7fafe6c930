package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCaseImpl;

public final class InviteModule_ProvideGetInvitableNeighboursUseCaseFactory implements Provider<GetInvitableNeighboursUseCase> {
  /**
   * Hands the injected implementation through the module as the interface type. A null result
   * throws NullPointerException.
   */
  public static GetInvitableNeighboursUseCase provideGetInvitableNeighboursUseCase(
      InviteModule instance,
      GetInvitableNeighboursUseCaseImpl getInvitableNeighboursUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInvitableNeighboursUseCase(getInvitableNeighboursUseCase));
  }
}
