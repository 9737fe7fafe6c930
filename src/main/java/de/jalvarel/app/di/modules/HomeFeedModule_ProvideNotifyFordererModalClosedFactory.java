/*
 * Supplies NotifyFordererModalClosedUsecase by getting a NotifyFordererModalClosedUsecaseImpl from
 * its provider and passing it through HomeFeedModule.provideNotifyFordererModalClosed. That method
 * returns its argument unchanged, so get hands back the same object the provider gave. The static
 * method is the single code path and serves callers that already hold an implementation.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecaseImpl;

public final class HomeFeedModule_ProvideNotifyFordererModalClosedFactory implements Provider<NotifyFordererModalClosedUsecase> {
  private final HomeFeedModule module;

  private final Provider<NotifyFordererModalClosedUsecaseImpl> notifyFdModalClosedUsecaseProvider;

  public HomeFeedModule_ProvideNotifyFordererModalClosedFactory(HomeFeedModule module, Provider<NotifyFordererModalClosedUsecaseImpl> notifyFdModalClosedUsecaseProvider) {
    this.module = module;
    this.notifyFdModalClosedUsecaseProvider = notifyFdModalClosedUsecaseProvider;
  }

  @Override
  public NotifyFordererModalClosedUsecase get() {
    // Asks the provider again on every call, so sharing depends on the implementation's own
    // binding.
    return provideNotifyFordererModalClosed(module, notifyFdModalClosedUsecaseProvider.get());
  }

  public static HomeFeedModule_ProvideNotifyFordererModalClosedFactory create(HomeFeedModule module, Provider<NotifyFordererModalClosedUsecaseImpl> notifyFdModalClosedUsecaseProvider) {
    return new HomeFeedModule_ProvideNotifyFordererModalClosedFactory(module, notifyFdModalClosedUsecaseProvider);
  }

  public static NotifyFordererModalClosedUsecase provideNotifyFordererModalClosed(
      HomeFeedModule instance, NotifyFordererModalClosedUsecaseImpl notifyFdModalClosedUsecase) {
    // A NullPointerException here can only come from the provider giving null, because the module
    // passes its argument through.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyFordererModalClosed(notifyFdModalClosedUsecase));
  }
}
