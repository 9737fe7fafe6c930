/*
 * Supplies a LoginService by passing the Retrofit instance from its provider to
 * AuthModule.Companion.providesLoginService; unlike the factories that have a create() method, it
 * is built directly through its constructor.
 */
package de.jalvarel.app.di.components;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.LoginService;

import retrofit2.Retrofit;

public final class AuthModule_Companion_ProvidesLoginServiceFactory implements Provider<LoginService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AuthModule_Companion_ProvidesLoginServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return providesLoginService(retrofitProvider.get());
  }

  public static LoginService providesLoginService(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesLoginService(retrofit));
  }
}
