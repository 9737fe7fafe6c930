/*
 * Supplies WrapAdapterProvider for the publish graph by passing a WrapAdapterProviderImpl from
 * implProvider through PublishModule.provideWrapAdapter, which returns it unchanged.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PublishModule_ProvideWrapAdapterFactory implements Provider<WrapAdapterProvider> {
  private final PublishModule module;

  private final Provider<WrapAdapterProviderImpl> implProvider;

  public PublishModule_ProvideWrapAdapterFactory(PublishModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WrapAdapterProvider get() {
    // A value is requested from implProvider on each get(), so instances are shared only if that
    // provider is scoped.
    return provideWrapAdapter(module, implProvider.get());
  }

  public static PublishModule_ProvideWrapAdapterFactory create(PublishModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    return new PublishModule_ProvideWrapAdapterFactory(module, implProvider);
  }

  public static WrapAdapterProvider provideWrapAdapter(PublishModule instance,
      WrapAdapterProviderImpl impl) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
