/*
 * Creates ManageReactionsUseCaseImpl objects for Dagger from a ReactionService provider and an
 * RxSchedulers2 provider. The constructor and create() only store the providers, so no dependency
 * is resolved until get() runs. Each get() then builds a new use case through newInstance.
 */
package de.jalvarel.app.business.post;

import dagger.internal.Provider;

import de.jalvarel.app.api.ReactionService;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class ManageReactionsUseCaseImpl_Factory implements Provider<ManageReactionsUseCaseImpl> {
  private final javax.inject.Provider<ReactionService> reactionServiceProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  public ManageReactionsUseCaseImpl_Factory(
      javax.inject.Provider<ReactionService> reactionServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    this.reactionServiceProvider = reactionServiceProvider;
    this.schedulers2Provider = schedulers2Provider;
  }

  @Override
  public ManageReactionsUseCaseImpl get() {
    // Resolves both providers again on every call. The value from schedulers2Provider feeds the
    // parameter named schedulers in newInstance.
    return newInstance(reactionServiceProvider.get(), schedulers2Provider.get());
  }

  public static ManageReactionsUseCaseImpl_Factory create(
      javax.inject.Provider<ReactionService> reactionServiceProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    return new ManageReactionsUseCaseImpl_Factory(reactionServiceProvider, schedulers2Provider);
  }

  public static ManageReactionsUseCaseImpl newInstance(ReactionService reactionService,
      RxSchedulers2 schedulers) {
    return new ManageReactionsUseCaseImpl(reactionService, schedulers);
  }
}
