package de.jalvarel.app.di.components;

import android.app.Activity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.post.PostInfoUseCase;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl_Factory;
import de.jalvarel.app.business.reply.SendPostReplyUseCase;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl_Factory;
import de.jalvarel.app.di.modules.ConsentModule_ProvideConsentProviderFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadDelegateFactory;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PostActivityModule;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvidePostInfoUseCaseFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideReplyPostUseCaseFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PrivacySettingsModule;
import de.jalvarel.app.di.modules.PrivacySettingsModule_ProvideActivityFactory;
import de.jalvarel.app.di.modules.ProfilePictureModule;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.consent.ConsentProvider;
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListAdapter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_Factory;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl_Factory;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.post.details.PostDetailController;
import de.jalvarel.app.ui.post.details.PostDetailController_MembersInjector;
import de.jalvarel.app.ui.post.details.PostDetailViewModelFactory;
import de.jalvarel.app.ui.post.info.PostInfoController;
import de.jalvarel.app.ui.post.info.PostInfoPresenter;
import de.jalvarel.app.ui.post.info.PostInfoPresenter_Factory;
import de.jalvarel.app.ui.post.reply.PostReplyWritePresenter;
import de.jalvarel.app.ui.post.reply.PostReplyWritePresenter_Factory;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView;
import de.jalvarel.app.ui.privacy.PrivacySettingsController;
import de.jalvarel.app.ui.privacy.PrivacySettingsController_MembersInjector;
import de.jalvarel.app.ui.privacy.PrivacySettingsViewModelFactory;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditViewModelFactory;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity_MembersInjector;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter_Factory;

/**
 * Holds the child component implementations. Each keeps a reference to the parent
 * AuthenticatedApiComponentImpl and takes shared providers and app-level objects from it.
 */
public final class DaggerAuthenticatedApiComponent {
  /**
   * Injects profile picture upload screens. The presenter is scoped to this component; uploaders
   * built through the plain method are not.
   */
  private static final class ProfilePictureComponentImpl implements ProfilePictureComponent {
    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private Provider<SinglePictureUploader<PictureUploadView>> provideUploadDelegateProvider;

    private Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider;

    /**
     * Both fields must be set before initialize runs, because the providers it creates read
     * pictureUploadDelegateModule and authenticatedApiComponentImpl.
     */
    private ProfilePictureComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ProfilePictureModule profilePictureModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // Each component instance gets its own module object; callers never supply it.
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      initialize(profilePictureModule);
    }

    /**
     * Builds a fresh uploader on each call. The view-model factory below and the presenter never
     * hold the same instance.
     */
    private SinglePictureUploader<PictureUploadView> singlePictureUploaderOfPictureUploadView() {
      // checkNotNullFromComponent throws NullPointerException if the app component returns null.
      // The failure shows at injection time instead of later on first use.
      return PictureUploadDelegateModule_ProvideUploadDelegateFactory.provideUploadDelegate(pictureUploadDelegateModule, authenticatedApiComponentImpl.pictureAttachInteractor(), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private BasicInfoEditViewModelFactory basicInfoEditViewModelFactory() {
      return new BasicInfoEditViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), singlePictureUploaderOfPictureUploadView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfilePictureModule profilePictureModule) {
      // Unscoped: every get() builds a new SinglePictureUploader.
      this.provideUploadDelegateProvider = PictureUploadDelegateModule_ProvideUploadDelegateFactory.create(pictureUploadDelegateModule, authenticatedApiComponentImpl.providesPictureAttachInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      // DoubleCheck keeps one presenter per ProfilePictureComponentImpl. The unscoped upload
      // delegate is therefore created once for that presenter and reused on every later injection
      // from this component.
      this.profilePictureUploadPresenterProvider = DoubleCheck.provider(ProfilePictureUploadPresenter_Factory.create(authenticatedApiComponentImpl.providesProfileInteractorProvider, provideUploadDelegateProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    @Override
    public void inject(ProfilePictureUploadActivity activity) {
      injectProfilePictureUploadActivity(activity);
    }

    @Override
    public void inject(BasicInfoEditController controller) {
      injectBasicInfoEditController(controller);
    }

    @CanIgnoreReturnValue
    private PictureUploadViewDelegate injectPictureUploadViewDelegate(
        PictureUploadViewDelegate instance) {
      PictureUploadViewDelegate_MembersInjector.injectSetPresenter(instance, attachPictureClickActions());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfilePictureUploadActivity injectProfilePictureUploadActivity(
        ProfilePictureUploadActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // The presenter is the component-scoped one, so repeated injections into activities from the
      // same component share it.
      ProfilePictureUploadActivity_MembersInjector.injectPresenter(instance, profilePictureUploadPresenterProvider.get());
      ProfilePictureUploadActivity_MembersInjector.injectUploadViewDelegate(instance, pictureUploadViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private BasicInfoEditController injectBasicInfoEditController(BasicInfoEditController instance) {
      // Each BasicInfoEditController gets a new view-model factory holding a newly built uploader.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basicInfoEditViewModelFactory());
      BasicInfoEditController_MembersInjector.injectUploadViewDelegate(instance, pictureUploadViewDelegate());
      BasicInfoEditController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }
  }

  /**
   * Injects the privacy settings controller. The consent provider is scoped to this component.
   */
  private static final class PrivacySettingsComponentImpl implements PrivacySettingsComponent {
    private final PrivacySettingsComponentImpl privacySettingsComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private Provider<Activity> provideActivityProvider;

    private Provider<ConsentProvider> provideConsentProvider;

    private PrivacySettingsComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PrivacySettingsModule privacySettingsModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;

      initialize(privacySettingsModuleParam);

    }

    /**
     * A new factory per call, so each injected controller gets its own.
     */
    private PrivacySettingsViewModelFactory privacySettingsViewModelFactory() {
      return new PrivacySettingsViewModelFactory(authenticatedApiComponentImpl.composeErrorProcessor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(authenticatedApiComponentImpl.dispatcherModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivacySettingsModule privacySettingsModuleParam) {
      // Unscoped, but it is only read through the scoped consent provider below, so it is called
      // once per component.
      this.provideActivityProvider = PrivacySettingsModule_ProvideActivityFactory.create(privacySettingsModuleParam);
      // Scoped per component, so every PrivacySettingsController injected here shares one
      // ConsentProvider. That provider is bound to the activity from the module given at
      // construction.
      this.provideConsentProvider = DoubleCheck.provider(ConsentModule_ProvideConsentProviderFactory.create(provideActivityProvider, authenticatedApiComponentImpl.consentSettingsProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider));
    }

    @Override
    public void inject(PrivacySettingsController controller) {
      injectPrivacySettingsController(controller);
    }

    @CanIgnoreReturnValue
    private PrivacySettingsController injectPrivacySettingsController(
        PrivacySettingsController instance) {
      // Same ConsentProvider instance for every controller injected by this component.
      PrivacySettingsController_MembersInjector.injectConsentProvider(instance, provideConsentProvider.get());
      PrivacySettingsController_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      PrivacySettingsController_MembersInjector.injectViewModelFactory(instance, privacySettingsViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects post detail, reply and post info screens, and creates PostComponent children.
   * Presenters and the multi-picture uploader are scoped here.
   */
  private static final class PostDetailComponentImpl implements PostDetailComponent {
    private final PostActivityModule postActivityModule;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PostDetailComponentImpl postDetailComponentImpl = this;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<SendPostReplyUseCaseImpl> sendPostReplyUseCaseImplProvider;

    private Provider<SendPostReplyUseCase> provideReplyPostUseCaseProvider;

    private Provider<PostReplyWritePresenter> postReplyWritePresenterProvider;

    private Provider<AttachMultiplePicturesClickActions> provideUploadsPresenterProvider;

    private Provider<PostInfoUseCaseImpl> postInfoUseCaseImplProvider;

    private Provider<PostInfoUseCase> providePostInfoUseCaseProvider;

    private Provider<PostInfoPresenter> postInfoPresenterProvider;

    private PostDetailComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PostActivityModule postActivityModuleParam) {
      // postActivityModule is stored before initialize. attachmentsListFooter() and
      // wrapAdapterProvider() read that field, while initialize only uses the parameter.
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.postActivityModule = postActivityModuleParam;
      initialize(postActivityModuleParam);

    }

    /**
     * A new factory per injected controller. Dispatchers come straight from the parent's
     * dispatcher module on each call.
     */
    private PostDetailViewModelFactory postDetailViewModelFactory() {
      return new PostDetailViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.postInteractor(), authenticatedApiComponentImpl.adServerUseCase(), authenticatedApiComponentImpl.replyInteractor(), authenticatedApiComponentImpl.recommendEmbeddedPlaceUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(authenticatedApiComponentImpl.dispatcherModule), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(authenticatedApiComponentImpl.dispatcherModule), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(authenticatedApiComponentImpl.dispatcherModule), authenticatedApiComponentImpl.getPostCategoryUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.googleAdViewsCache()), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()));
    }

    /**
     * Adapters built here share the scoped click actions, so every attachment list of this
     * component reports to the same uploads presenter.
     */
    private AttachmentsListAdapter attachmentsListAdapter() {
      return new AttachmentsListAdapter(provideUploadsPresenterProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    private AttachmentsListFooter attachmentsListFooter() {
      // The footer is field-injected before it is returned, so callers never receive one without
      // its picker observable.
      return injectAttachmentsListFooter(AttachmentsListFooter_Factory.newInstance(PostActivityModule_ProvideActivityContextFactory.provideActivityContext(postActivityModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      return PostActivityModule_ProvideWrapAdapterFactory.provideWrapAdapter(postActivityModule, new WrapAdapterProviderImpl());
    }

    /**
     * A new delegate with its own adapter, footer and wrap adapter per call. Only the click
     * actions and the uploader behind them are shared.
     */
    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()), attachmentsListAdapter(), attachmentsListFooter(), wrapAdapterProvider());
    }

    private UserMentionAutocompleteAdapter userMentionAutocompleteAdapter() {
      return new UserMentionAutocompleteAdapter(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), authenticatedApiComponentImpl.neighbourInteractor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostActivityModule postActivityModuleParam) {
      // Each provider below is built from fields assigned on earlier lines. Moving an assignment
      // after its first use passes null into create().
      this.provideUploadsDelegateProvider = PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(pictureUploadDelegateModule, authenticatedApiComponentImpl.providesPictureAttachInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      this.multiPictureUploaderImplProvider = MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // DoubleCheck makes this binding one instance per PostDetailComponentImpl, even though
      // multiPictureUploaderImplProvider above is unscoped and would build a new uploader on every
      // get().
      this.providePictureUploadsDelegateProvider = DoubleCheck.provider(PostActivityModule_ProvidePictureUploadsDelegateFactory.create(postActivityModuleParam, multiPictureUploaderImplProvider));
      // The casts to raw javax.inject.Provider let the repository implementation providers stand
      // where the factory expects a provider of another declared type. They are the reason
      // initialize carries @SuppressWarnings("unchecked"). Type mismatches here surface only when
      // the value is used, not at compile time.
      this.sendPostReplyUseCaseImplProvider = SendPostReplyUseCaseImpl_Factory.create(authenticatedApiComponentImpl.provideServiceProvider2, authenticatedApiComponentImpl.providePostInteractorCommonProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.poiRepositoryImplProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.cacheProvider, authenticatedApiComponentImpl.settingsProvider, authenticatedApiComponentImpl.providesValidReactionsRepositoryProvider, authenticatedApiComponentImpl.remoteConfigProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.provideUserAgentProvider);
      this.provideReplyPostUseCaseProvider = PostActivityModule_ProvideReplyPostUseCaseFactory.create(postActivityModuleParam, sendPostReplyUseCaseImplProvider);
      this.postReplyWritePresenterProvider = DoubleCheck.provider(PostReplyWritePresenter_Factory.create(providePictureUploadsDelegateProvider, authenticatedApiComponentImpl.provideSearchByUrlUseCaseProvider, provideReplyPostUseCaseProvider, authenticatedApiComponentImpl.provideUserAgentProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
      // Both this and the reply presenter above read the same scoped MultiPictureUploader. Uploads
      // started from the attachment list and those sent with a reply therefore share one uploader
      // per component instance.
      this.provideUploadsPresenterProvider = DoubleCheck.provider(PostActivityModule_ProvideUploadsPresenterFactory.create(postActivityModuleParam, providePictureUploadsDelegateProvider));
      this.postInfoUseCaseImplProvider = PostInfoUseCaseImpl_Factory.create(authenticatedApiComponentImpl.rxSchedulers2Provider, (javax.inject.Provider) authenticatedApiComponentImpl.profileRepositoryImplProvider, authenticatedApiComponentImpl.providePostInteractorCommonProvider);
      this.providePostInfoUseCaseProvider = PostActivityModule_ProvidePostInfoUseCaseFactory.create(postActivityModuleParam, postInfoUseCaseImplProvider);
      this.postInfoPresenterProvider = DoubleCheck.provider(PostInfoPresenter_Factory.create(providePostInfoUseCaseProvider, authenticatedApiComponentImpl.provideGoogleServicesAvailabilityProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    @Override
    public void inject(PostDetailController controller) {
      injectPostDetailController(controller);
    }

    @Override
    public void inject(PostReplyWriteView view) {
      injectPostReplyWriteView(view);
    }

    @Override
    public void inject(PostInfoController postInfoController) {
      injectPostInfoController(postInfoController);
    }

    /**
     * Each call creates a new child component. Scoped bindings inside one child are not shared
     * with another.
     */
    @Override
    public PostComponent postComponent() {
      // The child receives both the parent api component and this component instance.
      return new dnadc3_PostComponentImpl(authenticatedApiComponentImpl, postDetailComponentImpl);
    }

    @CanIgnoreReturnValue
    private PostDetailController injectPostDetailController(PostDetailController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, postDetailViewModelFactory());
      PostDetailController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      PostDetailController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PostDetailController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      PostDetailController_MembersInjector.injectBrazeWrapper(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.brazeWrapper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      // App-wide observable. A null from the app component throws here rather than inside the
      // footer.
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }
  }

}
