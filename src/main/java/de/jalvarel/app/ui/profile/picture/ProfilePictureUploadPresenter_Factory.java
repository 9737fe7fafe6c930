/*
 * Dagger factory that builds a ProfilePictureUploadPresenter from four providers. get() pulls the
 * profile interactor and single-picture uploader for the constructor, then sets the errors
 * processor and Firebase interactor through BasePresenter's injector before returning the
 * presenter. The static create and newInstance methods offer the same construction without an
 * existing factory or without providers.
 */
package de.jalvarel.app.ui.profile.picture;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;

public final class ProfilePictureUploadPresenter_Factory implements Provider<ProfilePictureUploadPresenter> {
  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<SinglePictureUploader<PictureUploadView>> pictureUploaderProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public ProfilePictureUploadPresenter_Factory(javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<SinglePictureUploader<PictureUploadView>> pictureUploaderProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider, javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.pictureUploaderProvider = pictureUploaderProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ProfilePictureUploadPresenter get() {
    // Each get() asks every provider again, so whether presenters or their dependencies are shared
    // depends entirely on those providers.
    ProfilePictureUploadPresenter instance = newInstance(profileInteractorProvider.get(), pictureUploaderProvider.get());
    // These two are set after construction, so they are not yet available while the presenter's
    // constructor runs.
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessorProvider.get());
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  public static ProfilePictureUploadPresenter_Factory create(
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<SinglePictureUploader<PictureUploadView>> pictureUploaderProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider, javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new ProfilePictureUploadPresenter_Factory(profileInteractorProvider, pictureUploaderProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Only calls the constructor; a presenter made here lacks the errors processor and Firebase
   * interactor that get() adds.
   */
  public static ProfilePictureUploadPresenter newInstance(ProfileInteractor profileInteractor,
      SinglePictureUploader<PictureUploadView> pictureUploader) {
    return new ProfilePictureUploadPresenter(profileInteractor, pictureUploader);
  }
}
