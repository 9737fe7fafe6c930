/*
 * Supplies the Activity held by PublishModule as a Context. Each get() returns the module's final
 * stored field, so every call yields the same Activity.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublishModule_ProvideActivityContextFactory implements Provider<Context> {
  private final PublishModule module;

  public PublishModule_ProvideActivityContextFactory(PublishModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static PublishModule_ProvideActivityContextFactory create(PublishModule module) {
    return new PublishModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(PublishModule instance) {
    // A null Activity in the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
