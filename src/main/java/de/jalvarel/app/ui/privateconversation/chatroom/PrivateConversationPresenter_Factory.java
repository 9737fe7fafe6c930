/*
 * Builds PrivateConversationPresenter objects for Dagger from eight providers held in final
 * fields. The constructor only stores the providers. Each get() call asks all eight for one value
 * and passes the results to newInstance, which calls the presenter constructor in the same order.
 * Unlike the reply presenter factories, this factory injects nothing after construction, so the
 * returned object is complete once its constructor returns. The factory has no static create
 * method and is built through its public constructor.
 */
package de.jalvarel.app.ui.privateconversation.chatroom;

import dagger.internal.Provider;

import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.notifications.NotificationBus;
import de.jalvarel.app.business.notifications.NotificationHelper;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.tracking.SnowplowEventsReporter;

public final class PrivateConversationPresenter_Factory implements Provider {
  /**
   * Providers are kept rather than values, so every get() call asks them again, and the factory
   * itself never holds a presenter.
   */
  private final javax.inject.Provider<PrivateConversationInteractor> interactorProvider;

  private final javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider;

  private final javax.inject.Provider<PostUpdateStreamUseCase> postUpdateStreamUseCaseProvider;

  private final javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendEmbeddedPlaceUseCaseProvider;

  private final javax.inject.Provider<NotificationBus> notificationBusProvider;

  private final javax.inject.Provider<NotificationHelper> notificationHelperProvider;

  private final javax.inject.Provider<SnowplowEventsReporter> snowplowEventsReporterProvider;

  /**
   * Takes one provider per presenter dependency and stores each unchanged. None is called here, so
   * no dependency is obtained until get() runs.
   */
  public PrivateConversationPresenter_Factory(
      javax.inject.Provider<PrivateConversationInteractor> interactorProvider,
      javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateNotifyUseCaseProvider,
      javax.inject.Provider<PostUpdateStreamUseCase> postUpdateStreamUseCaseProvider,
      javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendEmbeddedPlaceUseCaseProvider,
      javax.inject.Provider<NotificationBus> notificationBusProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider,
      javax.inject.Provider<SnowplowEventsReporter> snowplowEventsReporterProvider) {
    this.interactorProvider = interactorProvider;
    this.neighbourInteractorProvider = neighbourInteractorProvider;
    this.postUpdateNotifyUseCaseProvider = postUpdateNotifyUseCaseProvider;
    this.postUpdateStreamUseCaseProvider = postUpdateStreamUseCaseProvider;
    this.recommendEmbeddedPlaceUseCaseProvider = recommendEmbeddedPlaceUseCaseProvider;
    this.notificationBusProvider = notificationBusProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.snowplowEventsReporterProvider = snowplowEventsReporterProvider;
  }

  @Override
  public PrivateConversationPresenter get() {
    // Each call makes eight provider lookups, one per argument, evaluated left to right in
    // declaration order before the presenter constructor runs.
    return newInstance(interactorProvider.get(), neighbourInteractorProvider.get(), postUpdateNotifyUseCaseProvider.get(), postUpdateStreamUseCaseProvider.get(), recommendEmbeddedPlaceUseCaseProvider.get(), notificationBusProvider.get(), notificationHelperProvider.get(), snowplowEventsReporterProvider.get());
  }

  /**
   * Calls the constructor with its arguments in parameter order and adds nothing, so it gives the
   * same kind of object as get() when handed the same values.
   */
  public static PrivateConversationPresenter newInstance(PrivateConversationInteractor interactor,
      NeighbourInteractor neighbourInteractor,
      PostUpdateNotifyUseCase postUpdateNotifyUseCase,
      PostUpdateStreamUseCase postUpdateStreamUseCase,
      RecommendEmbeddedPlaceUseCase recommendEmbeddedPlaceUseCase,
      NotificationBus notificationBus, NotificationHelper notificationHelper,
      SnowplowEventsReporter snowplowEventsReporter) {
    return new PrivateConversationPresenter(interactor, neighbourInteractor, postUpdateNotifyUseCase, postUpdateStreamUseCase, recommendEmbeddedPlaceUseCase, notificationBus, notificationHelper, snowplowEventsReporter);
  }
}
