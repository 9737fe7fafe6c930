package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCaseImpl;

public final class MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory implements Provider<MutedEntitiesUseCase> {
  /**
   * Exposes the injected implementation as MutedEntitiesUseCase. A null result throws
   * NullPointerException.
   */
  public static MutedEntitiesUseCase provideMutedEntitiesUseCase(MutedEntitiesModule instance,
      MutedEntitiesUseCaseImpl mutedEntitiesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutedEntitiesUseCase(mutedEntitiesUseCase));
  }
}
