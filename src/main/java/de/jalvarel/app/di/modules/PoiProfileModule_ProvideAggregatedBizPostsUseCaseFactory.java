/*
 * Supplies GetAggregatedBizPostsUseCase from PoiProfileModule. On each get(), a
 * GetAggregatedBizPostsUseCaseImpl is drawn from implProvider and passed to the module's
 * provideAggregatedBizPostsUseCase, whose non-null result is returned.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCaseImpl;

public final class PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory implements Provider {
  /**
   * The same module instance serves every get().
   */
  private final PoiProfileModule module;

  private final javax.inject.Provider<GetAggregatedBizPostsUseCaseImpl> implProvider;

  public PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory(PoiProfileModule module,
      javax.inject.Provider<GetAggregatedBizPostsUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetAggregatedBizPostsUseCase get() {
    return provideAggregatedBizPostsUseCase(module, implProvider.get());
  }

  /**
   * Usable without a factory instance; a null return from the module causes NullPointerException.
   */
  public static GetAggregatedBizPostsUseCase provideAggregatedBizPostsUseCase(
      PoiProfileModule instance, GetAggregatedBizPostsUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAggregatedBizPostsUseCase(impl));
  }
}
