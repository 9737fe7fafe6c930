/*
 * Supplies a WrapAdapterProvider: get() takes a WrapAdapterProviderImpl from implProvider and
 * returns whatever PoiModule.provideWrapAdapter makes of it.
 * PostActivityModule_ProvideWrapAdapterFactory follows the same path for PostActivityModule.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PoiModule_ProvideWrapAdapterFactory implements Provider {
  private final PoiModule module;

  private final javax.inject.Provider<WrapAdapterProviderImpl> implProvider;

  public PoiModule_ProvideWrapAdapterFactory(PoiModule module,
      javax.inject.Provider<WrapAdapterProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WrapAdapterProvider get() {
    // Each call fetches from implProvider again before the module is consulted.
    return provideWrapAdapter(module, implProvider.get());
  }

  public static WrapAdapterProvider provideWrapAdapter(PoiModule instance,
      WrapAdapterProviderImpl impl) {
    // Throws NullPointerException if provideWrapAdapter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
