/*
 * Creates PostPresenterImpl objects for Dagger from fourteen dependencies, each held as its own
 * provider. The constructor and create() only store the providers. get() asks every provider for a
 * value and passes the values to newInstance, which calls the PostPresenterImpl constructor with
 * them in the same order. Nothing is cached here, so each get() call yields a new presenter, and
 * whether its dependencies are shared with earlier presenters is decided by the providers.
 */
package de.jalvarel.app.ui.post;

import android.util.DisplayMetrics;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class PostPresenterImpl_Factory implements Provider {
  private final javax.inject.Provider<PostInteractor> interactorProvider;

  private final javax.inject.Provider<ReplyInteractor> replyInteractorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  /**
   * Unlike the other providers this one yields a plain String, which reaches PostPresenterImpl as
   * its profileId argument.
   */
  private final javax.inject.Provider<String> profileIdProvider;

  /**
   * Android DisplayMetrics holds screen size and density values, and they are handed to the
   * presenter unchanged.
   */
  private final javax.inject.Provider<DisplayMetrics> displayMetricsProvider;

  private final javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider;

  private final javax.inject.Provider<BrazeWrapper> brazeWrapperProvider;

  private final javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider;

  private final javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider;

  private final javax.inject.Provider<ChangePostNotificationUseCase> changePostNotificationUseCaseProvider;

  private final javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<NotifyPostActions> notifyPostActionsProvider;

  /**
   * Stores the fourteen providers without calling any of them, so nothing is built until get()
   * runs. No argument is checked for null, so a null provider fails only later, with a
   * NullPointerException when get() reaches it.
   */
  public PostPresenterImpl_Factory(javax.inject.Provider<PostInteractor> interactorProvider,
      javax.inject.Provider<ReplyInteractor> replyInteractorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider, javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<DisplayMetrics> displayMetricsProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<ChangePostNotificationUseCase> changePostNotificationUseCaseProvider,
      javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<NotifyPostActions> notifyPostActionsProvider) {
    this.interactorProvider = interactorProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.firebaseProvider = firebaseProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.profileIdProvider = profileIdProvider;
    this.displayMetricsProvider = displayMetricsProvider;
    this.postUpdateUseCaseProvider = postUpdateUseCaseProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.neighbourInteractorProvider = neighbourInteractorProvider;
    this.getPostCategoryUseCaseProvider = getPostCategoryUseCaseProvider;
    this.changePostNotificationUseCaseProvider = changePostNotificationUseCaseProvider;
    this.recommendUseCaseProvider = recommendUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.notifyPostActionsProvider = notifyPostActionsProvider;
  }

  @Override
  public PostPresenterImpl get() {
    // Calls each provider's get() once, left to right in the order of the constructor parameters,
    // then builds the presenter. A provider that throws ends the call before PostPresenterImpl is
    // created, and the providers after it are not asked.
    return newInstance(interactorProvider.get(), replyInteractorProvider.get(), firebaseProvider.get(), errorsProcessorProvider.get(), profileIdProvider.get(), displayMetricsProvider.get(), postUpdateUseCaseProvider.get(), brazeWrapperProvider.get(), neighbourInteractorProvider.get(), getPostCategoryUseCaseProvider.get(), changePostNotificationUseCaseProvider.get(), recommendUseCaseProvider.get(), schedulersProvider.get(), notifyPostActionsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly; it only forwards the fourteen
   * providers in the same order.
   */
  public static PostPresenterImpl_Factory create(javax.inject.Provider<PostInteractor> interactorProvider,
      javax.inject.Provider<ReplyInteractor> replyInteractorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider, javax.inject.Provider<String> profileIdProvider,
      javax.inject.Provider<DisplayMetrics> displayMetricsProvider,
      javax.inject.Provider<PostUpdateNotifyUseCase> postUpdateUseCaseProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<NeighbourInteractor> neighbourInteractorProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<ChangePostNotificationUseCase> changePostNotificationUseCaseProvider,
      javax.inject.Provider<RecommendEmbeddedPlaceUseCase> recommendUseCaseProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<NotifyPostActions> notifyPostActionsProvider) {
    return new PostPresenterImpl_Factory(interactorProvider, replyInteractorProvider, firebaseProvider, errorsProcessorProvider, profileIdProvider, displayMetricsProvider, postUpdateUseCaseProvider, brazeWrapperProvider, neighbourInteractorProvider, getPostCategoryUseCaseProvider, changePostNotificationUseCaseProvider, recommendUseCaseProvider, schedulersProvider, notifyPostActionsProvider);
  }

  /**
   * Builds a PostPresenterImpl from values already at hand, without touching any provider. The
   * parameter order must match the PostPresenterImpl constructor exactly, because the arguments
   * are passed by position.
   */
  public static PostPresenterImpl newInstance(PostInteractor interactor,
      ReplyInteractor replyInteractor, FirebaseInteractor firebase,
      ErrorsProcessor errorsProcessor, String profileId, DisplayMetrics displayMetrics,
      PostUpdateNotifyUseCase postUpdateUseCase, BrazeWrapper brazeWrapper,
      NeighbourInteractor neighbourInteractor, GetPostCategoryUseCase getPostCategoryUseCase,
      ChangePostNotificationUseCase changePostNotificationUseCase,
      RecommendEmbeddedPlaceUseCase recommendUseCase, RxSchedulers2 schedulers,
      NotifyPostActions notifyPostActions) {
    return new PostPresenterImpl(interactor, replyInteractor, firebase, errorsProcessor, profileId, displayMetrics, postUpdateUseCase, brazeWrapper, neighbourInteractor, getPostCategoryUseCase, changePostNotificationUseCase, recommendUseCase, schedulers, notifyPostActions);
  }
}
