/*
 * Supplies Context from PostActivityModule: get() returns the Activity stored in the module after
 * the null check, with no other dependency.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostActivityModule_ProvideActivityContextFactory implements Provider {
  private final PostActivityModule module;

  public PostActivityModule_ProvideActivityContextFactory(PostActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static Context provideActivityContext(PostActivityModule instance) {
    // Throws NullPointerException if the module's Activity is null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
