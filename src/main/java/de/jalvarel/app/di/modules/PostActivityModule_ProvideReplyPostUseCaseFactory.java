/*
 * Supplies SendPostReplyUseCase: get() obtains a SendPostReplyUseCaseImpl from implProvider and
 * returns what PostActivityModule.provideReplyPostUseCase returns, which in that module is the
 * same object. The method speaks of reply posts while the type is SendPostReplyUseCase, and
 * lookups go by type.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.reply.SendPostReplyUseCase;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl;

public final class PostActivityModule_ProvideReplyPostUseCaseFactory implements Provider {
  private final PostActivityModule module;

  /**
   * Queried once on every get().
   */
  private final javax.inject.Provider<SendPostReplyUseCaseImpl> implProvider;

  public PostActivityModule_ProvideReplyPostUseCaseFactory(PostActivityModule module,
      javax.inject.Provider<SendPostReplyUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SendPostReplyUseCase get() {
    return provideReplyPostUseCase(module, implProvider.get());
  }

  public static PostActivityModule_ProvideReplyPostUseCaseFactory create(PostActivityModule module,
      javax.inject.Provider<SendPostReplyUseCaseImpl> implProvider) {
    return new PostActivityModule_ProvideReplyPostUseCaseFactory(module, implProvider);
  }

  public static SendPostReplyUseCase provideReplyPostUseCase(PostActivityModule instance,
      SendPostReplyUseCaseImpl impl) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReplyPostUseCase(impl));
  }
}
