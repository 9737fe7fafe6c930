/*
 * Delivers PrivateConversationsService by passing a Retrofit from retrofitProvider to the module's
 * providePrivateConversationsService. Construction is deferred: the constructor and create() only
 * store references, and the Retrofit is not requested until get() runs.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.PrivateConversationsService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvidePrivateConversationsServiceFactory implements Provider<PrivateConversationsService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvidePrivateConversationsServiceFactory(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateConversationsService get() {
    // Each call repeats the lookup, so two get() calls return the same service object only if the
    // module hands back the same instance.
    return providePrivateConversationsService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvidePrivateConversationsServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvidePrivateConversationsServiceFactory(module, retrofitProvider);
  }

  public static PrivateConversationsService providePrivateConversationsService(
      JalvarelServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateConversationsService(retrofit));
  }
}
