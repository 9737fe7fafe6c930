package de.jalvarel.app.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCaseImpl;
import de.jalvarel.app.business.model.EmbeddedPost;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl_Factory;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;
import de.jalvarel.app.di.modules.CreateThanksModule;
import de.jalvarel.app.di.modules.CreateThanksModule_ProvideCreateThanksUseCaseFactory;
import de.jalvarel.app.di.modules.EditInfoModule;
import de.jalvarel.app.di.modules.EditInfoModule_ProvideCitiesUseCaseFactory;
import de.jalvarel.app.di.modules.EditInfoModule_ProvideStreetsUseCaseFactory;
import de.jalvarel.app.di.modules.EventsCalendarModule;
import de.jalvarel.app.di.modules.EventsCalendarModule_ProvideEventsCalendarUseCaseFactory;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideInteractorFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvidePostValueFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideUserIdFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.ui.account.edit.EditAccountController;
import de.jalvarel.app.ui.account.edit.EditAccountViewModelFactory;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController_MembersInjector;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedViewModelFactory;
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
import de.jalvarel.app.ui.post.givethanks.CreateThanksController;
import de.jalvarel.app.ui.post.givethanks.CreateThanksController_MembersInjector;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCase;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCaseCaseImpl;
import de.jalvarel.app.ui.post.givethanks.SelectNeighboursController;
import de.jalvarel.app.ui.post.givethanks.SelectNeighboursController_MembersInjector;
import de.jalvarel.app.ui.post.givethanks.ThanksSharedViewModelFactory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationPresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationPresenter_Factory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWritePresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWritePresenter_Factory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWriteView;

/**
 * Holds the child component implementations. Each one keeps a reference to the authenticated
 * parent and reads shared bindings and providers through it, so the parent must outlive them.
 */
public final class DaggerAuthenticatedApiComponent {

  /**
   * Supplies the events calendar feed controller. Every injection builds a new view model factory
   * from parent bindings and the module given at creation.
   */
  private static final class EventsCalendarComponentImpl implements EventsCalendarComponent {
    private final EventsCalendarComponentImpl eventsCalendarComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final EventsCalendarModule eventsCalendarModule;

    private EventsCalendarComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        EventsCalendarModule eventsCalendarModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.eventsCalendarModule = eventsCalendarModule;

    }

    private GetCalendarEventsFeedUseCaseImpl getCalendarEventsFeedUseCaseImpl() {
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null. A missing cache or scheduler binding therefore fails at injection time, not later
      // inside the use case.
      return new GetCalendarEventsFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetCalendarEventsFeedUseCase getCalendarEventsFeedUseCase() {
      return EventsCalendarModule_ProvideEventsCalendarUseCaseFactory.provideEventsCalendarUseCase(eventsCalendarModule, getCalendarEventsFeedUseCaseImpl());
    }

    /**
     * A new factory and a new use case are built per injection. Nothing here is cached on the
     * component, so two controllers never share them.
     */
    private EventsCalendarFeedViewModelFactory eventsCalendarFeedViewModelFactory() {
      return new EventsCalendarFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), getCalendarEventsFeedUseCase(), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    @Override
    public void inject(EventsCalendarFeedController controller) {
      injectEventsCalendarFeedController(controller);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result. inject does
     * exactly that.
     */
    @CanIgnoreReturnValue
    private EventsCalendarFeedController injectEventsCalendarFeedController(
        EventsCalendarFeedController instance) {
      // The view model factory is set before the navigator, Picasso and Firebase fields. All four
      // must be in place before the controller uses them.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, eventsCalendarFeedViewModelFactory());
      EventsCalendarFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      EventsCalendarFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      EventsCalendarFeedController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  /**
   * Supplies the edit account controller. Only the view model factory is injected, and it is
   * rebuilt for each controller.
   */
  private static final class EditInfoComponentImpl implements EditInfoComponent {
    private final EditInfoComponentImpl editInfoComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final EditInfoModule editInfoModule;

    private EditInfoComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        EditInfoModule editInfoModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.editInfoModule = editInfoModule;

    }

    private CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCaseImpl() {
      return new CitiesForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private CitiesForZipCodeUseCase citiesForZipCodeUseCase() {
      return EditInfoModule_ProvideCitiesUseCaseFactory.provideCitiesUseCase(editInfoModule, citiesForZipCodeUseCaseImpl());
    }

    private StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCaseImpl() {
      return new StreetsForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private StreetsForZipCodeUseCase streetsForZipCodeUseCase() {
      return EditInfoModule_ProvideStreetsUseCaseFactory.provideStreetsUseCase(editInfoModule, streetsForZipCodeUseCaseImpl());
    }

    private EditAccountViewModelFactory editAccountViewModelFactory() {
      // Each call creates new city and street use cases. Only the profile interactor comes from a
      // provider on the parent component, so it may be shared.
      return new EditAccountViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), authenticatedApiComponentImpl.logoutInteractorImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), citiesForZipCodeUseCase(), streetsForZipCodeUseCase());
    }

    @Override
    public void inject(EditAccountController controller) {
      injectEditAccountController(controller);
    }

    @CanIgnoreReturnValue
    private EditAccountController injectEditAccountController(EditAccountController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, editAccountViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves two controllers from one module. The thanks use case and factory are not cached, so
   * each injection gets a new pair.
   */
  private static final class CreateThanksComponentImpl implements CreateThanksComponent {
    private final CreateThanksComponentImpl createThanksComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final CreateThanksModule createThanksModule;

    private CreateThanksComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        CreateThanksModule createThanksModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.createThanksModule = createThanksModule;

    }

    private CreateThanksMessageUseCaseCaseImpl createThanksMessageUseCaseCaseImpl() {
      return new CreateThanksMessageUseCaseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), authenticatedApiComponentImpl.postInteractorCommon(), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private CreateThanksMessageUseCase createThanksMessageUseCase() {
      return CreateThanksModule_ProvideCreateThanksUseCaseFactory.provideCreateThanksUseCase(createThanksModule, createThanksMessageUseCaseCaseImpl());
    }

    /**
     * Returns a new factory on every call. CreateThanksController and SelectNeighboursController
     * each receive their own factory instance, and so does each injected controller of the same
     * type.
     */
    private ThanksSharedViewModelFactory thanksSharedViewModelFactory() {
      return new ThanksSharedViewModelFactory(createThanksMessageUseCase(), authenticatedApiComponentImpl.errorsProcessor(), authenticatedApiComponentImpl.provideUserAgentProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    @Override
    public void inject(CreateThanksController controller) {
      injectCreateThanksController(controller);
    }

    @Override
    public void inject(SelectNeighboursController controller) {
      injectSelectNeighboursController(controller);
    }

    @CanIgnoreReturnValue
    private CreateThanksController injectCreateThanksController(CreateThanksController instance) {
      CreateThanksController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      CreateThanksController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      CreateThanksController_MembersInjector.injectThanksSharedViewModelFactory(instance, thanksSharedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectNeighboursController injectSelectNeighboursController(
        SelectNeighboursController instance) {
      SelectNeighboursController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SelectNeighboursController_MembersInjector.injectThanksSharedViewModelFactory(instance, thanksSharedViewModelFactory());
      return instance;
    }
  }

  /**
   * The only child component here that keeps scoped providers. Objects built through them live as
   * long as this component instance does.
   */
  private static final class ConversationComponentImpl implements ConversationComponent {
    private final ConversationComponentImpl conversationComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final PrivateConversationModule privateConversationModule;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<PrivateConversationInteractorImpl> privateConversationInteractorImplProvider;

    private Provider<PrivateConversationInteractor> provideInteractorProvider;

    private Provider<String> provideUserIdProvider;

    private Provider<EmbeddedPost> providePostValueProvider;

    private Provider<PrivateConversationReplyWritePresenter> privateConversationReplyWritePresenterProvider;

    private Provider<AttachMultiplePicturesClickActions> provideUploadsPresenterProvider;

    private ConversationComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PrivateConversationModule privateConversationModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // This module is created here rather than passed in, so callers supply only the conversation
      // module.
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.privateConversationModule = privateConversationModuleParam;
      initialize(privateConversationModuleParam);

    }

    /**
     * The order matters. Each create call receives the provider fields assigned above it, so
     * moving a line up would pass a provider that is still null into the next factory.
     */
    private void initialize(final PrivateConversationModule privateConversationModuleParam) {
      this.provideUploadsDelegateProvider = PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(pictureUploadDelegateModule, authenticatedApiComponentImpl.providesPictureAttachInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      // Not scoped on its own; every get creates a new uploader. Only the DoubleCheck wrapper on
      // the next line makes it a single instance.
      this.multiPictureUploaderImplProvider = MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // Wrapped in DoubleCheck so this component builds one MultiPictureUploader and hands that
      // same instance to the reply presenter and the uploads presenter. Without the wrapper each
      // of them would get its own uploader, and attachments picked in one would not be visible to
      // the other.
      this.providePictureUploadsDelegateProvider = DoubleCheck.provider(PrivateConversationModule_ProvidePictureUploadsDelegateFactory.create(privateConversationModuleParam, multiPictureUploaderImplProvider));
      // Lazily wires the interactor from parent-component providers. Nothing is resolved until get
      // is called, unlike privateConversationInteractorImpl(), which resolves everything at once.
      this.privateConversationInteractorImplProvider = PrivateConversationInteractorImpl_Factory.create(authenticatedApiComponentImpl.providePrivateConversationsServiceProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.provideUserAgentProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.cacheProvider);
      this.provideInteractorProvider = PrivateConversationModule_ProvideInteractorFactory.create(privateConversationModuleParam, privateConversationInteractorImplProvider);
      // Not wrapped in DoubleCheck, so every get reads the value from the module that was passed
      // in when the component was created.
      this.provideUserIdProvider = PrivateConversationModule_ProvideUserIdFactory.create(privateConversationModuleParam);
      this.providePostValueProvider = PrivateConversationModule_ProvidePostValueFactory.create(privateConversationModuleParam);
      // Scoped, so every get on this component returns the same reply presenter. Its interactor,
      // user id and post value come from unscoped providers and are resolved when that one
      // presenter is first built.
      this.privateConversationReplyWritePresenterProvider = DoubleCheck.provider(PrivateConversationReplyWritePresenter_Factory.create(providePictureUploadsDelegateProvider, authenticatedApiComponentImpl.provideSearchByUrlUseCaseProvider, provideInteractorProvider, provideUserIdProvider, providePostValueProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
      // Also scoped to this component, and built on the shared uploader provider. The attachments
      // adapter and the reply presenter therefore work against the same upload state for the whole
      // life of the component.
      this.provideUploadsPresenterProvider = DoubleCheck.provider(PrivateConversationModule_ProvideUploadsPresenterFactory.create(privateConversationModuleParam, providePictureUploadsDelegateProvider));
    }

    /**
     * The adapter receives the scoped uploads presenter, so every adapter built by this component
     * drives the same attachment click actions.
     */
    private AttachmentsListAdapter attachmentsListAdapter() {
      return new AttachmentsListAdapter(provideUploadsPresenterProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    private AttachmentsListFooter attachmentsListFooter() {
      // The footer is built with the activity context from the module and only then
      // field-injected. Its constructor cannot use the image picker observable, because that is
      // set afterwards.
      return injectAttachmentsListFooter(AttachmentsListFooter_Factory.newInstance(PrivateConversationModule_ProvideActivityContextFactory.provideActivityContext(privateConversationModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      return PrivateConversationModule_ProvideWrapAdapterFactory.provideWrapAdapter(privateConversationModule, new WrapAdapterProviderImpl());
    }

    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      // The adapter, the footer and the wrap adapter are all created new for each delegate. Only
      // the uploads presenter inside the adapter is shared across the component.
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()), attachmentsListAdapter(), attachmentsListFooter(), wrapAdapterProvider());
    }

    /**
     * Builds a new interactor on every call, directly rather than through
     * privateConversationInteractorImplProvider. The chat presenter and the reply presenter
     * therefore never share an interactor instance.
     */
    private PrivateConversationInteractorImpl privateConversationInteractorImpl() {
      return new PrivateConversationInteractorImpl(authenticatedApiComponentImpl.providePrivateConversationsServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), authenticatedApiComponentImpl.provideUserAgentProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()));
    }

    private PrivateConversationInteractor privateConversationInteractor() {
      return PrivateConversationModule_ProvideInteractorFactory.provideInteractor(privateConversationModule, privateConversationInteractorImpl());
    }

    private PrivateConversationPresenter privateConversationPresenter() {
      // A new chat presenter, with a new interactor, is built each time this is called. Its fields
      // are then set by injectPrivateConversationPresenter before it is returned.
      return injectPrivateConversationPresenter(PrivateConversationPresenter_Factory.newInstance(privateConversationInteractor(), authenticatedApiComponentImpl.neighbourInteractor(), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), authenticatedApiComponentImpl.recommendEmbeddedPlaceUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule)));
    }

    @Override
    public void inject(PrivateConversationReplyWriteView view) {
      injectPrivateConversationReplyWriteView(view);
    }

    @Override
    public void inject(PrivateConversationActivity activity) {
      injectPrivateConversationActivity(activity);
    }

    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }
  }
}
