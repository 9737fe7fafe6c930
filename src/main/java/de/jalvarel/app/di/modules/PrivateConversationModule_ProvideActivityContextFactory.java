/*
 * Supplies the conversation's Context by calling PrivateConversationModule.provideActivityContext,
 * which returns the Activity passed to the module's constructor. get delegates to the static
 * method, which throws a NullPointerException if that Activity was null.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrivateConversationModule_ProvideActivityContextFactory implements Provider<Context> {
  private final PrivateConversationModule module;

  public PrivateConversationModule_ProvideActivityContextFactory(PrivateConversationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static PrivateConversationModule_ProvideActivityContextFactory create(PrivateConversationModule module) {
    return new PrivateConversationModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(PrivateConversationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
