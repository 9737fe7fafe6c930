/*
 * Creates PostInfoPresenter objects in two steps. First the constructor receives the use case and
 * the Google services availability check. Then the error processor and Firebase interactor are set
 * through BasePresenter_MembersInjector. get() runs both steps on each call, while newInstance
 * does only the first.
 */
package de.jalvarel.app.ui.post.info;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.post.PostInfoUseCase;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;

public final class PostInfoPresenter_Factory implements Provider {
  private final javax.inject.Provider<PostInfoUseCase> useCaseProvider;

  private final javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public PostInfoPresenter_Factory(javax.inject.Provider<PostInfoUseCase> useCaseProvider,
      javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.googleServicesAvailabilityProvider = googleServicesAvailabilityProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PostInfoPresenter get() {
    // Runs the constructor before the two injections, so code inside the PostInfoPresenter
    // constructor cannot use the error processor or the Firebase interactor, since both arrive
    // only afterwards.
    PostInfoPresenter instance = newInstance(useCaseProvider.get(), googleServicesAvailabilityProvider.get());
    // Fetches a fresh value from each provider at this point, after construction; a provider that
    // throws leaves the half-built presenter unreturned.
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessorProvider.get());
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static PostInfoPresenter_Factory create(javax.inject.Provider<PostInfoUseCase> useCaseProvider,
      javax.inject.Provider<GoogleServicesAvailability> googleServicesAvailabilityProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PostInfoPresenter_Factory(useCaseProvider, googleServicesAvailabilityProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Calls only the constructor. A presenter made here has not had injectSetErrorsProcessor or
   * injectSetFirebase applied, unlike one returned by get().
   */
  public static PostInfoPresenter newInstance(PostInfoUseCase useCase,
      GoogleServicesAvailability googleServicesAvailability) {
    return new PostInfoPresenter(useCase, googleServicesAvailability);
  }
}
