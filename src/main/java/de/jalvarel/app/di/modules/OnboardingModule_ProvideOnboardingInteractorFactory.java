package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.onboarding.OnboardingInteractorImpl;

public final class OnboardingModule_ProvideOnboardingInteractorFactory implements Provider {
  /**
   * Returns the given Impl via the module. A null from the module throws NullPointerException.
   */
  public static OnboardingInteractor provideOnboardingInteractor(OnboardingModule instance,
      OnboardingInteractorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor(impl));
  }
}
