package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PublishModule_ProvideActivityContextFactory implements Provider<Context> {
  /**
   * Throws NullPointerException if the module was built with a null activity.
   */
  public static Context provideActivityContext(PublishModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
