/*
 * Supplies WrapAdapterProvider for PostActivityModule: get() takes a WrapAdapterProviderImpl from
 * implProvider and returns it through provideWrapAdapter, which in that module returns its
 * argument unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PostActivityModule_ProvideWrapAdapterFactory implements Provider {
  /**
   * Static and independent of the stored fields; a null result from the module throws
   * NullPointerException.
   */
  public static WrapAdapterProvider provideWrapAdapter(PostActivityModule instance,
      WrapAdapterProviderImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(provider));
  }

  @Override
  public WrapAdapterProvider get() {
    return provideWrapAdapter(module, implProvider.get());
  }

  private final PostActivityModule module;

  /**
   * Asked for a value on every get(), before the module method runs.
   */
  private final javax.inject.Provider<WrapAdapterProviderImpl> implProvider;

  public PostActivityModule_ProvideWrapAdapterFactory(PostActivityModule module,
      javax.inject.Provider<WrapAdapterProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }
}
