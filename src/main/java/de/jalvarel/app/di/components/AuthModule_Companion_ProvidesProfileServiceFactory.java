/*
 * Supplies a ProfileService by resolving Retrofit from its provider on each get() and handing it
 * to AuthModule.Companion.providesProfileService.
 */
package de.jalvarel.app.di.components;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.ProfileService;

import retrofit2.Retrofit;

public final class AuthModule_Companion_ProvidesProfileServiceFactory implements Provider<ProfileService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AuthModule_Companion_ProvidesProfileServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return providesProfileService(retrofitProvider.get());
  }

  public static ProfileService providesProfileService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result, so consumers of ProfileService receive a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesProfileService(retrofit));
  }
}
