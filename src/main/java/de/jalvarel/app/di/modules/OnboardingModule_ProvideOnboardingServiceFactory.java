package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.OnboardingService;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvideOnboardingServiceFactory implements Provider {
  /**
   * The module calls Retrofit.create. A null result throws NullPointerException here.
   */
  public static OnboardingService provideOnboardingService(OnboardingModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingService(retrofit));
  }
}
