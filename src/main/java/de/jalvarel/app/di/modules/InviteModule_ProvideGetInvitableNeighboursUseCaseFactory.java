/*
 * Supplies GetInvitableNeighboursUseCase by getting a GetInvitableNeighboursUseCaseImpl from its
 * provider and passing it to InviteModule. The module method returns its argument unchanged, so
 * each get returns whatever object the provider gave on that call. The module and the provider are
 * stored in final fields, so a factory keeps the pair it was created with.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCaseImpl;

public final class InviteModule_ProvideGetInvitableNeighboursUseCaseFactory implements Provider<GetInvitableNeighboursUseCase> {
  private final InviteModule module;

  private final Provider<GetInvitableNeighboursUseCaseImpl> getInvitableNeighboursUseCaseProvider;

  public InviteModule_ProvideGetInvitableNeighboursUseCaseFactory(InviteModule module, Provider<GetInvitableNeighboursUseCaseImpl> getInvitableNeighboursUseCaseProvider) {
    this.module = module;
    this.getInvitableNeighboursUseCaseProvider = getInvitableNeighboursUseCaseProvider;
  }

  @Override
  public GetInvitableNeighboursUseCase get() {
    // No caching happens here: each call asks the provider again.
    return provideGetInvitableNeighboursUseCase(module, getInvitableNeighboursUseCaseProvider.get());
  }

  public static InviteModule_ProvideGetInvitableNeighboursUseCaseFactory create(InviteModule module, Provider<GetInvitableNeighboursUseCaseImpl> getInvitableNeighboursUseCaseProvider) {
    return new InviteModule_ProvideGetInvitableNeighboursUseCaseFactory(module, getInvitableNeighboursUseCaseProvider);
  }

  public static GetInvitableNeighboursUseCase provideGetInvitableNeighboursUseCase(
      InviteModule instance,
      GetInvitableNeighboursUseCaseImpl getInvitableNeighboursUseCase) {
    // Because InviteModule passes its argument straight through, a NullPointerException here can
    // only come from the provider returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInvitableNeighboursUseCase(getInvitableNeighboursUseCase));
  }
}
