/*
 * Supplies the EmbeddedPost stored in PrivateConversationModule. Unlike the other factories in
 * this package, the static providePostValue returns the module's value without a null check, so a
 * null post passes through get to whoever injects it.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Provider;

import de.jalvarel.app.business.model.EmbeddedPost;

public final class PrivateConversationModule_ProvidePostValueFactory implements Provider {
  private final PrivateConversationModule module;

  public PrivateConversationModule_ProvidePostValueFactory(PrivateConversationModule module) {
    this.module = module;
  }

  @Override
  public EmbeddedPost get() {
    return providePostValue(module);
  }

  public static PrivateConversationModule_ProvidePostValueFactory create(
      PrivateConversationModule module) {
    return new PrivateConversationModule_ProvidePostValueFactory(module);
  }

  public static EmbeddedPost providePostValue(PrivateConversationModule instance) {
    return instance.providePostValue();
  }
}
