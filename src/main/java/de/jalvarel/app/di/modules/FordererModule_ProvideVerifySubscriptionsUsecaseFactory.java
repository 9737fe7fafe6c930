/*
 * Hands out a VerifySubscriptionsUsecase by getting a VerifySubscriptionsUsecaseImpl from its
 * provider and routing it through FordererModule, which chooses the object returned under the
 * interface type. The factory instance built by create is only a holder for the module and the
 * provider, and the static method does the actual work.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase;
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecaseImpl;

public final class FordererModule_ProvideVerifySubscriptionsUsecaseFactory implements Provider<VerifySubscriptionsUsecase> {
  private final FordererModule module;

  private final Provider<VerifySubscriptionsUsecaseImpl> implProvider;

  public FordererModule_ProvideVerifySubscriptionsUsecaseFactory(FordererModule module, Provider<VerifySubscriptionsUsecaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VerifySubscriptionsUsecase get() {
    // Asks implProvider on each call, so instance sharing is decided by that provider rather than
    // by this factory.
    return provideVerifySubscriptionsUsecase(module, implProvider.get());
  }

  public static FordererModule_ProvideVerifySubscriptionsUsecaseFactory create(FordererModule module, Provider<VerifySubscriptionsUsecaseImpl> implProvider) {
    return new FordererModule_ProvideVerifySubscriptionsUsecaseFactory(module, implProvider);
  }

  public static VerifySubscriptionsUsecase provideVerifySubscriptionsUsecase(FordererModule instance,
      VerifySubscriptionsUsecaseImpl impl) {
    // A null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySubscriptionsUsecase(impl));
  }
}
