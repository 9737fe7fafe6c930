/*
 * Supplies PublishPostUseCase. get() obtains a PublishPostUseCaseImpl from implProvider and lets
 * PublishContentModule.providePublishUseCase map it to the interface, failing with a
 * NullPointerException on a null result.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.post.PublishPostUseCase;
import de.jalvarel.app.business.post.PublishPostUseCaseImpl;

public final class PublishContentModule_ProvidePublishUseCaseFactory implements Provider<PublishPostUseCase> {
  private final PublishContentModule module;

  private final javax.inject.Provider<PublishPostUseCaseImpl> implProvider;

  public PublishContentModule_ProvidePublishUseCaseFactory(PublishContentModule module,
      javax.inject.Provider<PublishPostUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PublishPostUseCase get() {
    // The implementation is requested from implProvider on every call, so sharing between callers
    // comes only from that provider's own scoping.
    return providePublishUseCase(module, implProvider.get());
  }

  /**
   * Only stores the two arguments; nothing is resolved until get() is called.
   */
  public static PublishContentModule_ProvidePublishUseCaseFactory create(
      PublishContentModule module, javax.inject.Provider<PublishPostUseCaseImpl> implProvider) {
    return new PublishContentModule_ProvidePublishUseCaseFactory(module, implProvider);
  }

  public static PublishPostUseCase providePublishUseCase(PublishContentModule instance,
      PublishPostUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishUseCase(impl));
  }
}
