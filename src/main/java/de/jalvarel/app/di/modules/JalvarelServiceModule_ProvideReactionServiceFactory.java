/*
 * Creates ReactionService through the module's provideReactionService. It passes a Retrofit pulled
 * from retrofitProvider each time get() is called and rejects a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.ReactionService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideReactionServiceFactory implements Provider<ReactionService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideReactionServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactionService get() {
    // The lookup and the module call happen on each get(); nothing here stores a ReactionService
    // for reuse.
    return provideReactionService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideReactionServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideReactionServiceFactory(module, retrofitProvider);
  }

  public static ReactionService provideReactionService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // If provideReactionService returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionService(retrofit));
  }
}
