/*
 * Binds OnboardingInteractor to OnboardingInteractorImpl. get() takes an impl from implProvider,
 * routes it through the module, which returns it unchanged as the interface, and checks for null.
 * Because the factory holds providers rather than instances, the impl is obtained only when get()
 * runs, and anew each time unless its provider caches.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.onboarding.OnboardingInteractorImpl;

public final class OnboardingModule_ProvideOnboardingInteractorFactory implements Provider<OnboardingInteractor> {
  private final OnboardingModule module;

  private final Provider<OnboardingInteractorImpl> implProvider;

  public OnboardingModule_ProvideOnboardingInteractorFactory(OnboardingModule module, Provider<OnboardingInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OnboardingInteractor get() {
    return provideOnboardingInteractor(module, implProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingInteractorFactory create(OnboardingModule module, Provider<OnboardingInteractorImpl> implProvider) {
    return new OnboardingModule_ProvideOnboardingInteractorFactory(module, implProvider);
  }

  public static OnboardingInteractor provideOnboardingInteractor(OnboardingModule instance,
      OnboardingInteractorImpl impl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor(impl));
  }
}
