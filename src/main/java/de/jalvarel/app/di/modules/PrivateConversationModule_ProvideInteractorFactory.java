/*
 * Supplies PrivateConversationInteractor by having PrivateConversationModule return a
 * PrivateConversationInteractorImpl as that interface. The constructor stores the module and the
 * implementation provider. get resolves that provider and passes the result through the static
 * provideInteractor, which calls the module and throws a NullPointerException on a null return.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;

public final class PrivateConversationModule_ProvideInteractorFactory implements Provider {
  private final PrivateConversationModule module;

  private final javax.inject.Provider<PrivateConversationInteractorImpl> implProvider;

  public PrivateConversationModule_ProvideInteractorFactory(PrivateConversationModule module,
      javax.inject.Provider<PrivateConversationInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrivateConversationInteractor get() {
    // The implementation provider is asked again on every call, so whether one interactor instance
    // is reused depends on that provider's scoping.
    return provideInteractor(module, implProvider.get());
  }

  public static PrivateConversationModule_ProvideInteractorFactory create(
      PrivateConversationModule module,
      javax.inject.Provider<PrivateConversationInteractorImpl> implProvider) {
    return new PrivateConversationModule_ProvideInteractorFactory(module, implProvider);
  }

  public static PrivateConversationInteractor provideInteractor(PrivateConversationModule instance,
      PrivateConversationInteractorImpl implementation) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(implementation));
  }
}
