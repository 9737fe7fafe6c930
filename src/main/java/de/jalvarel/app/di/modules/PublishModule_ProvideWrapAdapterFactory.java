package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;

public final class PublishModule_ProvideWrapAdapterFactory implements Provider<WrapAdapterProvider> {
  /**
   * Passes the adapter impl through the module, rejecting a null result with NullPointerException.
   */
  public static WrapAdapterProvider provideWrapAdapter(PublishModule instance,
      WrapAdapterProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrapAdapter(impl));
  }
}
