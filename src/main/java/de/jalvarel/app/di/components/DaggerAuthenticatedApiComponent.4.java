package de.jalvarel.app.di.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.place.GuestBookEntryUseCase;
import de.jalvarel.app.business.place.GuestBookEntryUseCaseImpl;
import de.jalvarel.app.business.place.SearchPoisUseCase;
import de.jalvarel.app.business.place.SearchPoisUseCaseImpl;
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase;
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCaseImpl;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCaseImpl;
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase;
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCaseImpl;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue;
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;
import de.jalvarel.app.business.repository.BusinessRepository;
import de.jalvarel.app.business.repository.BusinessRepositoryImpl;
import de.jalvarel.app.business.repository.UnclaimedRepository;
import de.jalvarel.app.business.repository.UnclaimedRepositoryImpl;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PmListModule;
import de.jalvarel.app.di.modules.PmListModule_ProvideDeleteConversationUseCaseFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvideEventProcessorFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvideGetPrivateConversationsUseCaseFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvideInteractorFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvideListActionProcessorFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvidePMActionProcessorFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvideViewModelDelegateFactory;
import de.jalvarel.app.di.modules.PmListModule_ProvidesConversationActionProcessorFactory;
import de.jalvarel.app.di.modules.PoiModule;
import de.jalvarel.app.di.modules.PoiModule_ProvideCitySuggestionsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideContextFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetPlacesUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookEntryUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideStreetSuggestionsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PoiProfileModule;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideBusinessRepositoryFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideUnclaimedProfileCreateUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideUnclaimedRepositoryFactory;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.list.ListActionProcessor;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListAdapter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_Factory;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListViewDelegate;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.poi.create.PoiCreateViewModelFactory;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorViewModelFactory;
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListViewModelFactory;
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory;
import de.jalvarel.app.ui.post.info.PostInfoController;
import de.jalvarel.app.ui.post.info.PostInfoController_MembersInjector;
import de.jalvarel.app.ui.post.info.PostInfoPresenter;
import de.jalvarel.app.ui.post.reply.PostReplyWritePresenter;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView_MembersInjector;
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListController;
import de.jalvarel.app.ui.privateconversation.menu.PmListController_MembersInjector;
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel;
import de.jalvarel.app.ui.reply.ReplyWriteView_MembersInjector;

/**
 * The nested classes are static and hold an explicit reference to the parent component
 * implementation.
 */
public final class DaggerAuthenticatedApiComponent {

  /**
   * A child component. Anything not built here comes from authenticatedApiComponentImpl and its
   * appComponent, and every appComponent value is null-checked before use.
   */
  private static final class PlacesComponentImpl implements PlacesComponent {
    private final PlacesComponentImpl placesComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PoiModule poiModule;

    private final PoiProfileModule poiProfileModule;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private Provider<PoiSearchViewModelFactory> poiSearchViewModelFactoryProvider;

    private Provider<RecommendationsListViewModelFactory> recommendationsListViewModelFactoryProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<AttachMultiplePicturesClickActions> provideUploadsPresenterProvider;

    /**
     * Only PoiModule comes from outside. PoiProfileModule and PictureUploadDelegateModule are
     * created here with no arguments, so they cannot be configured per instance.
     */
    private PlacesComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl, PoiModule poiModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.poiModule = poiModule;
      this.poiProfileModule = new PoiProfileModule();
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      // Runs after every module field is assigned, so anything it sets up from the modules never
      // sees null. The Provider fields are not assigned anywhere else in this class; calling a
      // method that reads them, such as attachmentsListAdapter(), before this returns fails with a
      // NullPointerException.
      initialize(poiModule);
    }

    private SearchPoisUseCaseImpl searchPoisUseCaseImpl() {
      // Each use-case method builds a new instance on every call. checkNotNullFromComponent throws
      // NullPointerException if the parent component returns null for rxSchedulers2.
      return new SearchPoisUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private SearchPoisUseCase searchPoisUseCase() {
      return PoiModule_ProvideGetPlacesUseCaseFactory.provideGetPlacesUseCase(poiModule, searchPoisUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchPoisUseCase> basePaginatedViewModelFactoryOfSearchPoisUseCase(
        ) {
      // The post-update stream is taken from its provider when the factory is built. Each factory
      // gets whatever that provider returns at that moment.
      return new BasePaginatedViewModelFactory<SearchPoisUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), searchPoisUseCase());
    }

    private CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCaseImpl() {
      return new CitiesForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private CitiesForZipCodeUseCase citiesForZipCodeUseCase() {
      return PoiModule_ProvideCitySuggestionsUseCaseFactory.provideCitySuggestionsUseCase(poiModule, citiesForZipCodeUseCaseImpl());
    }

    private StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCaseImpl() {
      return new StreetsForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private StreetsForZipCodeUseCase streetsForZipCodeUseCase() {
      return PoiModule_ProvideStreetSuggestionsUseCaseFactory.provideStreetSuggestionsUseCase(poiModule, streetsForZipCodeUseCaseImpl());
    }

    private UnclaimedRepositoryImpl unclaimedRepositoryImpl() {
      return new UnclaimedRepositoryImpl(authenticatedApiComponentImpl.providePlaceProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()));
    }

    private UnclaimedRepository unclaimedRepository() {
      // The repository is rebuilt on every call, so its state lasts only as long as the use case
      // holding it.
      return PoiProfileModule_ProvideUnclaimedRepositoryFactory.provideUnclaimedRepository(poiProfileModule, unclaimedRepositoryImpl());
    }

    private UnclaimedProfileCreateUseCaseImpl unclaimedProfileCreateUseCaseImpl() {
      return new UnclaimedProfileCreateUseCaseImpl(unclaimedRepository(), authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get());
    }

    private UnclaimedProfileCreateUseCase unclaimedProfileCreateUseCase() {
      return PoiProfileModule_ProvideUnclaimedProfileCreateUseCaseFactory.provideUnclaimedProfileCreateUseCase(poiProfileModule, unclaimedProfileCreateUseCaseImpl());
    }

    private PoiCreateViewModelFactory poiCreateViewModelFactory() {
      return new PoiCreateViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), citiesForZipCodeUseCase(), streetsForZipCodeUseCase(), unclaimedProfileCreateUseCase());
    }

    private GuestBookEntryUseCaseImpl guestBookEntryUseCaseImpl() {
      return new GuestBookEntryUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GuestBookEntryUseCase guestBookEntryUseCase() {
      return PoiModule_ProvideGuestBookEntryUseCaseFactory.provideGuestBookEntryUseCase(poiModule, guestBookEntryUseCaseImpl());
    }

    private GuestBookEntryCreatorViewModelFactory guestBookEntryCreatorViewModelFactory() {
      return new GuestBookEntryCreatorViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), guestBookEntryUseCase());
    }

    private AttachmentsListAdapter attachmentsListAdapter() {
      // Depends on provideUploadsPresenterProvider having been set by initialize.
      return new AttachmentsListAdapter(provideUploadsPresenterProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    private AttachmentsListFooter attachmentsListFooter() {
      // The footer is built with the context from poiModule, then passed through
      // injectAttachmentsListFooter before it is returned. It must not be returned before that
      // step.
      return injectAttachmentsListFooter(AttachmentsListFooter_Factory.newInstance(PoiModule_ProvideContextFactory.provideContext(poiModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      // A new WrapAdapterProviderImpl is made on each call. The module receives it and returns the
      // WrapAdapterProvider that is used.
      return PoiModule_ProvideWrapAdapterFactory.provideWrapAdapter(poiModule, new WrapAdapterProviderImpl());
    }

    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      // The Boolean is null-checked before unboxing. A null from the parent fails with Dagger's
      // message naming the accessor rather than a bare unboxing NullPointerException.
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()).booleanValue(), attachmentsListAdapter(), attachmentsListFooter(), wrapAdapterProvider());
    }

    private BusinessRepositoryImpl businessRepositoryImpl() {
      // Seven positional dependencies. The feed service comes before the profile service, and
      // swapping them still compiles if their types match.
      return new BusinessRepositoryImpl(authenticatedApiComponentImpl.providePlaceFeedServiceProvider.get(), authenticatedApiComponentImpl.providePlaceProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private BusinessRepository businessRepository() {
      return PoiProfileModule_ProvideBusinessRepositoryFactory.provideBusinessRepository(poiProfileModule, businessRepositoryImpl());
    }

  }

  /**
   * Unlike PlacesComponentImpl, this component receives its only module from the caller and
   * creates none itself.
   */
  private static final class PmListComponentImpl implements PmListComponent {
    private final PmListComponentImpl pmListComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PmListModule pmListModule;

    private PmListComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PmListModule pmListModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.pmListModule = pmListModuleParam;
    }

    private PrivateConversationInteractorImpl privateConversationInteractorImpl() {
      // The profile id is read from userModule each time an interactor is built, not once per
      // component. Arguments are positional and must match the constructor order.
      return new PrivateConversationInteractorImpl(authenticatedApiComponentImpl.providePrivateConversationsServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), authenticatedApiComponentImpl.provideUserAgentProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()));
    }

    /**
     * Not cached. getPrivateConversationsUseCaseImpl and deleteConversationUseCaseImpl each call
     * this, so they get separate PrivateConversationInteractorImpl instances. State kept in one is
     * not seen by the other.
     */
    private PrivateConversationInteractor privateConversationInteractor() {
      return PmListModule_ProvideInteractorFactory.provideInteractor(pmListModule, privateConversationInteractorImpl());
    }

    private GetPrivateConversationsUseCaseImpl getPrivateConversationsUseCaseImpl() {
      return new GetPrivateConversationsUseCaseImpl(privateConversationInteractor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetPrivateConversationsUseCase getPrivateConversationsUseCase() {
      return PmListModule_ProvideGetPrivateConversationsUseCaseFactory.provideGetPrivateConversationsUseCase(pmListModule, getPrivateConversationsUseCaseImpl());
    }

    private ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> listActionProcessorOfPrivateConversationListRequestAndPrivateConversationListItemValue(
        ) {
      // The list processor and conversation processor share errorsProcessor from the parent
      // component but have separate use-case chains.
      return PmListModule_ProvideListActionProcessorFactory.provideListActionProcessor(pmListModule, getPrivateConversationsUseCase(), authenticatedApiComponentImpl.errorsProcessor());
    }

    private DeleteConversationUseCaseImpl deleteConversationUseCaseImpl() {
      return new DeleteConversationUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), privateConversationInteractor());
    }

    private DeleteConversationUseCase deleteConversationUseCase() {
      return PmListModule_ProvideDeleteConversationUseCaseFactory.provideDeleteConversationUseCase(pmListModule, deleteConversationUseCaseImpl());
    }

    private ConversationActionProcessor conversationActionProcessor() {
      return PmListModule_ProvidesConversationActionProcessorFactory.providesConversationActionProcessor(pmListModule, deleteConversationUseCase(), authenticatedApiComponentImpl.errorsProcessor());
    }

    private PmListActionProcessor pmListActionProcessor() {
      return PmListModule_ProvidePMActionProcessorFactory.providePMActionProcessor(pmListModule, listActionProcessorOfPrivateConversationListRequestAndPrivateConversationListItemValue(), conversationActionProcessor());
    }

    @Override
    public void inject(PmListController target) {
      injectPmListController(target);
    }

    @Override
    public PmListViewModel getViewModel() {
      // The field is copied into a local so the same module reaches both the event-processor and
      // the view-model factories.
      PmListModule pmListModule = this.pmListModule;
      // Every call builds a new graph: a new event processor, action processors, use cases and
      // interactors. Two calls never share state, so caching belongs with the caller.
      return PmListModule_ProvideViewModelDelegateFactory.provideViewModelDelegate(pmListModule, PmListModule_ProvideEventProcessorFactory.provideEventProcessor(pmListModule), pmListActionProcessor());
    }

    /**
     * Returns the same instance it was given. inject() ignores the result, which this annotation
     * allows.
     */
    @CanIgnoreReturnValue
    private PmListController injectPmListController(PmListController instance) {
      // A reporter is obtained from trackingModule on every injection. Controllers do not share
      // one through this component.
      PmListController_MembersInjector.injectSnowplowEventsReporter(instance, TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule));
      return instance;
    }
  }

  private static final class PostDetailComponentImpl implements PostDetailComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private Provider<PostReplyWritePresenter> postReplyWritePresenterProvider;

    private Provider<PostInfoPresenter> postInfoPresenterProvider;

    @CanIgnoreReturnValue
    private PostReplyWriteView injectPostReplyWriteView(PostReplyWriteView instance) {
      // The ReplyWriteView members are set first, then the PostReplyWriteView adapter. All fields
      // stay unset until this method returns, so the view must not use them earlier.
      ReplyWriteView_MembersInjector.injectPresenter(instance, postReplyWritePresenterProvider.get());
      ReplyWriteView_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ReplyWriteView_MembersInjector.injectPickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      // Each injection gets a new attachments delegate with its own adapter and footer.
      ReplyWriteView_MembersInjector.injectPictureUploads(instance, attachmentsListViewDelegate());
      ReplyWriteView_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PostReplyWriteView_MembersInjector.injectAdapter(instance, userMentionAutocompleteAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostInfoController injectPostInfoController(PostInfoController instance) {
      // All four members are set only after the controller exists. Its constructor cannot rely on
      // navigator, picasso, firebase or presenter.
      PostInfoController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PostInfoController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PostInfoController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      PostInfoController_MembersInjector.injectPresenter(instance, postInfoPresenterProvider.get());
      return instance;
    }
  }
}
