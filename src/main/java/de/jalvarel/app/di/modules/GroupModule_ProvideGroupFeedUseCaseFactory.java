/*
 * Serves GroupFeedUseCase by getting a GroupFeedUseCaseImpl from its provider and passing it
 * through GroupModule.provideGroupFeedUseCase. That method returns its argument unchanged, so get
 * returns the same object the provider gave.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.groups.GroupFeedUseCase;
import de.jalvarel.app.business.groups.GroupFeedUseCaseImpl;

public final class GroupModule_ProvideGroupFeedUseCaseFactory implements Provider<GroupFeedUseCase> {
  private final GroupModule module;

  private final Provider<GroupFeedUseCaseImpl> groupFeedUseCaseProvider;

  public GroupModule_ProvideGroupFeedUseCaseFactory(GroupModule module, Provider<GroupFeedUseCaseImpl> groupFeedUseCaseProvider) {
    this.module = module;
    this.groupFeedUseCaseProvider = groupFeedUseCaseProvider;
  }

  @Override
  public GroupFeedUseCase get() {
    // Asks the provider again on every call, so whether the feed use case is shared depends on the
    // GroupFeedUseCaseImpl binding.
    return provideGroupFeedUseCase(module, groupFeedUseCaseProvider.get());
  }

  public static GroupModule_ProvideGroupFeedUseCaseFactory create(GroupModule module, Provider<GroupFeedUseCaseImpl> groupFeedUseCaseProvider) {
    return new GroupModule_ProvideGroupFeedUseCaseFactory(module, groupFeedUseCaseProvider);
  }

  public static GroupFeedUseCase provideGroupFeedUseCase(GroupModule instance,
      GroupFeedUseCaseImpl groupFeedUseCase) {
    // The module returns its argument, so this check fails with NullPointerException only if the
    // provider itself gave null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupFeedUseCase(groupFeedUseCase));
  }
}
