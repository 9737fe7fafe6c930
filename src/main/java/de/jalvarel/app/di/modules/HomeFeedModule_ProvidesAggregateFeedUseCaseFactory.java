package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.aggregate.AggregateFeedUseCase;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCaseImpl;

public final class HomeFeedModule_ProvidesAggregateFeedUseCaseFactory implements Provider<AggregateFeedUseCase> {
  /**
   * Returns the module's aggregate feed binding. A null result fails here with
   * NullPointerException.
   */
  public static AggregateFeedUseCase providesAggregateFeedUseCase(HomeFeedModule instance,
      AggregateFeedUseCaseImpl aggregateFeedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesAggregateFeedUseCase(aggregateFeedUseCase));
  }
}
