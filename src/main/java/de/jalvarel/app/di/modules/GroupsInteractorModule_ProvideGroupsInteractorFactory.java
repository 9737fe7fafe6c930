/*
 * Supplies GroupsInteractor by getting a GroupsInteractorImpl from its provider and passing it
 * through GroupsInteractorModule, which returns that object unchanged. get and the static
 * provideGroupsInteractor run the same path, and the static form takes an implementation the
 * caller already holds.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.GroupsInteractor;
import de.jalvarel.app.business.groups.GroupsInteractorImpl;

public final class GroupsInteractorModule_ProvideGroupsInteractorFactory implements Provider<GroupsInteractor> {
  private final GroupsInteractorModule module;

  private final Provider<GroupsInteractorImpl> groupsInteractorProvider;

  public GroupsInteractorModule_ProvideGroupsInteractorFactory(GroupsInteractorModule module, Provider<GroupsInteractorImpl> groupsInteractorProvider) {
    this.module = module;
    this.groupsInteractorProvider = groupsInteractorProvider;
  }

  @Override
  public GroupsInteractor get() {
    // The provider is asked on every call, so this class adds no caching.
    return provideGroupsInteractor(module, groupsInteractorProvider.get());
  }

  public static GroupsInteractorModule_ProvideGroupsInteractorFactory create(GroupsInteractorModule module, Provider<GroupsInteractorImpl> groupsInteractorProvider) {
    return new GroupsInteractorModule_ProvideGroupsInteractorFactory(module, groupsInteractorProvider);
  }

  public static GroupsInteractor provideGroupsInteractor(GroupsInteractorModule instance,
      GroupsInteractorImpl groupsInteractor) {
    // A NullPointerException here means the provider returned null, since the module only passes
    // its argument through.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsInteractor(groupsInteractor));
  }
}
