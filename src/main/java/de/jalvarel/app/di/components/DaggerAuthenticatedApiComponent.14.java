package de.jalvarel.app.di.components;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.business.FeedbackInteractor;
import de.jalvarel.app.business.JalvarelInfoInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.account.DeleteAccountUseCase;
import de.jalvarel.app.business.account.DeleteAccountUseCaseImpl;
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase;
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCaseImpl;
import de.jalvarel.app.business.feedback.FeedbackInteractorImpl;
import de.jalvarel.app.business.info.JalvarelInfoInteractorImpl;
import de.jalvarel.app.business.info.RequestDataUseCase;
import de.jalvarel.app.business.info.RequestDataUseCaseImpl;
import de.jalvarel.app.business.login.LogoutInteractorImpl;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCaseImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCaseImpl;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;
import de.jalvarel.app.business.sso.MagicTokenGetUseCaseImpl;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCaseImpl;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesErrorsProcessorFactory;
import de.jalvarel.app.di.modules.AccountModule;
import de.jalvarel.app.di.modules.AccountModule_ProvideDeleteAccountUseCaseFactory;
import de.jalvarel.app.di.modules.BookmarksModule;
import de.jalvarel.app.di.modules.BookmarksModule_ProvideGetBookmarksUseCaseFactory;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import de.jalvarel.app.di.modules.FeedbackModule;
import de.jalvarel.app.di.modules.FeedbackModule_ProvideFeedbackInteractorFactory;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule_ProvideNebananInfoInteractorFactory;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule_ProvideRequestDataUseCaseFactory;
import de.jalvarel.app.di.modules.NeighbourInteractorModule;
import de.jalvarel.app.di.modules.NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory;
import de.jalvarel.app.di.modules.NeighbourInteractorModule_ProvideNeighbourInteractorFactory;
import de.jalvarel.app.di.modules.OwnFeedModule;
import de.jalvarel.app.di.modules.OwnFeedModule_ProvideGetOwnFeedUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideGetPostCategoryUseCaseFactory;
import de.jalvarel.app.di.modules.ProfileInteractorModule;
import de.jalvarel.app.di.modules.ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory;
import de.jalvarel.app.di.modules.RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.di.modules.UserModule_ProvideMagicTokenGetUseCaseFactory;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonPresenter;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonPresenter_Factory;
import de.jalvarel.app.ui.account.settings.AccountViewModelFactory;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.block.BanPresenter;
import de.jalvarel.app.ui.block.BanPresenter_Factory;
import de.jalvarel.app.ui.block.SoftBlockPresenter;
import de.jalvarel.app.ui.block.SoftBlockPresenter_Factory;
import de.jalvarel.app.ui.bookmarks.BookmarksViewModelFactory;
import de.jalvarel.app.ui.contact.ContactPresenter;
import de.jalvarel.app.ui.contact.ContactPresenter_Factory;
import de.jalvarel.app.ui.info.JalvarelInfoPresenter;
import de.jalvarel.app.ui.info.JalvarelInfoPresenter_Factory;
import de.jalvarel.app.ui.info.RequestDataViewModelFactory;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryViewModelFactory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserPresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserPresenter_Factory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedPresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedPresenter_Factory;
import de.jalvarel.app.ui.ownfeed.OwnFeedViewModelFactory;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoPresenter;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoPresenter_Factory;
import de.jalvarel.app.ui.profile.ProfileViewModelFactory;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicturePresenter;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicturePresenter_Factory;
import de.jalvarel.app.ui.publish.PostCategoryViewModelFactory;

/**
 * Holder for the Dagger component implementation. All state and wiring live in the nested class,
 * and the outer class has no fields of its own.
 */
public final class DaggerAuthenticatedApiComponent {
  /**
   * Builds each dependency for authenticated screens on request. Values read from appComponent are
   * null-checked on every read. Module instances are passed to their static factory methods rather
   * than being called directly.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
    private final AppComponent appComponent;

    private final AccountModule accountModule;

    private final BookmarksModule bookmarksModule;

    private final DispatcherModule dispatcherModule;

    private final ErrorsProcessorModule errorsProcessorModule;

    private final FeedbackModule feedbackModule;

    private final GsonModule gsonModule;

    private final JalvarelInfoInteractorModule jalvarelInfoInteractorModule;

    private final NeighbourInteractorModule neighbourInteractorModule;

    private final OwnFeedModule ownFeedModule;

    private final ProfileInteractorModule profileInteractorModule;

    private final PostInteractorModule postInteractorModule;

    private final UserModule userModule;

    /**
     * The Provider fields are not final, so they are assigned after construction. Any private
     * method below that calls get() on one of them throws NullPointerException if it runs before
     * that assignment.
     */
    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<PostUpdateNotifyUseCase> providePostUpdateNotifyUseCaseProvider;

    private Provider<PostUpdateStreamUseCase> providePostUpdateStreamUseCaseProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<ProfileInteractor> providesProfileInteractorProvider;

    /**
     * This provider supplies the JalvarelService used by the feedback, info, delete-account,
     * magic-token, request-data, own-feed and neighbour objects. Changing what it returns affects
     * all of them at once.
     */
    private Provider<JalvarelService> provideServiceProvider2;

    private DeviceRegistrationPrefsImpl deviceRegistrationPrefsImpl() {
      // checkNotNullFromComponent throws NullPointerException when appComponent returns null. A
      // missing upstream dependency therefore fails here, at graph build time, rather than later
      // inside the constructed object.
      return new DeviceRegistrationPrefsImpl(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    /**
     * Builds a new ErrorsProcessor on every call, with a Gson instance from providesGson each
     * time. Each view model factory below gets its own processor, not a shared one.
     */
    private ErrorsProcessor errorsProcessor() {
      return ErrorsProcessorModule_ProvidesErrorsProcessorFactory.providesErrorsProcessor(errorsProcessorModule, GsonModule_ProvidesGsonFactory.providesGson(gsonModule), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private BanPresenter banPresenter() {
      // The presenter is created through BanPresenter_Factory and passed through
      // injectBanPresenter before being returned. Callers always receive the object after that
      // step, never the bare constructed instance.
      return injectBanPresenter(BanPresenter_Factory.newInstance(providesProfileInteractorProvider.get()));
    }

    private ProfileRepositoryImpl profileRepositoryImpl() {
      // Builds a new repository on every call. The feedback interactor therefore gets its own
      // ProfileRepositoryImpl, separate from whatever providesProfileInteractorProvider returns.
      return new ProfileRepositoryImpl(Preconditions.checkNotNullFromComponent(appComponent.cache()), provideProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private FeedbackInteractorImpl feedbackInteractorImpl() {
      return new FeedbackInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), provideServiceProvider2.get(), profileRepositoryImpl(), Preconditions.checkNotNullFromComponent(appComponent.deviceInfo()));
    }

    private FeedbackInteractor feedbackInteractor() {
      // The module method receives the concrete Impl and returns it as the interface type. Every
      // Impl-then-interface pair below follows this shape, so changing a binding means changing
      // the module method, not this call.
      return FeedbackModule_ProvideFeedbackInteractorFactory.provideFeedbackInteractor(feedbackModule, feedbackInteractorImpl());
    }

    private ContactPresenter contactPresenter() {
      return injectContactPresenter(ContactPresenter_Factory.newInstance(feedbackInteractor()));
    }

    private JalvarelInfoInteractorImpl jalvarelInfoInteractorImpl() {
      return new JalvarelInfoInteractorImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private JalvarelInfoInteractor jalvarelInfoInteractor() {
      return JalvarelInfoInteractorModule_ProvideNebananInfoInteractorFactory.provideNebananInfoInteractor(jalvarelInfoInteractorModule, jalvarelInfoInteractorImpl());
    }

    private JalvarelInfoPresenter jalvarelInfoPresenter() {
      return injectJalvarelInfoPresenter(JalvarelInfoPresenter_Factory.newInstance(jalvarelInfoInteractor()));
    }

    private LogoutInteractorImpl logoutInteractorImpl() {
      // Each caller gets a fresh LogoutInteractorImpl: the unverified-feed, delete-account-reason
      // and unverified biz/org presenters never share one. Its dependencies come from appComponent
      // plus getRegisterDeviceInteractor().
      return new LogoutInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), getRegisterDeviceInteractor(), Preconditions.checkNotNullFromComponent(appComponent.notificationHelper()), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.brazeWrapper()));
    }

    private UnverifiedFeedPresenter unverifiedFeedPresenter() {
      return injectUnverifiedFeedPresenter(UnverifiedFeedPresenter_Factory.newInstance(providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.attributionReporter()), logoutInteractorImpl(), Preconditions.checkNotNullFromComponent(appComponent.settings())));
    }

    private TipTeaserProfilePicturePresenter tipTeaserProfilePicturePresenter() {
      // The tip-teaser presenter needs only the profile interactor and settings. It has no service
      // or logout dependency.
      return injectTipTeaserProfilePicturePresenter(TipTeaserProfilePicturePresenter_Factory.newInstance(providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.settings())));
    }

    private AccountViewModelFactory accountViewModelFactory() {
      // Both dispatchers come from the same dispatcherModule instance. The default dispatcher is
      // passed before the main one, matching the constructor's parameter order.
      return new AccountViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.settings()), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(dispatcherModule), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(dispatcherModule));
    }

    private DeleteAccountUseCaseImpl deleteAccountUseCaseImpl() {
      return new DeleteAccountUseCaseImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return AccountModule_ProvideDeleteAccountUseCaseFactory.provideDeleteAccountUseCase(accountModule, deleteAccountUseCaseImpl());
    }

    private MagicTokenGetUseCaseImpl magicTokenGetUseCaseImpl() {
      return new MagicTokenGetUseCaseImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private MagicTokenGetUseCase magicTokenGetUseCase() {
      // Every call builds a new MagicTokenGetUseCaseImpl. The delete-reason, unverified biz/org,
      // claim-business and soft-block presenters each get their own.
      return UserModule_ProvideMagicTokenGetUseCaseFactory.provideMagicTokenGetUseCase(userModule, magicTokenGetUseCaseImpl());
    }

    private DeleteAccountReasonPresenter deleteAccountReasonPresenter() {
      // A single call builds three independent graphs: delete-account, magic-token and logout.
      // Each ends in a new JalvarelService consumer obtained through provideServiceProvider2.
      return injectDeleteAccountReasonPresenter(DeleteAccountReasonPresenter_Factory.newInstance(deleteAccountUseCase(), magicTokenGetUseCase(), logoutInteractorImpl()));
    }

    private RequestDataUseCaseImpl requestDataUseCaseImpl() {
      // Gson comes from gsonModule here as well, so request-data parsing and ErrorsProcessor use
      // Gson built by the same module method.
      return new RequestDataUseCaseImpl(provideServiceProvider2.get(), GsonModule_ProvidesGsonFactory.providesGson(gsonModule), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private RequestDataUseCase requestDataUseCase() {
      return JalvarelInfoInteractorModule_ProvideRequestDataUseCaseFactory.provideRequestDataUseCase(jalvarelInfoInteractorModule, requestDataUseCaseImpl());
    }

    private RequestDataViewModelFactory requestDataViewModelFactory() {
      return new RequestDataViewModelFactory(requestDataUseCase(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), errorsProcessor());
    }

    private UnverifiedBizOrgUserPresenter unverifiedBizOrgUserPresenter() {
      return injectUnverifiedBizOrgUserPresenter(UnverifiedBizOrgUserPresenter_Factory.newInstance(magicTokenGetUseCase(), logoutInteractorImpl()));
    }

    private ClaimBusinessInfoPresenter claimBusinessInfoPresenter() {
      return injectClaimBusinessInfoPresenter(ClaimBusinessInfoPresenter_Factory.newInstance(magicTokenGetUseCase()));
    }

    private GetBookmarksUseCaseImpl getBookmarksUseCaseImpl() {
      // Bookmarks read BookmarkService and the post-update notify use case through providers. They
      // therefore get whatever instance those providers hand out, unlike the objects built by the
      // private methods.
      return new GetBookmarksUseCaseImpl(provideBookmarkServiceProvider.get(), providePostUpdateNotifyUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private GetBookmarksUseCase getBookmarksUseCase() {
      return BookmarksModule_ProvideGetBookmarksUseCaseFactory.provideGetBookmarksUseCase(bookmarksModule, getBookmarksUseCaseImpl());
    }

    private BookmarksViewModelFactory bookmarksViewModelFactory() {
      // The bookmarks, own-feed and profile view model factories all take the post-update stream
      // from the same provider field.
      return new BookmarksViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), getBookmarksUseCase(), providePostUpdateStreamUseCaseProvider.get());
    }

    private SoftBlockPresenter softBlockPresenter() {
      return injectSoftBlockPresenter(SoftBlockPresenter_Factory.newInstance(providesProfileInteractorProvider.get(), magicTokenGetUseCase()));
    }

    private ForgotPasswordEmailEntryViewModelFactory forgotPasswordEmailEntryViewModelFactory() {
      return new ForgotPasswordEmailEntryViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private GetPostCategoryUseCaseImpl getPostCategoryUseCaseImpl() {
      // Post categories come from the app cache, not from a service, so this graph does not touch
      // provideServiceProvider2.
      return new GetPostCategoryUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private GetPostCategoryUseCase getPostCategoryUseCase() {
      return PostInteractorModule_ProvideGetPostCategoryUseCaseFactory.provideGetPostCategoryUseCase(postInteractorModule, getPostCategoryUseCaseImpl());
    }

    private PostCategoryViewModelFactory postCategoryViewModelFactory() {
      return new PostCategoryViewModelFactory(getPostCategoryUseCase(), errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private ValidReactionsRepository validReactionsRepository() {
      // A new repository is built on every call. It reads settings and uses the IO dispatcher from
      // dispatcherModule. Each own-feed use case gets its own ValidReactionsRepository.
      return RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory.providesValidReactionsRepository(Preconditions.checkNotNullFromComponent(appComponent.settings()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule));
    }

    private GetOwnFeedUseCaseImpl getOwnFeedUseCaseImpl() {
      // Seven dependencies are passed positionally. Those that are not from providers or the
      // module are re-read from appComponent and null-checked on this call.
      return new GetOwnFeedUseCaseImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), validReactionsRepository(), Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private GetOwnFeedUseCase getOwnFeedUseCase() {
      return OwnFeedModule_ProvideGetOwnFeedUseCaseFactory.provideGetOwnFeedUseCase(ownFeedModule, getOwnFeedUseCaseImpl());
    }

    private OwnFeedViewModelFactory ownFeedViewModelFactory() {
      return new OwnFeedViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), getOwnFeedUseCase(), providePostUpdateStreamUseCaseProvider.get());
    }

    private NeighbourInteractorImpl neighbourInteractorImpl() {
      // getProfileId is evaluated once, when this interactor is built. The new
      // NeighbourInteractorImpl keeps the value read at that moment and never sees a later one.
      return new NeighbourInteractorImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.cache()), UserModule_GetProfileIdFactory.getProfileId(userModule));
    }

    private NeighbourInteractor neighbourInteractor() {
      return NeighbourInteractorModule_ProvideNeighbourInteractorFactory.provideNeighbourInteractor(neighbourInteractorModule, neighbourInteractorImpl());
    }

    private ProfileTagsEditUseCaseImpl profileTagsEditUseCaseImpl() {
      // Tag editing goes through ProfileService via provideProfileServiceProvider, not through
      // JalvarelService.
      return new ProfileTagsEditUseCaseImpl(provideProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private ProfileTagsEditUseCase profileTagsEditUseCase() {
      return ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory.provideProfileTagsEditUseCase(profileInteractorModule, profileTagsEditUseCaseImpl());
    }

    private ProfileViewModelFactory profileViewModelFactory() {
      // Argument order must match the ProfileViewModelFactory constructor. The notify and stream
      // use cases are separate provider fields and must not be swapped.
      return new ProfileViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), providesProfileInteractorProvider.get(), providePostUpdateNotifyUseCaseProvider.get(), neighbourInteractor(), profileTagsEditUseCase(), providePostUpdateStreamUseCaseProvider.get());
    }

    private GetNeighboursListUseCaseImpl getNeighboursListUseCaseImpl() {
      // neighbourInteractor() builds a new interactor here. The neighbours-list use case and
      // ProfileViewModelFactory therefore never share a NeighbourInteractor instance.
      return new GetNeighboursListUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), neighbourInteractor());
    }

    private GetNeighboursListUseCase getNeighboursListUseCase() {
      return NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory.provideGetNeighboursListUseCase(neighbourInteractorModule, getNeighboursListUseCaseImpl());
    }
  }
}
