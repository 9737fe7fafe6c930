/*
 * Supplies AggregateFeedUseCase by getting an AggregateFeedUseCaseImpl from its provider and
 * passing it through HomeFeedModule.providesAggregateFeedUseCase, which returns it unchanged. The
 * factory holds the module and provider in final fields and adds no caching of its own.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.aggregate.AggregateFeedUseCase;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCaseImpl;

public final class HomeFeedModule_ProvidesAggregateFeedUseCaseFactory implements Provider<AggregateFeedUseCase> {
  private final HomeFeedModule module;

  private final Provider<AggregateFeedUseCaseImpl> aggregateFeedUseCaseProvider;

  public HomeFeedModule_ProvidesAggregateFeedUseCaseFactory(HomeFeedModule module, Provider<AggregateFeedUseCaseImpl> aggregateFeedUseCaseProvider) {
    this.module = module;
    this.aggregateFeedUseCaseProvider = aggregateFeedUseCaseProvider;
  }

  @Override
  public AggregateFeedUseCase get() {
    // Each call asks the provider for an implementation again.
    return providesAggregateFeedUseCase(module, aggregateFeedUseCaseProvider.get());
  }

  public static HomeFeedModule_ProvidesAggregateFeedUseCaseFactory create(HomeFeedModule module, Provider<AggregateFeedUseCaseImpl> aggregateFeedUseCaseProvider) {
    return new HomeFeedModule_ProvidesAggregateFeedUseCaseFactory(module, aggregateFeedUseCaseProvider);
  }

  public static AggregateFeedUseCase providesAggregateFeedUseCase(HomeFeedModule instance,
      AggregateFeedUseCaseImpl aggregateFeedUseCase) {
    // Since the module returns its argument, this check fails only when the provider yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAggregateFeedUseCase(aggregateFeedUseCase));
  }
}
