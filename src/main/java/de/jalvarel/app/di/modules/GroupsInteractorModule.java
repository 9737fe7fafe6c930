/*
 * Binds GroupsInteractor to GroupsInteractorImpl by returning the injected implementation
 * unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.Module;
import dagger.Provides;

import de.jalvarel.app.business.GroupsInteractor;
import de.jalvarel.app.business.groups.GroupsInteractorImpl;

@Module
public class GroupsInteractorModule {

    @Provides
    public GroupsInteractor provideGroupsInteractor(GroupsInteractorImpl groupsInteractor) {
        return groupsInteractor;
    }
}
