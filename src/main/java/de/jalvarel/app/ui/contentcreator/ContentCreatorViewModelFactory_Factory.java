/*
 * Supplies ContentCreatorViewModelFactory objects built from eleven dependency providers. The
 * constructor, or the equivalent static create, only stores the providers and does not call them.
 * Each get call then resolves every provider once, left to right, and passes the eleven values to
 * newInstance, which invokes the view model factory's constructor. Apart from the stored
 * providers, nothing is kept between get calls, so each call returns a new factory object.
 */
package de.jalvarel.app.ui.contentcreator;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PublishPostUseCase;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;

public final class ContentCreatorViewModelFactory_Factory implements Provider {
  private final javax.inject.Provider<PublishPostUseCase> useCaseProvider;

  /**
   * Supplies the String that newInstance receives as its userAgent argument.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<ProfileInteractor> profileInteractorProvider;

  private final javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider;

  private final javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider;

  private final javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<BrazeWrapper> brazeWrapperProvider;

  private final javax.inject.Provider<RemoteConfig> remoteConfigProvider;

  private final javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider;

  /**
   * Despite its name, this provider feeds newInstance's firebaseInteractor parameter.
   */
  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  /**
   * Stores the providers only. No dependency is created until get runs, so building this factory
   * has no side effects on the graph.
   */
  public ContentCreatorViewModelFactory_Factory(
      javax.inject.Provider<PublishPostUseCase> useCaseProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userAgentProvider = userAgentProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.postInteractorCommonProvider = postInteractorCommonProvider;
    this.getPostCategoryUseCaseProvider = getPostCategoryUseCaseProvider;
    this.searchByUrlUseCaseProvider = searchByUrlUseCaseProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.errorsProcessorProvider = errorsProcessorProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ContentCreatorViewModelFactory get() {
    // Every call resolves each provider anew, so any unscoped dependency is recreated for each
    // ContentCreatorViewModelFactory. The arguments follow newInstance's parameter order, which
    // must stay aligned with the view model factory's constructor.
    return newInstance(useCaseProvider.get(), userAgentProvider.get(), profileInteractorProvider.get(), postInteractorCommonProvider.get(), getPostCategoryUseCaseProvider.get(), searchByUrlUseCaseProvider.get(), settingsStorageProvider.get(), brazeWrapperProvider.get(), remoteConfigProvider.get(), errorsProcessorProvider.get(), firebaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and returns a
   * fresh instance.
   */
  public static ContentCreatorViewModelFactory_Factory create(
      javax.inject.Provider<PublishPostUseCase> useCaseProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<ProfileInteractor> profileInteractorProvider,
      javax.inject.Provider<PostInteractorCommon> postInteractorCommonProvider,
      javax.inject.Provider<GetPostCategoryUseCase> getPostCategoryUseCaseProvider,
      javax.inject.Provider<SearchByUrlUseCase> searchByUrlUseCaseProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<ErrorsProcessor> errorsProcessorProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new ContentCreatorViewModelFactory_Factory(useCaseProvider, userAgentProvider, profileInteractorProvider, postInteractorCommonProvider, getPostCategoryUseCaseProvider, searchByUrlUseCaseProvider, settingsStorageProvider, brazeWrapperProvider, remoteConfigProvider, errorsProcessorProvider, firebaseProvider);
  }

  /**
   * Builds the view model factory directly from values that are already resolved, bypassing the
   * providers. get delegates here after resolving them.
   */
  public static ContentCreatorViewModelFactory newInstance(PublishPostUseCase useCase,
      String userAgent, ProfileInteractor profileInteractor,
      PostInteractorCommon postInteractorCommon,
      GetPostCategoryUseCase getPostCategoryUseCase, SearchByUrlUseCase searchByUrlUseCase,
      SettingsStorage settingsStorage, BrazeWrapper brazeWrapper, RemoteConfig remoteConfig,
      ErrorsProcessor errorsProcessor, FirebaseInteractor firebaseInteractor) {
    return new ContentCreatorViewModelFactory(useCase, userAgent, profileInteractor, postInteractorCommon, getPostCategoryUseCase, searchByUrlUseCase, settingsStorage, brazeWrapper, remoteConfig, errorsProcessor, firebaseInteractor);
  }
}
