/*
 * Produces RelatedPostsService on each get() by asking retrofitProvider for a Retrofit and passing
 * it to the module's provideRelatedPostsService.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.RelatedPostsService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideRelatedPostsServiceFactory implements Provider<RelatedPostsService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideRelatedPostsServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RelatedPostsService get() {
    // The provider is consulted on every call, so the Retrofit used can differ between calls if
    // the provider returns new instances.
    return provideRelatedPostsService(module, retrofitProvider.get());
  }

  public static JalvarelServiceModule_ProvideRelatedPostsServiceFactory create(
      JalvarelServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideRelatedPostsServiceFactory(module, retrofitProvider);
  }

  public static RelatedPostsService provideRelatedPostsService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // The static helper enforces the non-null result of the module method, throwing
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedPostsService(retrofit));
  }
}
