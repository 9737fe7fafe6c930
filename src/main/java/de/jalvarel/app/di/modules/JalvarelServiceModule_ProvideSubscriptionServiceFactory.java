/*
 * Builds the SubscriptionService for the graph. get() fetches a Retrofit from the injected
 * provider, hands it to the module's provideSubscriptionService, and passes the result through a
 * non-null check. No instance is kept, so each get() asks both the Retrofit provider and the
 * module again.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.setup.SubscriptionService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideSubscriptionServiceFactory implements Provider {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideSubscriptionServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideSubscriptionServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionService provideSubscriptionService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // broken binding fails here rather than at the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(retrofit));
  }
}
