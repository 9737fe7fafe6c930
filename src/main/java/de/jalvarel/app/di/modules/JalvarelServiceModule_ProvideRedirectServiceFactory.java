/*
 * Builds RedirectService from a Gson and a TokenProvider rather than from a Retrofit, so unlike
 * the other service factories here it takes no Retrofit provider. get() fetches both inputs,
 * passes them to the module's provideRedirectService and null-checks the result.
 */
package de.jalvarel.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.RedirectService;
import de.jalvarel.app.common.TokenProvider;

public final class JalvarelServiceModule_ProvideRedirectServiceFactory implements Provider<RedirectService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<TokenProvider> tokenProvider;

  public JalvarelServiceModule_ProvideRedirectServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<TokenProvider> tokenProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RedirectService get() {
    // Java evaluates arguments left to right, so gsonProvider.get() runs before
    // tokenProvider.get(). If the Gson lookup throws, the TokenProvider is never requested.
    return provideRedirectService(module, gsonProvider.get(), tokenProvider.get());
  }

  public static JalvarelServiceModule_ProvideRedirectServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<TokenProvider> tokenProvider) {
    return new JalvarelServiceModule_ProvideRedirectServiceFactory(module, gsonProvider, tokenProvider);
  }

  public static RedirectService provideRedirectService(JalvarelServiceModule instance, Gson gson,
      TokenProvider tokenProvider) {
    // A null RedirectService from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRedirectService(gson, tokenProvider));
  }
}
