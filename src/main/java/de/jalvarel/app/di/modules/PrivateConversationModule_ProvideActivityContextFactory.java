package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static form only. A module holding a null activity makes this throw.
 */
public final class PrivateConversationModule_ProvideActivityContextFactory implements Provider {
  public static Context provideActivityContext(PrivateConversationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
