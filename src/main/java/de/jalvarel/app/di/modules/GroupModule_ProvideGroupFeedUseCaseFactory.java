package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.groups.GroupFeedUseCase;
import de.jalvarel.app.business.groups.GroupFeedUseCaseImpl;

public final class GroupModule_ProvideGroupFeedUseCaseFactory implements Provider<GroupFeedUseCase> {
  /**
   * Returns the module's binding for the feed use case. Throws NullPointerException if that
   * binding is null.
   */
  public static GroupFeedUseCase provideGroupFeedUseCase(GroupModule instance,
      GroupFeedUseCaseImpl groupFeedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupFeedUseCase(groupFeedUseCase));
  }
}
