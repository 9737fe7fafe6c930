/*
 * Supplies a WrapAdapterProvider to the dependency graph. It takes a WrapAdapterProviderImpl from
 * implProvider, hands it to PrivateConversationModule.provideWrapAdapter and rejects a null
 * result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PrivateConversationModule_ProvideWrapAdapterFactory implements Provider<WrapAdapterProvider> {
  private final PrivateConversationModule module;

  private final Provider<WrapAdapterProviderImpl> implProvider;

  public PrivateConversationModule_ProvideWrapAdapterFactory(PrivateConversationModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WrapAdapterProvider get() {
    // Asks implProvider on every call, so whether callers share one adapter provider depends on
    // how implProvider is scoped, not on this class.
    return provideWrapAdapter(module, implProvider.get());
  }

  public static PrivateConversationModule_ProvideWrapAdapterFactory create(PrivateConversationModule module, Provider<WrapAdapterProviderImpl> implProvider) {
    return new PrivateConversationModule_ProvideWrapAdapterFactory(module, implProvider);
  }

  public static WrapAdapterProvider provideWrapAdapter(PrivateConversationModule instance,
      WrapAdapterProviderImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
