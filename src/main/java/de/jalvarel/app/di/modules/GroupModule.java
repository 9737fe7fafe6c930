/*
 * Binds the two group use-case interfaces to their implementations. Each @Provides method returns
 * the very instance it receives, so the object built for the Impl type is what consumers of the
 * interface get.
 */
package de.jalvarel.app.di.modules;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.business.groups.GroupFeedUseCase;
import de.jalvarel.app.business.groups.GroupFeedUseCaseImpl;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCaseImpl;

@Module
public class GroupModule {

    @Provides
    public GroupFeedUseCase provideGroupFeedUseCase(GroupFeedUseCaseImpl groupFeedUseCase) {
        return groupFeedUseCase;
    }

    @Provides
    public GroupInvitableNeighboursUseCase provideGroupInvitableNeighboursUseCase(GroupInvitableNeighboursUseCaseImpl groupInvitableNeighboursUseCase) {
        return groupInvitableNeighboursUseCase;
    }

}
