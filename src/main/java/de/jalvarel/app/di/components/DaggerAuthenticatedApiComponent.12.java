package de.jalvarel.app.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.post.PublishPostUseCase;
import de.jalvarel.app.business.post.PublishPostUseCaseImpl;
import de.jalvarel.app.business.post.PublishPostUseCaseImpl_Factory;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.modules.AccountModule;
import de.jalvarel.app.di.modules.AdServerModule;
import de.jalvarel.app.di.modules.BizPostTrackingModule;
import de.jalvarel.app.di.modules.BookmarksModule;
import de.jalvarel.app.di.modules.ControllerHostModule;
import de.jalvarel.app.di.modules.DeviceRegistrationModule;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.FeedbackModule;
import de.jalvarel.app.di.modules.FurlyServiceModule;
import de.jalvarel.app.di.modules.GroupsInteractorModule;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule;
import de.jalvarel.app.di.modules.JalvarelServiceModule;
import de.jalvarel.app.di.modules.NeighbourInteractorModule;
import de.jalvarel.app.di.modules.OwnFeedModule;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PostEventsModule;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.ProfileInteractorModule;
import de.jalvarel.app.di.modules.PublishContentModule;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvidePublishUseCaseFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.RatingModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule;
import de.jalvarel.app.di.modules.SearchInteractorModule;
import de.jalvarel.app.di.modules.TrackingModule;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity_MembersInjector;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostViewModelFactory;
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity;
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity_MembersInjector;
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModelFactory;
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModelFactory_Factory;
import de.jalvarel.app.ui.contentcreator.category.CcCategoryMenuController;
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController;
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController_MembersInjector;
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
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity_MembersInjector;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationPresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWritePresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWriteView;
import de.jalvarel.app.ui.reply.ReplyWriteView_MembersInjector;

/**
 * Holds the component and subcomponent implementations for the authenticated API graph. Each
 * nested component keeps a reference to the AuthenticatedApiComponentImpl that created it and
 * resolves shared bindings through it.
 */
public final class DaggerAuthenticatedApiComponent {
  private static final class ControllerHostComponentImpl implements ControllerHostComponent {
    /**
     * A self-reference handed to the subcomponents this one creates, so that they can reach
     * bindings owned here.
     */
    private final ControllerHostComponentImpl controllerHostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private ControllerHostComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ControllerHostModule controllerHostModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;


    }

    /**
     * Builds a new factory on every call. The profile interactor and post update stream are read
     * from their providers at injection time, not when this component is built.
     */
    private ControllerHostViewModelFactory controllerHostViewModelFactory() {
      return new ControllerHostViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    @Override
    public void inject(ControllerHostActivity activity) {
      injectControllerHostActivity(activity);
    }

    @Override
    public PostComponent postComponent() {
      // Returns a new PostComponent on every call, so two calls never share anything scoped to the
      // PostComponent.
      return new dnadc_PostComponentImpl(authenticatedApiComponentImpl, controllerHostComponentImpl);
    }

    /**
     * The returned instance is only there so calls can be chained. inject() ignores it.
     */
    @CanIgnoreReturnValue
    private ControllerHostActivity injectControllerHostActivity(ControllerHostActivity instance) {
      // The ApiActivity members are set before the ControllerHostActivity members, so superclass
      // fields are in place before subclass fields. Each checkNotNullFromComponent throws at
      // injection time if AppComponent hands back null, so a missing dependency fails here rather
      // than on first use.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ControllerHostActivity_MembersInjector.injectViewModelFactory(instance, controllerHostViewModelFactory());
      ControllerHostActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ControllerHostActivity_MembersInjector.injectStreamPostActions(instance, authenticatedApiComponentImpl.provideFlowProvider.get());
      return instance;
    }
  }

  /**
   * Scoped bindings here are wrapped in DoubleCheck. Each one yields a single instance per
   * ContentCreatorComponentImpl, shared by the activity and the controllers this component
   * injects.
   */
  private static final class ContentCreatorComponentImpl implements ContentCreatorComponent {
    private Provider<PublishPostUseCaseImpl> publishPostUseCaseImplProvider;

    private Provider<PublishPostUseCase> providePublishUseCaseProvider;

    private Provider<AttachMultiplePicturesClickActions> provideUploadsPresenterProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<ContentCreatorViewModelFactory> contentCreatorViewModelFactoryProvider;

    private final ContentCreatorComponentImpl contentCreatorComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final PublishContentModule publishContentModule;

    private ContentCreatorComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PublishContentModule publishContentModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // This module is always created here with its no-argument constructor. Only
      // PublishContentModule comes from the caller.
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.publishContentModule = publishContentModule;
      // Must run after the module fields are assigned. The providers wired in initialize() capture
      // these modules.
      initialize(publishContentModule);

    }

    /**
     * A new adapter on each call, but its click actions come from the scoped
     * provideUploadsPresenterProvider. Every adapter built by this component therefore talks to
     * the same uploader.
     */
    private AttachmentsListAdapter attachmentsListAdapter() {
      return new AttachmentsListAdapter(provideUploadsPresenterProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    private AttachmentsListFooter attachmentsListFooter() {
      return injectAttachmentsListFooter(AttachmentsListFooter_Factory.newInstance(PublishContentModule_ProvideActivityContextFactory.provideActivityContext(publishContentModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      return PublishContentModule_ProvideWrapAdapterFactory.provideWrapAdapter(publishContentModule, new WrapAdapterProviderImpl());
    }

    /**
     * The Boolean from isLowEndDevice() is null-checked before unboxing, so a null value throws
     * from the precondition and never reaches booleanValue(). A new delegate, adapter, footer and
     * wrap adapter are built for every injection.
     */
    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()).booleanValue(), attachmentsListAdapter(), attachmentsListFooter(), wrapAdapterProvider());
    }

    private UserMentionAutocompleteAdapter userMentionAutocompleteAdapter() {
      return new UserMentionAutocompleteAdapter(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), authenticatedApiComponentImpl.neighbourInteractor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    /**
     * The unchecked suppression covers the raw javax.inject.Provider cast of
     * poiRepositoryImplProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PublishContentModule publishContentModuleParam) {
      // Assignment order matters. Each create() call captures the provider fields it is given, so
      // a field read before its own assignment would be captured as null and fail on the first
      // get(). The implementation provider is unscoped, but it is only reached through the scoped
      // provider on the next line.
      this.publishPostUseCaseImplProvider = PublishPostUseCaseImpl_Factory.create(authenticatedApiComponentImpl.cacheProvider, authenticatedApiComponentImpl.provideServiceProvider2, (javax.inject.Provider) authenticatedApiComponentImpl.poiRepositoryImplProvider, authenticatedApiComponentImpl.providesValidReactionsRepositoryProvider, authenticatedApiComponentImpl.settingsProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.remoteConfigProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      this.providePublishUseCaseProvider = DoubleCheck.provider(PublishContentModule_ProvidePublishUseCaseFactory.create(publishContentModuleParam, publishPostUseCaseImplProvider));
      this.contentCreatorViewModelFactoryProvider = DoubleCheck.provider(ContentCreatorViewModelFactory_Factory.create(providePublishUseCaseProvider, authenticatedApiComponentImpl.provideUserAgentProvider, authenticatedApiComponentImpl.providesProfileInteractorProvider, authenticatedApiComponentImpl.providePostInteractorCommonProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, authenticatedApiComponentImpl.provideSearchByUrlUseCaseProvider, authenticatedApiComponentImpl.settingsProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.remoteConfigProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
      // Unscoped, so each get() produces a new SinglePictureUploader. In practice it is only
      // called once, through the scoped MultiPictureUploader wrapper below.
      this.provideUploadsDelegateProvider = PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(pictureUploadDelegateModule, authenticatedApiComponentImpl.providesPictureAttachInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      this.multiPictureUploaderImplProvider = MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // Scoped. The MultiPictureUploader injected into CcDetailsController is the same instance
      // that backs provideUploadsPresenterProvider. Uploads started from the attachments list and
      // from the controller therefore share state within this component.
      this.providePictureUploadsDelegateProvider = DoubleCheck.provider(PublishContentModule_ProvidePictureUploadsDelegateFactory.create(publishContentModuleParam, multiPictureUploaderImplProvider));
      this.provideUploadsPresenterProvider = DoubleCheck.provider(PublishContentModule_ProvideUploadsPresenterFactory.create(publishContentModuleParam, providePictureUploadsDelegateProvider));
    }

    @Override
    public void inject(ContentCreatorActivity activity) {
      injectContentCreatorActivity(activity);
    }

    @Override
    public void inject(CcDetailsController controller) {
      injectCcDetailsController(controller);
    }

    @Override
    public void inject(CcCategoryMenuController controller) {
    }

    @CanIgnoreReturnValue
    private ContentCreatorActivity injectContentCreatorActivity(ContentCreatorActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // The view model factory is scoped. Every activity injected by this component receives the
      // same factory instance.
      ContentCreatorActivity_MembersInjector.injectViewModelFactory(instance, contentCreatorViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      // Runs on each footer created in attachmentsListFooter(). The footer is built with the
      // activity context from PublishContentModule and then receives this observable.
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CcDetailsController injectCcDetailsController(CcDetailsController instance) {
      CcDetailsController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      // This get() and the one reached through attachmentsListViewDelegate() return the same
      // scoped uploader. The uploader field and the list delegate's click actions therefore refer
      // to one object.
      CcDetailsController_MembersInjector.injectMultiPictureUploader(instance, providePictureUploadsDelegateProvider.get());
      CcDetailsController_MembersInjector.injectPictureUploads(instance, attachmentsListViewDelegate());
      CcDetailsController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      CcDetailsController_MembersInjector.injectUserMentionAutocompleteAdapter(instance, userMentionAutocompleteAdapter());
      CcDetailsController_MembersInjector.injectBrazeWrapper(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.brazeWrapper()));
      return instance;
    }
  }

  private static final class ConversationComponentImpl implements ConversationComponent {
    private Provider<PrivateConversationReplyWritePresenter> privateConversationReplyWritePresenterProvider;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    @CanIgnoreReturnValue
    private PrivateConversationReplyWriteView injectPrivateConversationReplyWriteView(
        PrivateConversationReplyWriteView instance) {
      // The presenter is read from the provider on each injection. Whether each view gets its own
      // presenter depends on how privateConversationReplyWritePresenterProvider is bound.
      ReplyWriteView_MembersInjector.injectPresenter(instance, privateConversationReplyWritePresenterProvider.get());
      ReplyWriteView_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ReplyWriteView_MembersInjector.injectPickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      ReplyWriteView_MembersInjector.injectPictureUploads(instance, attachmentsListViewDelegate());
      ReplyWriteView_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivateConversationPresenter injectPrivateConversationPresenter(
        PrivateConversationPresenter instance) {
      // Sets the BasePresenter members only. They are applied to an already constructed
      // PrivateConversationPresenter.
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivateConversationActivity injectPrivateConversationActivity(
        PrivateConversationActivity instance) {
      // Superclass members first, then PrivateConversationActivity's own presenter and navigator.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PrivateConversationActivity_MembersInjector.injectPresenter(instance, privateConversationPresenter());
      PrivateConversationActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }
  }

  /**
   * Each setter rejects null right away through Preconditions.checkNotNull. A missing module
   * therefore fails at the call that passed it, not later when the graph is used.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private JalvarelServiceModule jalvarelServiceModule;

    private GsonModule gsonModule;

    private DispatcherModule dispatcherModule;

    private ErrorsProcessorModule errorsProcessorModule;

    private AccountModule accountModule;

    private FurlyServiceModule furlyServiceModule;

    private BookmarksModule bookmarksModule;

    private UserModule userModule;

    private DeviceRegistrationModule deviceRegistrationModule;

    private BizPostTrackingModule bizPostTrackingModule;

    private FeedbackModule feedbackModule;

    private AdServerModule adServerModule;

    private PostEventsModule postEventsModule;

    private TrackingModule trackingModule;

    private PostInteractorModule postInteractorModule;

    private RatingModule ratingModule;

    private PictureAttachInteractorModule pictureAttachInteractorModule;

    private ProfileInteractorModule profileInteractorModule;

    private GroupsInteractorModule groupsInteractorModule;

    private NeighbourInteractorModule neighbourInteractorModule;

    private ReplyInteractorModule replyInteractorModule;

    private OwnFeedModule ownFeedModule;

    private JalvarelInfoInteractorModule jalvarelInfoInteractorModule;

    private SearchInteractorModule searchInteractorModule;

    /**
     * Private, so builders are only obtained from the enclosing class.
     */
    private Builder() {
    }

    public Builder jalvarelServiceModule(JalvarelServiceModule jalvarelServiceModule) {
      this.jalvarelServiceModule = Preconditions.checkNotNull(jalvarelServiceModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    /**
     * AppComponent supplies the context, Picasso, navigator, settings and other app-wide bindings
     * read through authenticatedApiComponentImpl.appComponent above.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
