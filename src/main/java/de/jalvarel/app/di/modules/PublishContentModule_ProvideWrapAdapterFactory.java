/*
 * Supplies a WrapAdapterProvider for the publish-content graph by routing a
 * WrapAdapterProviderImpl from implProvider through PublishContentModule.provideWrapAdapter.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PublishContentModule_ProvideWrapAdapterFactory implements Provider<WrapAdapterProvider> {
  private final PublishContentModule module;

  private final Provider<WrapAdapterProviderImpl> implProvider;

  public PublishContentModule_ProvideWrapAdapterFactory(PublishContentModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WrapAdapterProvider get() {
    // implProvider is read on every get(), so the result is shared between callers only if that
    // provider is scoped.
    return provideWrapAdapter(module, implProvider.get());
  }

  public static PublishContentModule_ProvideWrapAdapterFactory create(PublishContentModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    return new PublishContentModule_ProvideWrapAdapterFactory(module, implProvider);
  }

  public static WrapAdapterProvider provideWrapAdapter(PublishContentModule instance,
      WrapAdapterProviderImpl impl) {
    // Throws a NullPointerException if the module returns null, keeping a null adapter provider
    // out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
