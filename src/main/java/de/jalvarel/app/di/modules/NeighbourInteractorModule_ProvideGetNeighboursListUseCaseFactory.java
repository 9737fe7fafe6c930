/*
 * Turns a GetNeighboursListUseCaseImpl into the GetNeighboursListUseCase binding. get() first asks
 * the impl provider for an instance, then passes it through the module's provide method and a
 * non-null check. No result is cached here, so whether callers share one use case depends on the
 * impl provider and any scope around this factory.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCaseImpl;

public final class NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory implements Provider<GetNeighboursListUseCase> {
  private final NeighbourInteractorModule module;

  private final Provider<GetNeighboursListUseCaseImpl> getNeighboursListUseCaseImplProvider;

  public NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory(NeighbourInteractorModule module, Provider<GetNeighboursListUseCaseImpl> getNeighboursListUseCaseImplProvider) {
    this.module = module;
    this.getNeighboursListUseCaseImplProvider = getNeighboursListUseCaseImplProvider;
  }

  @Override
  public GetNeighboursListUseCase get() {
    return provideGetNeighboursListUseCase(module, getNeighboursListUseCaseImplProvider.get());
  }

  public static NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory create(NeighbourInteractorModule module, Provider<GetNeighboursListUseCaseImpl> getNeighboursListUseCaseImplProvider) {
    return new NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory(module, getNeighboursListUseCaseImplProvider);
  }

  /**
   * Static, so a caller that already holds an impl can use it without creating a factory; a null
   * from the module raises a NullPointerException.
   */
  public static GetNeighboursListUseCase provideGetNeighboursListUseCase(
      NeighbourInteractorModule instance, GetNeighboursListUseCaseImpl getNeighboursListUseCaseImpl)
   {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNeighboursListUseCase(getNeighboursListUseCaseImpl));
  }
}
