/*
 * Hands out a GetSubscriptionsUsecase by getting a GetSubscriptionsUsecaseImpl from its provider
 * and passing it through FordererModule, which decides what is returned under the interface type.
 * The static method lets a caller skip the factory object when it already holds both the module
 * and an implementation.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase;
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecaseImpl;

public final class FordererModule_ProvideGetSubscriptionsUsecaseFactory implements Provider<GetSubscriptionsUsecase> {
  private final FordererModule module;

  private final Provider<GetSubscriptionsUsecaseImpl> implProvider;

  public FordererModule_ProvideGetSubscriptionsUsecaseFactory(FordererModule module, Provider<GetSubscriptionsUsecaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetSubscriptionsUsecase get() {
    // Asks implProvider again on every call, so whether callers share one implementation depends
    // on that provider and not on this factory.
    return provideGetSubscriptionsUsecase(module, implProvider.get());
  }

  public static FordererModule_ProvideGetSubscriptionsUsecaseFactory create(FordererModule module, Provider<GetSubscriptionsUsecaseImpl> implProvider) {
    return new FordererModule_ProvideGetSubscriptionsUsecaseFactory(module, implProvider);
  }

  public static GetSubscriptionsUsecase provideGetSubscriptionsUsecase(FordererModule instance,
      GetSubscriptionsUsecaseImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionsUsecase(impl));
  }
}
