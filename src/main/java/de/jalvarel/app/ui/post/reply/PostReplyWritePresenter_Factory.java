/*
 * Builds PostReplyWritePresenter objects for Dagger from six providers that the constructor stores
 * in fields. Each get() call asks four providers for the constructor arguments and passes them to
 * newInstance. It then asks the other two providers for an ErrorsProcessor and a
 * FirebaseInteractor and hands them to BasePresenter_MembersInjector. The presenter is therefore
 * complete only after both setters have run, since newInstance alone returns an object without
 * those two members. The static create method just calls the constructor.
 */
package de.jalvarel.app.ui.post.reply;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.reply.SendPostReplyUseCase;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PostReplyWritePresenter_Factory implements Provider {
  /**
   * Each field holds a provider, not a value, so it is asked for a value on every get() call
   * rather than once when the factory is built.
   */
  private final javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider;

  private final javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider;

  private final javax.inject.Provider<SendPostReplyUseCase> sendReplyPostUseCaseProvider;

  /**
   * Its value becomes the fourth constructor argument, userAgent.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PostReplyWritePresenter_Factory(javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<SendPostReplyUseCase> sendReplyPostUseCaseProvider,
      javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.multiPictureUploaderProvider = multiPictureUploaderProvider;
    this.searchByUrlUseCaseProvider = searchByUrlUseCaseProvider;
    this.sendReplyPostUseCaseProvider = sendReplyPostUseCaseProvider;
    this.userAgentProvider = userAgentProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PostReplyWritePresenter get() {
    // The constructor gets its arguments first, and the two base presenter members are set only
    // afterwards, so the constructor cannot rely on them.
    PostReplyWritePresenter instance = newInstance(multiPictureUploaderProvider.get(), searchByUrlUseCaseProvider.get(), sendReplyPostUseCaseProvider.get(), userAgentProvider.get());
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessorProvider.get());
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static PostReplyWritePresenter_Factory create(
      javax.inject.Provider<MultiPictureUploader> multiPictureUploaderProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<SendPostReplyUseCase> sendReplyPostUseCaseProvider,
      javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PostReplyWritePresenter_Factory(multiPictureUploaderProvider, searchByUrlUseCaseProvider, sendReplyPostUseCaseProvider, userAgentProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Calls the constructor with its arguments in parameter order and sets neither the errors
   * processor nor the Firebase interactor, leaving both to the caller as get() does.
   */
  public static PostReplyWritePresenter newInstance(
      MultiPictureUploader multiPictureUploader, SearchByUrlUseCase searchByUrlUseCase,
      SendPostReplyUseCase sendReplyPostUseCase, String userAgent) {
    return new PostReplyWritePresenter(multiPictureUploader, searchByUrlUseCase, sendReplyPostUseCase, userAgent);
  }
}
