package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCaseImpl;

public final class GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory implements Provider<GroupInvitableNeighboursUseCase> {
  /**
   * Exposes the injected implementation as the interface type. A null result throws
   * NullPointerException instead of being injected.
   */
  public static GroupInvitableNeighboursUseCase provideGroupInvitableNeighboursUseCase(
      GroupModule instance, GroupInvitableNeighboursUseCaseImpl groupInvitableNeighboursUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupInvitableNeighboursUseCase(groupInvitableNeighboursUseCase));
  }
}
