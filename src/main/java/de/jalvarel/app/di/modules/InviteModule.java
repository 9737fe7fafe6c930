/*
 * Binds GetInvitableNeighboursUseCase to its implementation by returning the injected
 * GetInvitableNeighboursUseCaseImpl unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCaseImpl;

@Module
public class InviteModule {

    @Provides
    public GetInvitableNeighboursUseCase provideGetInvitableNeighboursUseCase(GetInvitableNeighboursUseCaseImpl getInvitableNeighboursUseCase) {
        return getInvitableNeighboursUseCase;
    }
}
