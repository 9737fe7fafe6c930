/*
 * Supplies the Context returned by PublishContentModule.provideActivityContext. It has no other
 * dependencies, so create needs only the module.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublishContentModule_ProvideActivityContextFactory implements Provider<Context> {
  private final PublishContentModule module;

  public PublishContentModule_ProvideActivityContextFactory(PublishContentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static PublishContentModule_ProvideActivityContextFactory create(PublishContentModule module) {
    return new PublishContentModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(PublishContentModule instance) {
    // A null Context from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
