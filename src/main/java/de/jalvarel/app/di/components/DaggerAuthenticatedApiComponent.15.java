package de.jalvarel.app.di.components;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.adserver.AdnuntiusUseCase;
import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.GroupsService;
import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.api.PoiService;
import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.api.ReactionService;
import de.jalvarel.app.api.RelatedPostsService;
import de.jalvarel.app.api.setup.FeaturesService;
import de.jalvarel.app.business.GroupsInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.business.PictureUploadUseCase;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.SearchInteractor;
import de.jalvarel.app.business.adserver.AdServerUseCase;
import de.jalvarel.app.business.adserver.AdServerUseCaseImpl;
import de.jalvarel.app.business.groups.GroupMapper;
import de.jalvarel.app.business.groups.GroupsInteractorImpl;
import de.jalvarel.app.business.main.LoadStartResultUseCase;
import de.jalvarel.app.business.main.LoadStartResultUseCaseImpl;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl;
import de.jalvarel.app.business.post.GetReactionsUseCase;
import de.jalvarel.app.business.post.GetReactionsUseCaseImpl;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostInteractorImpl;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl;
import de.jalvarel.app.business.report.ComplaintService;
import de.jalvarel.app.business.report.ComplaintUseCase;
import de.jalvarel.app.business.report.GetComplaintReasonsUseCase;
import de.jalvarel.app.business.repository.PoiRepositoryImpl;
import de.jalvarel.app.business.repository.VotePoiRepositoryImpl;
import de.jalvarel.app.business.search.SearchInteractorImpl;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory;
import de.jalvarel.app.di.modules.AdServerModule;
import de.jalvarel.app.di.modules.AdServerModule_ProvideAdServerUseCaseFactory;
import de.jalvarel.app.di.modules.AdServerModule_ProvideAdnuntiusUseCaseFactory;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.GroupsInteractorModule;
import de.jalvarel.app.di.modules.GroupsInteractorModule_ProvideGroupsInteractorFactory;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideGetReactionsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideManageReactionsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideMapRelPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostInteractorCommonFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRecoUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRelatedPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidesPostInteractorFactory;
import de.jalvarel.app.di.modules.ReplyInteractorModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule_ProvidesReplyInteractorFactory;
import de.jalvarel.app.di.modules.SearchInteractorModule;
import de.jalvarel.app.di.modules.SearchInteractorModule_ProvidesSearchInteractorFactory;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.di.modules.UserModule_ProvideLoadStartResultUseCaseFactory;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;
import de.jalvarel.app.ui.emailverification.EmailVerificationViewModelFactory;
import de.jalvarel.app.ui.groups.create.CreateEditGroupViewModelFactory;
import de.jalvarel.app.ui.invitations.InvitationsViewModelFactory;
import de.jalvarel.app.ui.post.reactions.MainReactionViewModelFactory;
import de.jalvarel.app.ui.profile.menu.MoreScreenViewModelFactory;
import de.jalvarel.app.ui.profile.tag.ManageTagsViewModelFactory;
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModelFactory;
import de.jalvarel.app.ui.votepoi.VotePoisViewModelFactory;

public final class DaggerAuthenticatedApiComponent {
  /**
   * Shared infrastructure comes from appComponent: cache, schedulers, settings, remote config and
   * the Firebase interactor. API services come from the Provider fields. Use cases, interactors
   * and view model factories are assembled by the private methods on each call.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
    private final AppComponent appComponent;

    private final UserModule userModule;

    private final ErrorsProcessorModule errorsProcessorModule;

    private final DispatcherModule dispatcherModule;

    private final PostInteractorModule postInteractorModule;

    private final GroupsInteractorModule groupsInteractorModule;

    private final PictureAttachInteractorModule pictureAttachInteractorModule;

    private final AdServerModule adServerModule;

    private final ReplyInteractorModule replyInteractorModule;

    private final SearchInteractorModule searchInteractorModule;

    /**
     * These providers must be assigned before any method below runs, because get() on an unset
     * field throws NullPointerException. get() is called once per construction, so whether a
     * service instance is shared depends on how its provider is scoped.
     */
    private Provider<JalvarelService> provideServiceProvider2;

    private Provider<PoiService> providePlaceServiceProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<FeaturesService> provideFeaturesServiceProvider;

    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<RelatedPostsService> provideRelatedPostsServiceProvider;

    private Provider<ComplaintService> provideComplaintServiceProvider;

    private Provider<ReactionService> provideReactionServiceProvider;

    private Provider<MoreScreenOnboardingConfig> bindsMoreScreenOnboardingConfigProvider;

    private Provider<ProfileInteractor> providesProfileInteractorProvider;

    private Provider<PostUpdateNotifyUseCase> providePostUpdateNotifyUseCaseProvider;

    private Provider<PostUpdateStreamUseCase> providePostUpdateStreamUseCaseProvider;

    /**
     * Both String providers have the same type, so swapping provideClientVersionProvider and
     * provideUserAgentProvider at a call site still compiles. The client version goes to
     * adnuntiusUseCase() and the user agent to PostInteractorImpl.
     */
    private Provider<String> provideClientVersionProvider;

    private Provider<String> provideUserAgentProvider;

    private BasePaginatedViewModelFactory<GetNeighboursListUseCase> basePaginatedViewModelFactoryOfGetNeighboursListUseCase(
        ) {
      // Preconditions.checkNotNullFromComponent throws NullPointerException if an AppComponent
      // method returns null. A missing parent binding therefore fails while the factory is built,
      // not later inside the view model.
      return new BasePaginatedViewModelFactory<GetNeighboursListUseCase>(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.notificationBus()), providePostUpdateStreamUseCaseProvider.get(), getNeighboursListUseCase());
    }

    private MainReactionViewModelFactory mainReactionViewModelFactory() {
      return new MainReactionViewModelFactory(providePostUpdateStreamUseCaseProvider.get(), errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * validReactionsRepository() is called again for every GetReactionsUseCaseImpl, as it is for
     * PostInteractorCommon, FetchRelatedPostsUseCaseImpl and PostInteractorImpl.
     */
    private GetReactionsUseCaseImpl getReactionsUseCaseImpl() {
      return new GetReactionsUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.cache()), providePostUpdateNotifyUseCaseProvider.get(), validReactionsRepository(), provideReactionServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    /**
     * The concrete Impl is built first and handed to the module method, which decides what is
     * bound as GetReactionsUseCase. Every Impl/interface pair below follows the same order, so a
     * change to an Impl constructor belongs in its *Impl() method.
     */
    private GetReactionsUseCase getReactionsUseCase() {
      return PostInteractorModule_ProvideGetReactionsUseCaseFactory.provideGetReactionsUseCase(postInteractorModule, getReactionsUseCaseImpl());
    }

    /**
     * Takes the same five shared dependencies as the neighbours variant; only the paginated use
     * case differs.
     */
    private BasePaginatedViewModelFactory<GetReactionsUseCase> basePaginatedViewModelFactoryOfGetReactionsUseCase(
        ) {
      return new BasePaginatedViewModelFactory<GetReactionsUseCase>(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.notificationBus()), providePostUpdateStreamUseCaseProvider.get(), getReactionsUseCase());
    }

    /**
     * The start result loader combines the main service, the profile repository and the cache. The
     * Impl goes through userModule in loadStartResultUseCase().
     */
    private LoadStartResultUseCaseImpl loadStartResultUseCaseImpl() {
      return new LoadStartResultUseCaseImpl(provideServiceProvider2.get(), profileRepositoryImpl(), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private LoadStartResultUseCase loadStartResultUseCase() {
      return UserModule_ProvideLoadStartResultUseCaseFactory.provideLoadStartResultUseCase(userModule, loadStartResultUseCaseImpl());
    }

    private EmailVerificationViewModelFactory emailVerificationViewModelFactory() {
      return new EmailVerificationViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), magicTokenGetUseCase());
    }

    private ManageTagsViewModelFactory manageTagsViewModelFactory() {
      return new ManageTagsViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), profileTagsEditUseCase());
    }

    /**
     * Wraps the result of errorsProcessor() through errorsProcessorModule. Each call asks
     * errorsProcessor() again, so factories that use both processors make separate calls.
     */
    private ComposeErrorProcessor composeErrorProcessor() {
      return ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory.providesComposeErrorProcessor(errorsProcessorModule, errorsProcessor());
    }

    private PictureAttachInteractor pictureAttachInteractor() {
      return PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory.providesPictureAttachInteractor(pictureAttachInteractorModule, Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * Each call creates a new GroupMapper and a new pictureAttachInteractor(). The profile id is
     * taken from userModule at construction time.
     */
    private GroupsInteractorImpl groupsInteractorImpl() {
      return new GroupsInteractorImpl(provideGroupsServiceProvider.get(), provideProfileServiceProvider.get(), provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(userModule), new GroupMapper(), Preconditions.checkNotNullFromComponent(appComponent.cache()), pictureAttachInteractor(), providePostUpdateNotifyUseCaseProvider.get());
    }

    private GroupsInteractor groupsInteractor() {
      return GroupsInteractorModule_ProvideGroupsInteractorFactory.provideGroupsInteractor(groupsInteractorModule, groupsInteractorImpl());
    }

    /**
     * Creating this factory builds a complete GroupsInteractorImpl through groupsInteractor(),
     * including its picture attach interactor. The IO dispatcher comes from dispatcherModule
     * rather than appComponent.
     */
    private MoreScreenViewModelFactory moreScreenViewModelFactory() {
      return new MoreScreenViewModelFactory(logoutInteractorImpl(), providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.settings()), composeErrorProcessor(), bindsMoreScreenOnboardingConfigProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule), Preconditions.checkNotNullFromComponent(appComponent.isDebuggable()), groupsInteractor());
    }

    private PoiRepositoryImpl poiRepositoryImpl() {
      return new PoiRepositoryImpl(providePlaceServiceProvider.get(), provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * Builds its own PoiRepositoryImpl. It is a different object from the one
     * recommendEmbeddedPlaceUseCaseImpl() constructs.
     */
    private VotePoiRepositoryImpl votePoiRepositoryImpl() {
      return new VotePoiRepositoryImpl(providePlaceServiceProvider.get(), provideFeaturesServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.cache()), poiRepositoryImpl());
    }

    private VotePoisViewModelFactory votePoisViewModelFactory() {
      return new VotePoisViewModelFactory(errorsProcessor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.settings()), providePostUpdateStreamUseCaseProvider.get(), votePoiRepositoryImpl());
    }

    private ComplaintUseCase complaintUseCase() {
      return new ComplaintUseCase(provideComplaintServiceProvider.get());
    }

    private GetComplaintReasonsUseCase getComplaintReasonsUseCase() {
      return new GetComplaintReasonsUseCase(provideComplaintServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * Both use cases are given the result of provideComplaintServiceProvider.get(). Each is
     * constructed anew per factory.
     */
    private ComplaintViewModelFactory complaintViewModelFactory() {
      return new ComplaintViewModelFactory(complaintUseCase(), getComplaintReasonsUseCase(), composeErrorProcessor());
    }

    private InvitationsViewModelFactory invitationsViewModelFactory() {
      return new InvitationsViewModelFactory(providesProfileInteractorProvider.get(), composeErrorProcessor());
    }

    private PictureUploadUseCase pictureUploadUseCase() {
      return new PictureUploadUseCase(provideServiceProvider2.get());
    }

    /**
     * pictureUploadUseCase() and groupsInteractor() each reach provideServiceProvider2 separately.
     * groupsInteractor() also builds a fresh pictureAttachInteractor().
     */
    private CreateEditGroupViewModelFactory createEditGroupViewModelFactory() {
      return new CreateEditGroupViewModelFactory(groupsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), pictureUploadUseCase(), composeErrorProcessor());
    }

    private AdnuntiusUseCase adnuntiusUseCase() {
      return AdServerModule_ProvideAdnuntiusUseCaseFactory.provideAdnuntiusUseCase(adServerModule, provideClientVersionProvider.get());
    }

    /**
     * The ad server use case draws most of its inputs from appComponent. Only the profile
     * interactor and the Adnuntius use case are resolved here.
     */
    private AdServerUseCaseImpl adServerUseCaseImpl() {
      return new AdServerUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.provideIsWebViewSupported()), providesProfileInteractorProvider.get(), adnuntiusUseCase(), Preconditions.checkNotNullFromComponent(appComponent.googleAdProvider()), Preconditions.checkNotNullFromComponent(appComponent.consentSettings()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * Passing the Impl through adServerModule lets the module decide what is bound as
     * AdServerUseCase.
     */
    private AdServerUseCase adServerUseCase() {
      return AdServerModule_ProvideAdServerUseCaseFactory.provideAdServerUseCase(adServerModule, adServerUseCaseImpl());
    }

    private ManageReactionsUseCaseImpl manageReactionsUseCaseImpl() {
      return new ManageReactionsUseCaseImpl(provideReactionServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private ManageReactionsUseCase manageReactionsUseCase() {
      return PostInteractorModule_ProvideManageReactionsUseCaseFactory.provideManageReactionsUseCase(postInteractorModule, manageReactionsUseCaseImpl());
    }

    /**
     * The profile id comes from userModule each time this runs. It is read when the object is
     * constructed, not looked up through appComponent.
     */
    private PostInteractorCommon postInteractorCommon() {
      return PostInteractorModule_ProvidePostInteractorCommonFactory.providePostInteractorCommon(postInteractorModule, provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.cache()), UserModule_GetProfileIdFactory.getProfileId(userModule), validReactionsRepository(), Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    /**
     * Calls manageReactionsUseCase() and postInteractorCommon(). Both are built again whenever a
     * ReplyInteractor is needed, including inside postInteractorImpl().
     */
    private ReplyInteractor replyInteractor() {
      return ReplyInteractorModule_ProvidesReplyInteractorFactory.providesReplyInteractor(replyInteractorModule, provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), manageReactionsUseCase(), postInteractorCommon(), providePostUpdateNotifyUseCaseProvider.get());
    }

    private FetchRelatedPostsUseCaseImpl fetchRelatedPostsUseCaseImpl() {
      return new FetchRelatedPostsUseCaseImpl(provideRelatedPostsServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), validReactionsRepository(), Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
    }

    private FetchRelatedPostsUseCase fetchRelatedPostsUseCase() {
      return PostInteractorModule_ProvideMapRelPostsUseCaseFactory.provideMapRelPostsUseCase(postInteractorModule, fetchRelatedPostsUseCaseImpl());
    }

    /**
     * Each RelatedPostsUseCaseImpl gets a new FetchRelatedPostsUseCase chain, including a new
     * FetchRelatedPostsUseCaseImpl.
     */
    private RelatedPostsUseCaseImpl relatedPostsUseCaseImpl() {
      return new RelatedPostsUseCaseImpl(fetchRelatedPostsUseCase(), getPostCategoryUseCase());
    }

    private RelatedPostsUseCase relatedPostsUseCase() {
      return PostInteractorModule_ProvideRelatedPostsUseCaseFactory.provideRelatedPostsUseCase(postInteractorModule, relatedPostsUseCaseImpl());
    }

    /**
     * None of the private methods here cache their result. Building one PostInteractorImpl
     * therefore calls postInteractorCommon() twice, here and inside replyInteractor(), and
     * manageReactionsUseCase() twice as well. Whether those calls share an instance is up to the
     * PostInteractorModule methods.
     */
    private PostInteractorImpl postInteractorImpl() {
      return new PostInteractorImpl(provideServiceProvider2.get(), provideBookmarkServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), replyInteractor(), postInteractorCommon(), Preconditions.checkNotNullFromComponent(appComponent.cache()), manageReactionsUseCase(), UserModule_GetProfileIdFactory.getProfileId(userModule), provideUserAgentProvider.get(), providePostUpdateNotifyUseCaseProvider.get(), relatedPostsUseCase(), Preconditions.checkNotNullFromComponent(appComponent.settings()), validReactionsRepository(), Preconditions.checkNotNullFromComponent(appComponent.remoteConfig()));
    }

    private PostInteractor postInteractor() {
      return PostInteractorModule_ProvidesPostInteractorFactory.providesPostInteractor(postInteractorModule, postInteractorImpl());
    }

    /**
     * Creates another PoiRepositoryImpl and calls postInteractorCommon() again, separately from
     * the post interactor graph.
     */
    private RecommendEmbeddedPlaceUseCaseImpl recommendEmbeddedPlaceUseCaseImpl() {
      return new RecommendEmbeddedPlaceUseCaseImpl(poiRepositoryImpl(), postInteractorCommon(), providePostUpdateNotifyUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()));
    }

    private RecommendEmbeddedPlaceUseCase recommendEmbeddedPlaceUseCase() {
      return PostInteractorModule_ProvideRecoUseCaseFactory.provideRecoUseCase(postInteractorModule, recommendEmbeddedPlaceUseCaseImpl());
    }

    private SearchInteractorImpl searchInteractorImpl() {
      return new SearchInteractorImpl(provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(appComponent.cache()));
    }

    /**
     * The search interactor is bound through searchInteractorModule from a newly built
     * SearchInteractorImpl.
     */
    private SearchInteractor searchInteractor() {
      return SearchInteractorModule_ProvidesSearchInteractorFactory.providesSearchInteractor(searchInteractorModule, searchInteractorImpl());
    }
  }
}
