package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.GroupsInteractor;
import de.jalvarel.app.business.groups.GroupsInteractorImpl;

public final class GroupsInteractorModule_ProvideGroupsInteractorFactory implements Provider<GroupsInteractor> {
  /**
   * Static entry point that takes the module instance. A null return from the module throws
   * NullPointerException.
   */
  public static GroupsInteractor provideGroupsInteractor(GroupsInteractorModule instance,
      GroupsInteractorImpl groupsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsInteractor(groupsInteractor));
  }
}
