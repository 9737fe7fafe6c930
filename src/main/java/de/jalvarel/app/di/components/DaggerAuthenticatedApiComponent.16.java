package de.jalvarel.app.di.components;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.DeviceService;
import de.jalvarel.app.api.FurlyService;
import de.jalvarel.app.api.GroupsService;
import de.jalvarel.app.api.LoginService;
import de.jalvarel.app.api.JalvarelService;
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
import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl_Factory;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl_Factory;
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepositoryImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepositoryImpl_Factory;
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCaseImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCaseImpl_Factory;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCaseImpl;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCaseImpl_Factory;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl_Factory;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl_Factory;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl_Factory;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostInteractorImpl;
import de.jalvarel.app.business.post.PostInteractorImpl_Factory;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfigImpl;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfigImpl_Factory;
import de.jalvarel.app.business.profile.ProfileInteractorImpl;
import de.jalvarel.app.business.profile.ProfileInteractorImpl_Factory;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl_Factory;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl_Factory;
import de.jalvarel.app.business.report.ComplaintService;
import de.jalvarel.app.business.repository.PoiRepositoryImpl;
import de.jalvarel.app.business.repository.PoiRepositoryImpl_Factory;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl_Factory;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.tracking.TrackingInteractorImpl_Factory;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesErrorsProcessorFactory;
import de.jalvarel.app.di.modules.AccountModule;
import de.jalvarel.app.di.modules.AdServerModule;
import de.jalvarel.app.di.modules.BizPostTrackingModule;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideServiceFactory;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideTrackingInteractorFactory;
import de.jalvarel.app.di.modules.BookmarksModule;
import de.jalvarel.app.di.modules.ComplaintModule_ProvideComplaintServiceFactory;
import de.jalvarel.app.di.modules.DeviceRegistrationModule;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.FeedbackModule;
import de.jalvarel.app.di.modules.FurlyServiceModule;
import de.jalvarel.app.di.modules.FurlyServiceModule_ProvideSearchByUrlUseCaseFactory;
import de.jalvarel.app.di.modules.FurlyServiceModule_ProvideServiceFactory;
import de.jalvarel.app.di.modules.GroupsInteractorModule;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule;
import de.jalvarel.app.di.modules.JalvarelServiceModule;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideBookmarkServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideClientVersionFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideDeviceServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideFeaturesServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideGroupsServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideLoginServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvidePlaceFeedServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvidePlaceProfileServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvidePlaceServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvidePrivateConversationsServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideProfileServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvidePushNotificationsServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideReactionServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideRedirectServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideRegistrationServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideRelatedPostsServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideRetrofitFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideSubscriptionServiceFactory;
import de.jalvarel.app.di.modules.JalvarelServiceModule_ProvideUserAgentFactory;
import de.jalvarel.app.di.modules.NeighbourInteractorModule;
import de.jalvarel.app.di.modules.NeighbourInteractorModule_ProvideNeighbourInteractorFactory;
import de.jalvarel.app.di.modules.NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory;
import de.jalvarel.app.di.modules.OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory;
import de.jalvarel.app.di.modules.OwnFeedModule;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory;
import de.jalvarel.app.di.modules.PostEventsModule;
import de.jalvarel.app.di.modules.PostEventsModule_ProvideFlowFactory;
import de.jalvarel.app.di.modules.PostEventsModule_ProvideMutableFlowFactory;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideGetPostCategoryUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideManageReactionsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideMapRelPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostInteractorCommonFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateUseCaseImplFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRecoUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRelatedPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidesPostInteractorFactory;
import de.jalvarel.app.di.modules.ProfileInteractorModule;
import de.jalvarel.app.di.modules.ProfileInteractorModule_ProvidesProfileInteractorFactory;
import de.jalvarel.app.di.modules.RatingModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule_ProvidesReplyInteractorFactory;
import de.jalvarel.app.di.modules.RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory;
import de.jalvarel.app.di.modules.SearchInteractorModule;
import de.jalvarel.app.di.modules.TrackingModule;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.tracking.SnowplowEventsReporter;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory_Factory;
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker;
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker_Factory;
import de.jalvarel.app.ui.post.NotifyPostActions;
import de.jalvarel.app.ui.post.StreamPostActions;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl_Factory;

import retrofit2.Retrofit;

/**
 * Holds the provider graph for the authenticated API component. The implementation class below
 * keeps one provider per dependency, and a cached provider lives as long as its component
 * instance.
 */
public final class DaggerAuthenticatedApiComponent {

    /**
     * Each instance owns its own cached providers. Anything wrapped in DoubleCheck is built at
     * most once per instance, and two component instances never share those objects.
     */
    private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {
        /**
         * These fields are set only by initialize and stay null until it runs. A factory given a
         * field before its assignment would keep that null and fail on its first get().
         */
        private Provider<AppsFlyer> appsFlyerProvider;
        private Provider<MoreScreenOnboardingConfig> bindsMoreScreenOnboardingConfigProvider;
        private Provider<BizPostVisibilityTrackerImpl> bizPostVisibilityTrackerImplProvider;
        private Provider<BrazeWrapper> brazeWrapperProvider;
        private Provider<Cache> cacheProvider;
        private Provider<ChangePostNotificationUseCaseImpl> changePostNotificationUseCaseImplProvider;
        private Provider<ConnectivityChecker> connectivityCheckerProvider;
        private Provider<ConsentSettings> consentSettingsProvider;
        private Provider<Context> contextProvider;
        private Provider<DisplayMetrics> displayMetricsProvider;
        private Provider<FetchRelatedPostsUseCaseImpl> fetchRelatedPostsUseCaseImplProvider;
        private Provider<FirebaseInteractor> firebaseInteractorProvider;
        private Provider<GetPostCategoryUseCaseImpl> getPostCategoryUseCaseImplProvider;
        /**
         * This and provideClientVersionProvider are both Provider<String>, so passing one where
         * the other is meant still compiles. Only the field name tells them apart.
         */
        private Provider<String> getProfileIdProvider;
        private Provider<ManageReactionsUseCaseImpl> manageReactionsUseCaseImplProvider;
        private Provider<MoreScreenOnboardingConfigImpl> moreScreenOnboardingConfigImplProvider;
        private Provider<MultiImagePicker> multiImagePickerProvider;
        private Provider<NeighbourInteractorImpl> neighbourInteractorImplProvider;
        private Provider<NotificationCenterRepositoryImpl> notificationCenterRepositoryImplProvider;
        private Provider<NotificationCenterUseCaseImpl> notificationCenterUseCaseImplProvider;
        private Provider<NotificationCenterViewModelFactory> notificationCenterViewModelFactoryProvider;
        private Provider<PoiRepositoryImpl> poiRepositoryImplProvider;
        private Provider<PostInteractorImpl> postInteractorImplProvider;
        private Provider<ProfileInteractorImpl> profileInteractorImplProvider;
        private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;
        private Provider<BookmarkService> provideBookmarkServiceProvider;
        private Provider<String> provideClientVersionProvider;
        private Provider<ComplaintService> provideComplaintServiceProvider;
        private Provider<DeviceService> provideDeviceServiceProvider;
        private Provider<FeaturesService> provideFeaturesServiceProvider;
        private Provider<StreamPostActions> provideFlowProvider;
        private Provider<BizPostVisibilityTracker> provideGetBizPostVisibilityTrackerProvider;
        private Provider<GetPostCategoryUseCase> provideGetPostCategoryUseCaseProvider;
        private Provider<GoogleServicesAvailability> provideGoogleServicesAvailabilityProvider;
        private Provider<GroupsService> provideGroupsServiceProvider;
        private Provider<LoginService> provideLoginServiceProvider;
        private Provider<ManageReactionsUseCase> provideManageReactionsUseCaseProvider;
        private Provider<FetchRelatedPostsUseCase> provideMapRelPostsUseCaseProvider;
        private Provider<NotifyPostActions> provideMutableFlowProvider;
        private Provider<NeighbourInteractor> provideNeighbourInteractorProvider;
        private Provider<SharedPreferences> provideOnboardingConfigPrefsProvider;
        private Provider<PoiFeedService> providePlaceFeedServiceProvider;
        private Provider<PoiProfileService> providePlaceProfileServiceProvider;
        private Provider<PoiService> providePlaceServiceProvider;
        private Provider<PostInteractorCommon> providePostInteractorCommonProvider;
        private Provider<PostUpdateNotifyUseCase> providePostUpdateNotifyUseCaseProvider;
        private Provider<PostUpdateStreamUseCase> providePostUpdateStreamUseCaseProvider;
        private Provider<PostUpdateUseCaseImpl> providePostUpdateUseCaseImplProvider;
        private Provider<PrivateConversationsService> providePrivateConversationsServiceProvider;
        private Provider<ProfileService> provideProfileServiceProvider;
        private Provider<PushService> providePushNotificationsServiceProvider;
        private Provider<ReactionService> provideReactionServiceProvider;
        private Provider<RecommendEmbeddedPlaceUseCase> provideRecoUseCaseProvider;
        private Provider<RedirectService> provideRedirectServiceProvider;
        private Provider<RegistrationService> provideRegistrationServiceProvider;
        private Provider<RelatedPostsService> provideRelatedPostsServiceProvider;
        private Provider<RelatedPostsUseCase> provideRelatedPostsUseCaseProvider;
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<SearchByUrlUseCase> provideSearchByUrlUseCaseProvider;
        /**
         * The three provideServiceProvider fields hold different types: TrackingService here,
         * JalvarelService in the second and FurlyService in the third. The numeric suffix is the
         * only thing that keeps their names apart.
         */
        private Provider<TrackingService> provideServiceProvider;
        private Provider<JalvarelService> provideServiceProvider2;
        private Provider<FurlyService> provideServiceProvider3;
        private Provider<SnowplowEventsReporter> provideSnowplowEventsReporterProvider;

        /**
         * Wires every provider field in dependency order. Each create call stores the provider
         * references it is given at that moment, so a provider has to be assigned before any later
         * line passes it on. Moving a line above the assignment of something it uses leaves a null
         * inside the factory, and nothing fails until get() is called.
         */
        private void initialize(PostEventsModule postEventsModule, GsonModule gsonModule, DispatcherModule dispatcherModule,
                BookmarksModule bookmarksModule, FeedbackModule feedbackModule, GroupsInteractorModule groupsInteractorModule,
                JalvarelServiceModule jalvarelServiceModule, PictureAttachInteractorModule pictureAttachInteractorModule, PostInteractorModule postInteractorModule,
                ProfileInteractorModule profileInteractorModule, AccountModule accountModule, ReplyInteractorModule replyInteractorModule,
                NeighbourInteractorModule neighbourInteractorModule, JalvarelInfoInteractorModule jalvarelInfoInteractorModule,
                SearchInteractorModule searchInteractorModule, DeviceRegistrationModule deviceRegistrationModule, RatingModule ratingModule,
                UserModule userModule, final AdServerModule adServerModuleParam, FurlyServiceModule furlyServiceModule, OwnFeedModule ownFeedModule,
                BizPostTrackingModule bizPostTrackingModule, ErrorsProcessorModule errorsProcessorModule, TrackingModule trackingModule,
                final AppComponent appComponentParam) {
            // This is not cached here, so every get() calls the module method again. The error
            // processors, Retrofit, redirect and Furly providers all call it.
            this.providesGsonProvider = GsonModule_ProvidesGsonFactory.create(gsonModule);
            // Built from appComponentParam, so the token comes through the parent component rather
            // than from anything created in this one.
            this.tokenProvider = new TokenProviderProvider(appComponentParam);
            // The Retrofit provider is assigned inline inside the device service call and wrapped
            // in DoubleCheck. It must be set here because 19 service providers further down pass
            // it in, from the tracking service through the subscription service. All of them build
            // on the same single Retrofit instance, created from the Gson and token providers.
            this.provideDeviceServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideDeviceServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideRetrofitFactory.create(jalvarelServiceModule, providesGsonProvider, tokenProvider))));
            this.provideMutableFlowProvider = DoubleCheck.provider(PostEventsModule_ProvideMutableFlowFactory.create(postEventsModule));
            this.provideFlowProvider = DoubleCheck.provider(PostEventsModule_ProvideFlowFactory.create(postEventsModule));
            this.firebaseInteractorProvider = new FirebaseInteractorProvider(appComponentParam);
            this.connectivityCheckerProvider = new ConnectivityCheckerProvider(appComponentParam);
            this.providesErrorsProcessorProvider = ErrorsProcessorModule_ProvidesErrorsProcessorFactory.create(errorsProcessorModule, providesGsonProvider, connectivityCheckerProvider, firebaseInteractorProvider);
            this.rxSchedulers2Provider = new RxSchedulers2Provider(appComponentParam);
            this.provideServiceProvider = DoubleCheck.provider(BizPostTrackingModule_ProvideServiceFactory.create(bizPostTrackingModule, provideRetrofitProvider));
            this.trackingInteractorImplProvider = TrackingInteractorImpl_Factory.create(rxSchedulers2Provider, provideServiceProvider);
            // The implementation factory above is unscoped, but this DoubleCheck wrapper means the
            // tracking interactor is built once and then reused by the visibility tracker.
            this.provideTrackingInteractorProvider = DoubleCheck.provider(BizPostTrackingModule_ProvideTrackingInteractorFactory.create(bizPostTrackingModule, trackingInteractorImplProvider));
            this.bizPostVisibilityTrackerImplProvider = BizPostVisibilityTrackerImpl_Factory.create(firebaseInteractorProvider, providesErrorsProcessorProvider, provideTrackingInteractorProvider);
            // The visibility tracker implementation is unscoped, while this wrapper caches the
            // first one built. Code that asks for BizPostVisibilityTracker always gets that same
            // instance.
            this.provideGetBizPostVisibilityTrackerProvider = DoubleCheck.provider(BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory.create(bizPostTrackingModule, bizPostVisibilityTrackerImplProvider));
            this.cacheProvider = new CacheProvider(appComponentParam);
            this.provideProfileServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideProfileServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.settingsProvider = new SettingsProvider(appComponentParam);
            // The repository factory is unscoped, so every get() builds a new
            // ProfileRepositoryImpl. The profile interactor and the onboarding config below each
            // end up with their own copy.
            this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(cacheProvider, provideProfileServiceProvider, settingsProvider, rxSchedulers2Provider, firebaseInteractorProvider);
            this.provideLoginServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideLoginServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.provideFeaturesServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideFeaturesServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.appsFlyerProvider = new AppsFlyerProvider(appComponentParam);
            this.providesIoDispatcherProvider = DispatcherModule_ProvidesIoDispatcherFactory.create(dispatcherModule);
            // Unscoped, so each consumer gets its own valid-reactions repository. That covers the
            // profile interactor, the common post interactor, related posts and the post
            // interactor. It needs settingsProvider and the IO dispatcher to be assigned first.
            this.providesValidReactionsRepositoryProvider = RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory.create(settingsProvider, providesIoDispatcherProvider);
            // Not cached, so every get() asks UserModule for the profile id again.
            this.getProfileIdProvider = UserModule_GetProfileIdFactory.create(userModule);
            // The raw cast drops the type argument so a provider of the implementation type fits a
            // parameter declared for another type. The cast is unchecked, so ProfileRepositoryImpl
            // must really be assignable to what the factory expects, or the failure shows up only
            // at runtime.
            this.profileInteractorImplProvider = ProfileInteractorImpl_Factory.create((javax.inject.Provider) this.profileRepositoryImplProvider, this.provideLoginServiceProvider, this.provideProfileServiceProvider, this.provideFeaturesServiceProvider, this.tokenProvider, this.rxSchedulers2Provider, this.cacheProvider, this.appsFlyerProvider, this.settingsProvider, this.providesValidReactionsRepositoryProvider, this.firebaseInteractorProvider, this.getProfileIdProvider);
            // Only the module-level provider is cached. Injecting the profile interactor through
            // it reuses one ProfileInteractorImpl, while profileInteractorImplProvider itself
            // still builds a new one on every get().
            this.providesProfileInteractorProvider = DoubleCheck.provider(ProfileInteractorModule_ProvidesProfileInteractorFactory.create(profileInteractorModule, profileInteractorImplProvider));
            // Cached, so every consumer of this component shares one picker and whatever state it
            // keeps.
            this.multiImagePickerProvider = DoubleCheck.provider(MultiImagePicker_Factory.create());
            this.provideServiceProvider2 = DoubleCheck.provider(JalvarelServiceModule_ProvideServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.provideBookmarkServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideBookmarkServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            // Cached so that the notify and stream use cases on the next two lines are both built
            // from the same PostUpdateUseCaseImpl instance.
            this.providePostUpdateUseCaseImplProvider = DoubleCheck.provider(PostInteractorModule_ProvidePostUpdateUseCaseImplFactory.create(postInteractorModule));
            this.providePostUpdateNotifyUseCaseProvider = DoubleCheck.provider(PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory.create(postInteractorModule, providePostUpdateUseCaseImplProvider));
            this.providePostUpdateStreamUseCaseProvider = DoubleCheck.provider(PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory.create(postInteractorModule, providePostUpdateUseCaseImplProvider));
            this.provideReactionServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideReactionServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.contextProvider = new ContextProvider(appComponentParam);
            // Unscoped, so the SharedPreferences lookup runs again on every get().
            this.provideOnboardingConfigPrefsProvider = OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory.create(contextProvider);
            this.remoteConfigProvider = new RemoteConfigProvider(appComponentParam);
            this.moreScreenOnboardingConfigImplProvider = MoreScreenOnboardingConfigImpl_Factory.create(provideOnboardingConfigPrefsProvider, remoteConfigProvider, (javax.inject.Provider) profileRepositoryImplProvider);
            // Binds the interface straight to the implementation provider and caches it. Requests
            // for MoreScreenOnboardingConfig share one instance, while
            // moreScreenOnboardingConfigImplProvider on its own does not cache.
            this.bindsMoreScreenOnboardingConfigProvider = DoubleCheck.provider(moreScreenOnboardingConfigImplProvider);
            this.provideGroupsServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideGroupsServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.providesComposeErrorProcessorProvider = ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory.create(errorsProcessorModule, providesErrorsProcessorProvider);
            // The service is cached, but the repository on the next line is unscoped. The
            // notification center use case and the change-post-notification use case therefore
            // each get their own repository, backed by the one service.
            this.providesNotificationCenterServiceProvider = DoubleCheck.provider(NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory.create(provideRetrofitProvider));
            this.notificationCenterRepositoryImplProvider = NotificationCenterRepositoryImpl_Factory.create(providesNotificationCenterServiceProvider);
            // This service is not given provideRetrofitProvider. It receives the Gson and token
            // providers directly, so it does not share the Retrofit instance used by the other
            // services.
            this.provideRedirectServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideRedirectServiceFactory.create(jalvarelServiceModule, providesGsonProvider, tokenProvider));
            this.notificationCenterUseCaseImplProvider = NotificationCenterUseCaseImpl_Factory.create((javax.inject.Provider) notificationCenterRepositoryImplProvider, provideRedirectServiceProvider);
            this.provideSnowplowEventsReporterProvider = TrackingModule_ProvideSnowplowEventsReporterFactory.create(trackingModule);
            // SingleCheck caches the factory, but unlike DoubleCheck it does not lock. Two threads
            // calling get() at the same time for the first time may each build one, and later
            // calls reuse one of those.
            this.notificationCenterViewModelFactoryProvider = SingleCheck.provider(NotificationCenterViewModelFactory_Factory.create(providesComposeErrorProcessorProvider, (javax.inject.Provider) notificationCenterUseCaseImplProvider, provideSnowplowEventsReporterProvider));
            this.providePlaceServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvidePlaceServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.provideComplaintServiceProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintServiceFactory.create(provideRetrofitProvider));
            this.neighbourInteractorImplProvider = NeighbourInteractorImpl_Factory.create(provideServiceProvider2, rxSchedulers2Provider, cacheProvider, getProfileIdProvider);
            // Not cached, so each get() builds a new NeighbourInteractorImpl on top of the shared
            // JalvarelService.
            this.provideNeighbourInteractorProvider = NeighbourInteractorModule_ProvideNeighbourInteractorFactory.create(neighbourInteractorModule, neighbourInteractorImplProvider);
            this.manageReactionsUseCaseImplProvider = ManageReactionsUseCaseImpl_Factory.create(provideReactionServiceProvider, rxSchedulers2Provider);
            // Unscoped like the other PostInteractorModule wrappers below it, except the
            // post-update use cases. Each injection gets a new use case object.
            this.provideManageReactionsUseCaseProvider = PostInteractorModule_ProvideManageReactionsUseCaseFactory.create(postInteractorModule, manageReactionsUseCaseImplProvider);
            // Unscoped and passed to the reply interactor, the post interactor and the
            // embedded-place use case. Each of them receives a separate common post interactor.
            this.providePostInteractorCommonProvider = PostInteractorModule_ProvidePostInteractorCommonFactory.create(postInteractorModule, provideServiceProvider2, rxSchedulers2Provider, cacheProvider, getProfileIdProvider, providesValidReactionsRepositoryProvider, settingsProvider, remoteConfigProvider, firebaseInteractorProvider);
            // Every get() builds a new reply interactor. They all share the cached notify use
            // case, so updates they publish reach the same notifier.
            this.providesReplyInteractorProvider = ReplyInteractorModule_ProvidesReplyInteractorFactory.create(replyInteractorModule, provideServiceProvider2, rxSchedulers2Provider, firebaseInteractorProvider, provideManageReactionsUseCaseProvider, providePostInteractorCommonProvider, providePostUpdateNotifyUseCaseProvider);
            // Cached, so the user agent is worked out once per component and then reused by every
            // post interactor.
            this.provideUserAgentProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideUserAgentFactory.create(jalvarelServiceModule));
            this.provideRelatedPostsServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideRelatedPostsServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.fetchRelatedPostsUseCaseImplProvider = FetchRelatedPostsUseCaseImpl_Factory.create(provideRelatedPostsServiceProvider, cacheProvider, rxSchedulers2Provider, providesValidReactionsRepositoryProvider, settingsProvider, remoteConfigProvider, firebaseInteractorProvider);
            this.provideMapRelPostsUseCaseProvider = PostInteractorModule_ProvideMapRelPostsUseCaseFactory.create(postInteractorModule, fetchRelatedPostsUseCaseImplProvider);
            this.getPostCategoryUseCaseImplProvider = GetPostCategoryUseCaseImpl_Factory.create(cacheProvider, rxSchedulers2Provider);
            this.provideGetPostCategoryUseCaseProvider = PostInteractorModule_ProvideGetPostCategoryUseCaseFactory.create(postInteractorModule, getPostCategoryUseCaseImplProvider);
            this.relatedPostsUseCaseImplProvider = RelatedPostsUseCaseImpl_Factory.create(provideMapRelPostsUseCaseProvider, provideGetPostCategoryUseCaseProvider);
            this.provideRelatedPostsUseCaseProvider = PostInteractorModule_ProvideRelatedPostsUseCaseFactory.create(postInteractorModule, relatedPostsUseCaseImplProvider);
            // The post interactor itself is not cached. Its cached inputs, such as the services,
            // the user agent and the notify use case, are shared, while its unscoped inputs are
            // built fresh for each instance.
            this.postInteractorImplProvider = PostInteractorImpl_Factory.create(provideServiceProvider2, provideBookmarkServiceProvider, rxSchedulers2Provider, providesReplyInteractorProvider, providePostInteractorCommonProvider, cacheProvider, provideManageReactionsUseCaseProvider, getProfileIdProvider, provideUserAgentProvider, providePostUpdateNotifyUseCaseProvider, provideRelatedPostsUseCaseProvider, settingsProvider, providesValidReactionsRepositoryProvider, remoteConfigProvider);
            this.providesPostInteractorProvider = PostInteractorModule_ProvidesPostInteractorFactory.create(postInteractorModule, postInteractorImplProvider);
            this.displayMetricsProvider = new DisplayMetricsProvider(appComponentParam);
            this.brazeWrapperProvider = new BrazeWrapperProvider(appComponentParam);
            this.changePostNotificationUseCaseImplProvider = ChangePostNotificationUseCaseImpl_Factory.create((javax.inject.Provider) notificationCenterRepositoryImplProvider, rxSchedulers2Provider, providePostUpdateNotifyUseCaseProvider);
            // Unscoped, so each embedded-place use case gets its own POI repository. It depends on
            // both the place service and JalvarelService being assigned above.
            this.poiRepositoryImplProvider = PoiRepositoryImpl_Factory.create(providePlaceServiceProvider, provideServiceProvider2, cacheProvider, firebaseInteractorProvider);
            this.recommendEmbeddedPlaceUseCaseImplProvider = RecommendEmbeddedPlaceUseCaseImpl_Factory.create(poiRepositoryImplProvider, providePostInteractorCommonProvider, providePostUpdateNotifyUseCaseProvider, rxSchedulers2Provider);
            this.provideRecoUseCaseProvider = PostInteractorModule_ProvideRecoUseCaseFactory.create(postInteractorModule, recommendEmbeddedPlaceUseCaseImplProvider);
            this.provideClientVersionProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideClientVersionFactory.create(jalvarelServiceModule));
            this.providePushNotificationsServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvidePushNotificationsServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.providesPictureAttachInteractorProvider = PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory.create(pictureAttachInteractorModule, rxSchedulers2Provider, provideServiceProvider2, firebaseInteractorProvider);
            // Like the redirect service, this is built from the token, Gson and settings providers
            // instead of the shared Retrofit instance. It also takes the cached client version.
            this.provideServiceProvider3 = DoubleCheck.provider(FurlyServiceModule_ProvideServiceFactory.create(furlyServiceModule, tokenProvider, provideClientVersionProvider, providesGsonProvider, settingsProvider));
            this.searchByUrlUseCaseImplProvider = SearchByUrlUseCaseImpl_Factory.create(provideServiceProvider3, rxSchedulers2Provider);
            // The implementation factory is unscoped, but this wrapper caches the first use case
            // it builds, so every consumer of SearchByUrlUseCase shares it.
            this.provideSearchByUrlUseCaseProvider = DoubleCheck.provider(FurlyServiceModule_ProvideSearchByUrlUseCaseFactory.create(furlyServiceModule, searchByUrlUseCaseImplProvider));
            this.provideGoogleServicesAvailabilityProvider = new ProvideGoogleServicesAvailabilityProvider(appComponentParam);
            this.providePrivateConversationsServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvidePrivateConversationsServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.provideRegistrationServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideRegistrationServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.providePlaceFeedServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvidePlaceFeedServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.providePlaceProfileServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvidePlaceProfileServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            this.provideSubscriptionServiceProvider = DoubleCheck.provider(JalvarelServiceModule_ProvideSubscriptionServiceFactory.create(jalvarelServiceModule, provideRetrofitProvider));
            // Comes from appComponentParam like the other parent-backed providers. Because it is
            // last, nothing created in this method can read it through a stored reference.
            this.consentSettingsProvider = new ConsentSettingsProvider(appComponentParam);
        }


    }
}
