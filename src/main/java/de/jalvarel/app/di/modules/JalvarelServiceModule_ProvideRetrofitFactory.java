/*
 * Supplies the Retrofit type that every service factory here except the redirect one requests
 * through its retrofitProvider. It takes the same two inputs as the redirect factory, Gson and
 * TokenProvider, and hands them to the module's provideRetrofit, which does the construction.
 */
package de.jalvarel.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.common.TokenProvider;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<TokenProvider> tokenProvider;

  public JalvarelServiceModule_ProvideRetrofitFactory(JalvarelServiceModule module,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<TokenProvider> tokenProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Retrofit get() {
    // gsonProvider.get() is evaluated before tokenProvider.get(). A fresh pair is fetched on every
    // call, and no Retrofit is cached here.
    return provideRetrofit(module, gsonProvider.get(), tokenProvider.get());
  }

  public static JalvarelServiceModule_ProvideRetrofitFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<TokenProvider> tokenProvider) {
    return new JalvarelServiceModule_ProvideRetrofitFactory(module, gsonProvider, tokenProvider);
  }

  public static Retrofit provideRetrofit(JalvarelServiceModule instance, Gson gson,
      TokenProvider tokenProvider) {
    // checkNotNullFromProvides rejects a null Retrofit with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, tokenProvider));
  }
}
