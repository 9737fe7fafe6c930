/*
 * Creates ChangePostNotificationUseCaseImpl from three collaborators: the
 * NotificationCenterRepository, an RxSchedulers2 and a PostUpdateNotifyUseCase. Each arrives
 * through a provider stored in a final field. get resolves all three and routes them through
 * newInstance, the single place where the constructor is invoked.
 */
package de.jalvarel.app.business.notifications;

import dagger.internal.Provider;

import de.jalvarel.app.business.notificationcenter.NotificationCenterRepository;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.rx.RxSchedulers2;

public final class ChangePostNotificationUseCaseImpl_Factory implements Provider<ChangePostNotificationUseCaseImpl> {
  private final javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  /**
   * Declared as the PostUpdateNotifyUseCase type, while the field and the newInstance parameter
   * are named postUpdateUseCase. The type, not the name, decides what gets injected.
   */
  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider;

  public ChangePostNotificationUseCaseImpl_Factory(
      javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.postUpdateUseCaseProvider = postUpdateUseCaseProvider;
  }

  @Override
  public ChangePostNotificationUseCaseImpl get() {
    // Providers are resolved left to right on each call, so the repository comes first. If a later
    // provider fails, no instance is built.
    return newInstance(notificationCenterRepositoryProvider.get(), schedulersProvider.get(), postUpdateUseCaseProvider.get());
  }

  public static ChangePostNotificationUseCaseImpl_Factory create(
      javax.inject.Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider) {
    return new ChangePostNotificationUseCaseImpl_Factory(notificationCenterRepositoryProvider, schedulersProvider, postUpdateUseCaseProvider);
  }

  /**
   * Values are passed positionally, so this parameter order has to stay identical to the
   * constructor's.
   */
  public static ChangePostNotificationUseCaseImpl newInstance(
      NotificationCenterRepository notificationCenterRepository, RxSchedulers2 schedulers,
      PostUpdateNotifyUseCase postUpdateUseCase) {
    return new ChangePostNotificationUseCaseImpl(notificationCenterRepository, schedulers, postUpdateUseCase);
  }
}
