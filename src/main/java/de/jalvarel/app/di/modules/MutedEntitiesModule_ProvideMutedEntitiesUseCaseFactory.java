/*
 * Supplies MutedEntitiesUseCase by getting a MutedEntitiesUseCaseImpl from its provider and
 * handing it to MutedEntitiesModule, whose method picks the object returned under the interface
 * type. get and the static provideMutedEntitiesUseCase run the same path, and the static form
 * accepts an implementation the caller already holds.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCaseImpl;

public final class MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory implements Provider<MutedEntitiesUseCase> {
  private final MutedEntitiesModule module;

  private final Provider<MutedEntitiesUseCaseImpl> mutedEntitiesUseCaseProvider;

  public MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory(MutedEntitiesModule module, Provider<MutedEntitiesUseCaseImpl> mutedEntitiesUseCaseProvider) {
    this.module = module;
    this.mutedEntitiesUseCaseProvider = mutedEntitiesUseCaseProvider;
  }

  @Override
  public MutedEntitiesUseCase get() {
    // Each call asks the provider again, and this class caches nothing.
    return provideMutedEntitiesUseCase(module, mutedEntitiesUseCaseProvider.get());
  }

  public static MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory create(MutedEntitiesModule module, Provider<MutedEntitiesUseCaseImpl> mutedEntitiesUseCaseProvider) {
    return new MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory(module, mutedEntitiesUseCaseProvider);
  }

  public static MutedEntitiesUseCase provideMutedEntitiesUseCase(MutedEntitiesModule instance,
      MutedEntitiesUseCaseImpl mutedEntitiesUseCase) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMutedEntitiesUseCase(mutedEntitiesUseCase));
  }
}
