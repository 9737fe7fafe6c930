package de.jalvarel.app.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.DeviceService;
import de.jalvarel.app.api.FurlyService;
import de.jalvarel.app.api.GroupsService;
import de.jalvarel.app.api.LoginService;
import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.api.NotificationCenterService;
import de.jalvarel.app.api.PoiFeedService;
import de.jalvarel.app.api.PoiProfileService;
import de.jalvarel.app.api.PoiService;
import de.jalvarel.app.api.PrivateConversationsService;
import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.api.PushService;
import de.jalvarel.app.api.ReactionService;
import de.jalvarel.app.api.RedirectService;
import de.jalvarel.app.api.RegistrationService;
import de.jalvarel.app.api.RelatedPostsService;
import de.jalvarel.app.api.TrackingService;
import de.jalvarel.app.api.setup.FeaturesService;
import de.jalvarel.app.api.setup.SubscriptionService;
import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepositoryImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCaseImpl;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCaseImpl;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostInteractorImpl;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfigImpl;
import de.jalvarel.app.business.profile.ProfileInteractorImpl;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl;
import de.jalvarel.app.business.report.ComplaintService;
import de.jalvarel.app.business.repository.PoiRepositoryImpl;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.business.tracking.TrackingInteractor;
import de.jalvarel.app.business.tracking.TrackingInteractorImpl;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.modules.AccountModule;
import de.jalvarel.app.di.modules.AdServerModule;
import de.jalvarel.app.di.modules.BizPostTrackingModule;
import de.jalvarel.app.di.modules.BookmarksModule;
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
import de.jalvarel.app.di.modules.PostEventsModule;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.ProfileInteractorModule;
import de.jalvarel.app.di.modules.RatingModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule;
import de.jalvarel.app.di.modules.SearchInteractorModule;
import de.jalvarel.app.di.modules.TrackingModule;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.tracking.SnowplowEventsReporter;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory;
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker;
import de.jalvarel.app.ui.post.NotifyPostActions;
import de.jalvarel.app.ui.post.StreamPostActions;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Dagger component for API access once a user is signed in. Instances are only obtained through
 * Builder.build(), since the implementation class and its constructor are private.
 */
public final class DaggerAuthenticatedApiComponent {

  /**
   * Collects the modules and the parent AppComponent before build(). A module that is never set is
   * created by build() with its no-argument constructor. Four inputs have no default and must be
   * supplied: JalvarelServiceModule, UserModule, TrackingModule and AppComponent.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private AdServerModule adServerModule;

    private AppComponent appComponent;

    private BizPostTrackingModule bizPostTrackingModule;

    private BookmarksModule bookmarksModule;

    private DeviceRegistrationModule deviceRegistrationModule;

    private DispatcherModule dispatcherModule;

    private ErrorsProcessorModule errorsProcessorModule;

    private FeedbackModule feedbackModule;

    private FurlyServiceModule furlyServiceModule;

    private GroupsInteractorModule groupsInteractorModule;

    private GsonModule gsonModule;

    private JalvarelInfoInteractorModule jalvarelInfoInteractorModule;

    private JalvarelServiceModule jalvarelServiceModule;

    private NeighbourInteractorModule neighbourInteractorModule;

    private OwnFeedModule ownFeedModule;

    private PictureAttachInteractorModule pictureAttachInteractorModule;

    private PostEventsModule postEventsModule;

    private PostInteractorModule postInteractorModule;

    private ProfileInteractorModule profileInteractorModule;

    private RatingModule ratingModule;

    private ReplyInteractorModule replyInteractorModule;

    private SearchInteractorModule searchInteractorModule;

    private TrackingModule trackingModule;

    private UserModule userModule;

    /**
     * Each call builds a new component with its own provider graph, so two calls never share
     * instances scoped to this component. The defaults are written back into the builder's fields.
     * If a required check fails part-way, the defaults created before it stay assigned.
     */
    public AuthenticatedApiComponent build() {
      if (postEventsModule == null) {
        this.postEventsModule = new PostEventsModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (groupsInteractorModule == null) {
        this.groupsInteractorModule = new GroupsInteractorModule();
      }
      // Throws IllegalStateException when jalvarelServiceModule was never set. This module has no
      // default, so the caller must always provide it.
      Preconditions.checkBuilderRequirement(jalvarelServiceModule, JalvarelServiceModule.class);
      if (pictureAttachInteractorModule == null) {
        this.pictureAttachInteractorModule = new PictureAttachInteractorModule();
      }
      if (postInteractorModule == null) {
        this.postInteractorModule = new PostInteractorModule();
      }
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (replyInteractorModule == null) {
        this.replyInteractorModule = new ReplyInteractorModule();
      }
      if (neighbourInteractorModule == null) {
        this.neighbourInteractorModule = new NeighbourInteractorModule();
      }
      if (jalvarelInfoInteractorModule == null) {
        this.jalvarelInfoInteractorModule = new JalvarelInfoInteractorModule();
      }
      if (searchInteractorModule == null) {
        this.searchInteractorModule = new SearchInteractorModule();
      }
      if (deviceRegistrationModule == null) {
        this.deviceRegistrationModule = new DeviceRegistrationModule();
      }
      if (ratingModule == null) {
        this.ratingModule = new RatingModule();
      }
      // UserModule has no default and must be set. A null here makes build() throw, not the later
      // graph setup.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      if (adServerModule == null) {
        this.adServerModule = new AdServerModule();
      }
      if (furlyServiceModule == null) {
        this.furlyServiceModule = new FurlyServiceModule();
      }
      if (ownFeedModule == null) {
        this.ownFeedModule = new OwnFeedModule();
      }
      if (bizPostTrackingModule == null) {
        this.bizPostTrackingModule = new BizPostTrackingModule();
      }
      if (errorsProcessorModule == null) {
        this.errorsProcessorModule = new ErrorsProcessorModule();
      }
      // The last two required inputs are checked only after every default has been filled in. A
      // missing TrackingModule or AppComponent therefore still leaves the defaults assigned on the
      // builder.
      Preconditions.checkBuilderRequirement(trackingModule, TrackingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments are positional and must follow the constructor's parameter order exactly. Each
      // has a distinct module type, so a swap fails to compile instead of wiring the wrong module.
      return new AuthenticatedApiComponentImpl(postEventsModule, gsonModule, dispatcherModule, bookmarksModule, feedbackModule, groupsInteractorModule, jalvarelServiceModule, pictureAttachInteractorModule, postInteractorModule, profileInteractorModule, accountModule, replyInteractorModule, neighbourInteractorModule, jalvarelInfoInteractorModule, searchInteractorModule, deviceRegistrationModule, ratingModule, userModule, adServerModule, furlyServiceModule, ownFeedModule, bizPostTrackingModule, errorsProcessorModule, trackingModule, appComponent);
    }
  }

  /**
   * Holds the module instances and one Provider field per binding. Objects are reached through
   * these providers, or through AppComponent accessors when the parent graph owns them.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
    /**
     * Points to this same instance. It is kept as a field so code building providers can pass the
     * component along.
     */
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl = this;

    /**
     * The provider fields are not final and stay null until initialize assigns them. Any method
     * that calls get() on one must not run before initialize has completed.
     */
    private Provider<String> provideClientVersionProvider;

    /**
     * provideClientVersionProvider, provideUserAgentProvider and getProfileIdProvider all have
     * type Provider<String>. Passing the wrong one in a constructor call still compiles, so each
     * must be matched by name.
     */
    private Provider<String> provideUserAgentProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PostUpdateNotifyUseCase> providePostUpdateNotifyUseCaseProvider;

    private Provider<PostUpdateStreamUseCase> providePostUpdateStreamUseCaseProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<Context> contextProvider;

    private Provider<FeaturesService> provideFeaturesServiceProvider;

    private Provider<Cache> cacheProvider;

    private Provider<RegistrationService> provideRegistrationServiceProvider;

    private Provider<RedirectService> provideRedirectServiceProvider;

    /**
     * provideServiceProvider, provideServiceProvider2 and provideServiceProvider3 differ only by
     * suffix. Their element types (TrackingService, JalvarelService, FurlyService) are what tell
     * them apart.
     */
    private Provider<TrackingService> provideServiceProvider;

    private Provider<MultiImagePicker> multiImagePickerProvider;

    private Provider<PictureAttachInteractor> providesPictureAttachInteractorProvider;

    private Provider<RxSchedulers2> rxSchedulers2Provider;

    private Provider<PostInteractorCommon> providePostInteractorCommonProvider;

    private Provider<ManageReactionsUseCaseImpl> manageReactionsUseCaseImplProvider;

    private Provider<NotificationCenterViewModelFactory> notificationCenterViewModelFactoryProvider;

    private Provider<RelatedPostsService> provideRelatedPostsServiceProvider;

    private Provider<FetchRelatedPostsUseCase> provideMapRelPostsUseCaseProvider;

    private Provider<RelatedPostsUseCase> provideRelatedPostsUseCaseProvider;

    private Provider<SnowplowEventsReporter> provideSnowplowEventsReporterProvider;

    private Provider<SubscriptionService> provideSubscriptionServiceProvider;

    private Provider<SettingsStorage> settingsProvider;

    private Provider<GetPostCategoryUseCaseImpl> getPostCategoryUseCaseImplProvider;

    private Provider<PostInteractor> providesPostInteractorProvider;

    private Provider<SearchByUrlUseCaseImpl> searchByUrlUseCaseImplProvider;

    private Provider<SearchByUrlUseCase> provideSearchByUrlUseCaseProvider;

    private Provider<DisplayMetrics> displayMetricsProvider;

    private Provider<BrazeWrapper> brazeWrapperProvider;

    private Provider<NeighbourInteractorImpl> neighbourInteractorImplProvider;

    private Provider<String> getProfileIdProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<PoiRepositoryImpl> poiRepositoryImplProvider;

    private Provider<PoiService> providePlaceServiceProvider;

    private Provider<PoiProfileService> providePlaceProfileServiceProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<ProfileInteractorImpl> profileInteractorImplProvider;

    private Provider<ProfileInteractor> providesProfileInteractorProvider;

    private Provider<TokenProvider> tokenProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<ErrorsProcessor> providesErrorsProcessorProvider;

    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<AppsFlyer> appsFlyerProvider;

    private Provider<GoogleServicesAvailability> provideGoogleServicesAvailabilityProvider;

    private Provider<FirebaseInteractor> firebaseInteractorProvider;

    private Provider<ComposeErrorProcessor> providesComposeErrorProcessorProvider;

    private Provider<StreamPostActions> provideFlowProvider;

    private Provider<NotifyPostActions> provideMutableFlowProvider;

    private Provider<ChangePostNotificationUseCaseImpl> changePostNotificationUseCaseImplProvider;

    private Provider<ReplyInteractor> providesReplyInteractorProvider;

    private Provider<ConnectivityChecker> connectivityCheckerProvider;

    private Provider<RecommendEmbeddedPlaceUseCaseImpl> recommendEmbeddedPlaceUseCaseImplProvider;

    private Provider<PoiFeedService> providePlaceFeedServiceProvider;

    private Provider<RecommendEmbeddedPlaceUseCase> provideRecoUseCaseProvider;

    private Provider<PrivateConversationsService> providePrivateConversationsServiceProvider;

    private Provider<GetPostCategoryUseCase> provideGetPostCategoryUseCaseProvider;

    private Provider<PostUpdateUseCaseImpl> providePostUpdateUseCaseImplProvider;

    private Provider<ReactionService> provideReactionServiceProvider;

    private Provider<ValidReactionsRepository> providesValidReactionsRepositoryProvider;

    private Provider<DeviceService> provideDeviceServiceProvider;

    private Provider<JalvarelService> provideServiceProvider2;

    private Provider<FurlyService> provideServiceProvider3;

    private Provider<ComplaintService> provideComplaintServiceProvider;

    private Provider<TrackingInteractorImpl> trackingInteractorImplProvider;

    private Provider<TrackingInteractor> provideTrackingInteractorProvider;

    private Provider<NeighbourInteractor> provideNeighbourInteractorProvider;

    private Provider<BizPostVisibilityTracker> provideGetBizPostVisibilityTrackerProvider;

    private Provider<PostInteractorImpl> postInteractorImplProvider;

    private Provider<ConsentSettings> consentSettingsProvider;

    private Provider<BizPostVisibilityTrackerImpl> bizPostVisibilityTrackerImplProvider;

    private Provider<ManageReactionsUseCase> provideManageReactionsUseCaseProvider;

    private Provider<PushService> providePushNotificationsServiceProvider;

    private Provider<FetchRelatedPostsUseCaseImpl> fetchRelatedPostsUseCaseImplProvider;

    private Provider<RelatedPostsUseCaseImpl> relatedPostsUseCaseImplProvider;

    private Provider<NotificationCenterRepositoryImpl> notificationCenterRepositoryImplProvider;

    private Provider<NotificationCenterService> providesNotificationCenterServiceProvider;

    private Provider<SharedPreferences> provideOnboardingConfigPrefsProvider;

    private Provider<MoreScreenOnboardingConfigImpl> moreScreenOnboardingConfigImplProvider;

    private Provider<MoreScreenOnboardingConfig> bindsMoreScreenOnboardingConfigProvider;

    private Provider<NotificationCenterUseCaseImpl> notificationCenterUseCaseImplProvider;

    /**
     * Only the modules read after construction are kept as fields. PostEventsModule,
     * JalvarelServiceModule, FurlyServiceModule and BizPostTrackingModule reach the graph only
     * through the initialize parameters.
     */
    private final UserModule userModule;

    private final DeviceRegistrationModule deviceRegistrationModule;

    /**
     * Parent component that supplies the app-wide objects (context, schedulers, settings, token
     * provider and others). Its accessors are wrapped in checkNotNullFromComponent wherever a
     * non-null value is required.
     */
    private final AppComponent appComponent;

    private final ErrorsProcessorModule errorsProcessorModule;

    private final GsonModule gsonModule;

    private final FeedbackModule feedbackModule;

    private final JalvarelInfoInteractorModule jalvarelInfoInteractorModule;

    private final DispatcherModule dispatcherModule;

    private final AccountModule accountModule;

    private final BookmarksModule bookmarksModule;

    private final PostInteractorModule postInteractorModule;

    private final OwnFeedModule ownFeedModule;

    private final NeighbourInteractorModule neighbourInteractorModule;

    private final ProfileInteractorModule profileInteractorModule;

    private final GroupsInteractorModule groupsInteractorModule;

    private final PictureAttachInteractorModule pictureAttachInteractorModule;

    private final AdServerModule adServerModule;

    private final RatingModule ratingModule;

    private final TrackingModule trackingModule;

    private final ReplyInteractorModule replyInteractorModule;

    private final SearchInteractorModule searchInteractorModule;

    /**
     * Parameter order matches the argument list in Builder.build(). Adding or removing a module
     * means changing both places together.
     */
    private AuthenticatedApiComponentImpl(PostEventsModule postEventsModuleParam,
        GsonModule gsonModuleParam, DispatcherModule dispatcherModuleParam,
        BookmarksModule bookmarksModuleParam, FeedbackModule feedbackModuleParam,
        GroupsInteractorModule groupsInteractorModuleParam,
        JalvarelServiceModule jalvarelServiceModuleParam,
        PictureAttachInteractorModule pictureAttachInteractorModuleParam,
        PostInteractorModule postInteractorModuleParam,
        ProfileInteractorModule profileInteractorModuleParam, AccountModule accountModuleParam,
        ReplyInteractorModule replyInteractorModuleParam,
        NeighbourInteractorModule neighbourInteractorModuleParam,
        JalvarelInfoInteractorModule jalvarelInfoInteractorModuleParam,
        SearchInteractorModule searchInteractorModuleParam,
        DeviceRegistrationModule deviceRegistrationModuleParam, RatingModule ratingModuleParam,
        UserModule userModuleParam, AdServerModule adServerModuleParam,
        FurlyServiceModule furlyServiceModuleParam, OwnFeedModule ownFeedModuleParam,
        BizPostTrackingModule bizPostTrackingModuleParam,
        ErrorsProcessorModule errorsProcessorModuleParam, TrackingModule trackingModuleParam,
        AppComponent appComponentParam) {
      // Module fields are assigned before initialize runs. Any method that reads them, such as
      // registerDeviceInteractorImpl reading appComponent, then sees them set if it is reached
      // while the graph is being wired.
      this.userModule = userModuleParam;
      this.deviceRegistrationModule = deviceRegistrationModuleParam;
      this.appComponent = appComponentParam;
      this.errorsProcessorModule = errorsProcessorModuleParam;
      this.gsonModule = gsonModuleParam;
      this.feedbackModule = feedbackModuleParam;
      this.jalvarelInfoInteractorModule = jalvarelInfoInteractorModuleParam;
      this.dispatcherModule = dispatcherModuleParam;
      this.accountModule = accountModuleParam;
      this.bookmarksModule = bookmarksModuleParam;
      this.postInteractorModule = postInteractorModuleParam;
      this.ownFeedModule = ownFeedModuleParam;
      this.neighbourInteractorModule = neighbourInteractorModuleParam;
      this.profileInteractorModule = profileInteractorModuleParam;
      this.groupsInteractorModule = groupsInteractorModuleParam;
      this.pictureAttachInteractorModule = pictureAttachInteractorModuleParam;
      this.adServerModule = adServerModuleParam;
      this.ratingModule = ratingModuleParam;
      this.trackingModule = trackingModuleParam;
      this.replyInteractorModule = replyInteractorModuleParam;
      this.searchInteractorModule = searchInteractorModuleParam;
      // Receives every module, including those not kept as fields, and fills the Provider fields.
      // It must stay the last step of the constructor so all final fields are already set.
      initialize(postEventsModuleParam, gsonModuleParam, dispatcherModuleParam, bookmarksModuleParam, feedbackModuleParam, groupsInteractorModuleParam, jalvarelServiceModuleParam, pictureAttachInteractorModuleParam, postInteractorModuleParam, profileInteractorModuleParam, accountModuleParam, replyInteractorModuleParam, neighbourInteractorModuleParam, jalvarelInfoInteractorModuleParam, searchInteractorModuleParam, deviceRegistrationModuleParam, ratingModuleParam, userModuleParam, adServerModuleParam, furlyServiceModuleParam, ownFeedModuleParam, bizPostTrackingModuleParam, errorsProcessorModuleParam, trackingModuleParam, appComponentParam);
    }

    /**
     * Returns a new RegisterDeviceInteractorImpl on every call; nothing here caches it. Each
     * AppComponent value passes through checkNotNullFromComponent, so a null from the parent
     * throws NullPointerException instead of reaching the interactor. provideDeviceServiceProvider
     * is read at call time, so this method must not be used before initialize has assigned it.
     * Arguments are positional and must follow the RegisterDeviceInteractorImpl constructor order.
     */
    private RegisterDeviceInteractorImpl registerDeviceInteractorImpl() {
      return new RegisterDeviceInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2()), deviceRegistrationPrefs(), provideDeviceServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.settings()), Preconditions.checkNotNullFromComponent(appComponent.deviceInfo()), Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.notificationManagerWrapper()));
    }

  }
}
