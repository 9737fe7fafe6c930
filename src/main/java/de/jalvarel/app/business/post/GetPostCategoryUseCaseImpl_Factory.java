/*
 * Supplies GetPostCategoryUseCaseImpl instances to Dagger from two stored providers, one for a
 * cache and one for schedulers. Each get() pulls a value from both and hands them to newInstance,
 * so a fresh use case is built on every call. Whether the Cache is shared between those instances
 * depends on the provider passed in.
 */
package de.jalvarel.app.business.post;

import dagger.internal.Provider;

import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class GetPostCategoryUseCaseImpl_Factory implements Provider<GetPostCategoryUseCaseImpl> {
  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulers2Provider;

  public GetPostCategoryUseCaseImpl_Factory(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    this.cacheProvider = cacheProvider;
    this.schedulers2Provider = schedulers2Provider;
  }

  @Override
  public GetPostCategoryUseCaseImpl get() {
    return newInstance(cacheProvider.get(), schedulers2Provider.get());
  }

  public static GetPostCategoryUseCaseImpl_Factory create(
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<RxSchedulers2> schedulers2Provider) {
    return new GetPostCategoryUseCaseImpl_Factory(cacheProvider, schedulers2Provider);
  }

  /**
   * Single place where the two resolved values reach the use case constructor; callers that
   * already hold a Cache and RxSchedulers2 can use it directly.
   */
  public static GetPostCategoryUseCaseImpl newInstance(Cache cache, RxSchedulers2 schedulers2) {
    return new GetPostCategoryUseCaseImpl(cache, schedulers2);
  }
}
