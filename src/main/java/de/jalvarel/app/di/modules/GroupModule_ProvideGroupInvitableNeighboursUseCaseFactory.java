/*
 * Serves GroupInvitableNeighboursUseCase by getting a GroupInvitableNeighboursUseCaseImpl from its
 * provider and passing it to GroupModule. The module method returns its argument unchanged, so the
 * interface binding and the implementation binding hand out the same object per call. Both the
 * provider and the module are held in final fields, so a factory keeps the pair it was created
 * with.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCaseImpl;

public final class GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory implements Provider<GroupInvitableNeighboursUseCase> {
  private final GroupModule module;

  private final Provider<GroupInvitableNeighboursUseCaseImpl> groupInvitableNeighboursUseCaseProvider;

  public GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory(GroupModule module, Provider<GroupInvitableNeighboursUseCaseImpl> groupInvitableNeighboursUseCaseProvider) {
    this.module = module;
    this.groupInvitableNeighboursUseCaseProvider = groupInvitableNeighboursUseCaseProvider;
  }

  @Override
  public GroupInvitableNeighboursUseCase get() {
    // No caching happens here: each call asks the provider again.
    return provideGroupInvitableNeighboursUseCase(module, groupInvitableNeighboursUseCaseProvider.get());
  }

  public static GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory create(GroupModule module, Provider<GroupInvitableNeighboursUseCaseImpl> groupInvitableNeighboursUseCaseProvider) {
    return new GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory(module, groupInvitableNeighboursUseCaseProvider);
  }

  public static GroupInvitableNeighboursUseCase provideGroupInvitableNeighboursUseCase(
      GroupModule instance, GroupInvitableNeighboursUseCaseImpl groupInvitableNeighboursUseCase) {
    // Because the module passes its argument straight through, a NullPointerException here can
    // only come from the provider yielding null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupInvitableNeighboursUseCase(groupInvitableNeighboursUseCase));
  }
}
