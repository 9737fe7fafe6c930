/*
 * Supplies the user id String stored in PrivateConversationModule. get reads it through the static
 * provideUserId, which throws a NullPointerException if the module was built with a null id, so a
 * missing id fails when it is injected rather than later.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrivateConversationModule_ProvideUserIdFactory implements Provider {
  private final PrivateConversationModule module;

  public PrivateConversationModule_ProvideUserIdFactory(PrivateConversationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserId(module);
  }

  public static PrivateConversationModule_ProvideUserIdFactory create(
      PrivateConversationModule module) {
    return new PrivateConversationModule_ProvideUserIdFactory(module);
  }

  public static String provideUserId(PrivateConversationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserId());
  }
}
