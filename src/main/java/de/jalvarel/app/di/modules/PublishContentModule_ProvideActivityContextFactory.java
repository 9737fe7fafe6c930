package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublishContentModule_ProvideActivityContextFactory implements Provider<Context> {
  /**
   * Throws NullPointerException if the module's context method returns null.
   */
  public static Context provideActivityContext(PublishContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
