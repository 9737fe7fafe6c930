/*
 * Builds PrivateConversationReplyWritePresenter objects for Dagger from seven providers stored by
 * the constructor. On each get() call, five providers feed newInstance, whose constructor takes an
 * uploader, a URL search use case, the conversation interactor, a user id and an embedded post.
 * The remaining two providers supply the errors processor and the Firebase interactor, which
 * BasePresenter_MembersInjector sets on the new object afterwards. The presenter lacks those two
 * members until both setters have run. The static create method simply forwards its seven
 * providers to the constructor.
 */
package de.jalvarel.app.ui.privateconversation.chatroom;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.model.EmbeddedPost;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PrivateConversationReplyWritePresenter_Factory implements Provider {
  private final javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider;

  private final javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider;

  private final javax.inject.Provider<PrivateConversationInteractor> interactorProvider;

  /**
   * Gives the userId argument, the only String among the constructor's parameters, so it is
   * matched solely by its position as the fourth argument.
   */
  private final javax.inject.Provider<String> userIdProvider;

  /**
   * Supplies the EmbeddedPost passed last to the constructor; the factory hands on whatever this
   * returns unchanged.
   */
  private final javax.inject.Provider<EmbeddedPost> embeddedPostProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PrivateConversationReplyWritePresenter_Factory(
      javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<PrivateConversationInteractor> interactorProvider,
      javax.inject.Provider<String> userIdProvider, javax.inject.Provider<EmbeddedPost> embeddedPostProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.multiPictureUploaderProvider = multiPictureUploaderProvider;
    this.searchByUrlUseCaseProvider = searchByUrlUseCaseProvider;
    this.interactorProvider = interactorProvider;
    this.userIdProvider = userIdProvider;
    this.embeddedPostProvider = embeddedPostProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PrivateConversationReplyWritePresenter get() {
    // Construction runs before member injection, so the presenter constructor cannot use the
    // errors processor or the Firebase interactor.
    PrivateConversationReplyWritePresenter instance = newInstance(multiPictureUploaderProvider.get(), searchByUrlUseCaseProvider.get(), interactorProvider.get(), userIdProvider.get(), embeddedPostProvider.get());
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessorProvider.get());
    // Firebase is set after the errors processor, and each value comes from its own provider,
    // asked once per get() call.
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static PrivateConversationReplyWritePresenter_Factory create(
      javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<PrivateConversationInteractor> interactorProvider,
      javax.inject.Provider<String> userIdProvider, javax.inject.Provider<EmbeddedPost> embeddedPostProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PrivateConversationReplyWritePresenter_Factory(multiPictureUploaderProvider, searchByUrlUseCaseProvider, interactorProvider, userIdProvider, embeddedPostProvider, errorsProcessorProvider, firebaseProvider);
  }

  public static PrivateConversationReplyWritePresenter newInstance(
      MultiPictureUploader multiPictureUploader, SearchByUrlUseCase searchByUrlUseCase,
      PrivateConversationInteractor interactor, String userId, EmbeddedPost embeddedPost) {
    return new PrivateConversationReplyWritePresenter(multiPictureUploader, searchByUrlUseCase, interactor, userId, embeddedPost);
  }
}
