/*
 * Creates PublishEventPresenter instances for the Dagger dependency graph. The constructor stores
 * one javax.inject provider per dependency; get pulls a value from each, builds the presenter
 * through newInstance and then sets the errors processor and Firebase interactor on it through
 * BasePresenter_MembersInjector. Those two are set only after the constructor has returned, so
 * they are not available while it runs. Each call to get builds a new presenter, with whatever
 * values the providers hand out at that moment. create is a static shortcut for the constructor,
 * and newInstance builds a presenter without providers and without the two member injections.
 */
package de.jalvarel.app.ui.publish.event;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;

public final class PublishEventPresenter_Factory implements Provider<PublishEventPresenter> {
  /**
   * One provider per dependency: the first seven feed the presenter constructor, the last two are
   * injected afterwards.
   */
  private final javax.inject.Provider<PostInteractor> interactorProvider;

  private final javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider;

  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<MultiPictureUploader> picsDelegateProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<BrazeWrapper> brazeWrapperProvider;

  private final javax.inject.Provider<ParcelablePostValue> postValueProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public PublishEventPresenter_Factory(
      javax.inject.Provider<PostInteractor> interactorProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<MultiPictureUploader> picsDelegateProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<ParcelablePostValue> postValueProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.interactorProvider = interactorProvider;
    this.getPostCategoryUseCaseProvider = getPostCategoryUseCaseProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.picsDelegateProvider = picsDelegateProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.postValueProvider = postValueProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PublishEventPresenter get() {
    // Providers are read in constructor parameter order, and brazeWrapper reports content creation
    // as soon as this constructor runs.
    PublishEventPresenter instance = newInstance(interactorProvider.get(), getPostCategoryUseCaseProvider.get(), profileInteractorProvider.get(), picsDelegateProvider.get(), settingsStorageProvider.get(), brazeWrapperProvider.get(), postValueProvider.get());
    // Member injection has to follow construction because the errors processor and Firebase
    // interactor are not constructor parameters.
    BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessorProvider.get());
    BasePresenter_MembersInjector.injectSetFirebase(instance, firebaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same nine providers.
   */
  public static PublishEventPresenter_Factory create(javax.inject.Provider<PostInteractor> interactorProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<MultiPictureUploader> picsDelegateProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<ParcelablePostValue> postValueProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new PublishEventPresenter_Factory(interactorProvider, getPostCategoryUseCaseProvider, profileInteractorProvider, picsDelegateProvider, settingsStorageProvider, brazeWrapperProvider, postValueProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Builds a presenter directly; unlike get, it leaves the errors processor and Firebase
   * interactor unset.
   */
  public static PublishEventPresenter newInstance(PostInteractor interactor,
      GetPostCategoryUseCase getPostCategoryUseCase, ProfileInteractor profileInteractor,
      MultiPictureUploader picsDelegate, SettingsStorage settingsStorage,
      BrazeWrapper brazeWrapper, ParcelablePostValue postValue) {
    return new PublishEventPresenter(interactor, getPostCategoryUseCase, profileInteractor, picsDelegate, settingsStorage, brazeWrapper, postValue);
  }
}
