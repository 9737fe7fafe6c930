/*
 * Produces OnboardingService by taking a Retrofit from retrofitProvider and letting
 * OnboardingModule call retrofit.create on it. Nothing is cached, so every get() yields a newly
 * created service proxy unless the provider wrapping this factory stores one.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.OnboardingService;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvideOnboardingServiceFactory implements Provider<OnboardingService> {
  private final OnboardingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvideOnboardingServiceFactory(OnboardingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingService get() {
    return provideOnboardingService(module, retrofitProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingServiceFactory create(OnboardingModule module, Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvideOnboardingServiceFactory(module, retrofitProvider);
  }

  public static OnboardingService provideOnboardingService(OnboardingModule instance,
      Retrofit retrofit) {
    // A null service from the module fails with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingService(retrofit));
  }
}
