/*
 * Produces a BookmarkService from the Retrofit that retrofitProvider holds, leaving the actual
 * construction to JalvarelServiceModule.provideBookmarkService. Each get() asks the provider for a
 * Retrofit and calls the module again, so any reuse of instances depends on the injected provider
 * and module, not on this class.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.BookmarkService;

import retrofit2.Retrofit;

public final class JalvarelServiceModule_ProvideBookmarkServiceFactory implements Provider<BookmarkService> {
  private final JalvarelServiceModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public JalvarelServiceModule_ProvideBookmarkServiceFactory(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkService get() {
    return provideBookmarkService(module, retrofitProvider.get());
  }

  /**
   * create() is a static alternative to the constructor and stores both arguments as given.
   */
  public static JalvarelServiceModule_ProvideBookmarkServiceFactory create(JalvarelServiceModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new JalvarelServiceModule_ProvideBookmarkServiceFactory(module, retrofitProvider);
  }

  public static BookmarkService provideBookmarkService(JalvarelServiceModule instance,
      Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException rather than passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkService(retrofit));
  }
}
