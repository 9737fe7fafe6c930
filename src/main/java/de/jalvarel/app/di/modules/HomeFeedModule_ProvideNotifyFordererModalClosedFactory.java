package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecaseImpl;

public final class HomeFeedModule_ProvideNotifyFordererModalClosedFactory implements Provider<NotifyFordererModalClosedUsecase> {
  /**
   * Exposes the injected implementation as NotifyFordererModalClosedUsecase. Throws
   * NullPointerException if the module hands back null.
   */
  public static NotifyFordererModalClosedUsecase provideNotifyFordererModalClosed(
      HomeFeedModule instance, NotifyFordererModalClosedUsecaseImpl notifyFdModalClosedUsecase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyFordererModalClosed(notifyFdModalClosedUsecase));
  }
}
