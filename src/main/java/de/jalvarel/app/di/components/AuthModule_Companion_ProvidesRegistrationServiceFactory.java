/*
 * Supplies a RegistrationService built by AuthModule.Companion from the Retrofit instance resolved
 * on each get(); the static providesRegistrationService helper can also be called with a Retrofit
 * already in hand.
 */
package de.jalvarel.app.di.components;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.RegistrationService;

import retrofit2.Retrofit;

public final class AuthModule_Companion_ProvidesRegistrationServiceFactory implements Provider<RegistrationService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AuthModule_Companion_ProvidesRegistrationServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    return providesRegistrationService(retrofitProvider.get());
  }

  public static RegistrationService providesRegistrationService(Retrofit retrofit) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesRegistrationService(retrofit));
  }
}
