package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PrivateConversationModule_ProvideWrapAdapterFactory implements Provider<WrapAdapterProvider> {
  /**
   * Static entry point. It throws NullPointerException if the module method returns null, so null
   * is never injected.
   */
  public static WrapAdapterProvider provideWrapAdapter(PrivateConversationModule instance,
      WrapAdapterProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
