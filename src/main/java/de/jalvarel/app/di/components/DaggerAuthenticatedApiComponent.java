package de.jalvarel.app.di.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import de.jalvarel.app.adserver.AdnuntiusUseCase;
import de.jalvarel.app.api.BookmarkService;
import de.jalvarel.app.api.DeviceService;
import de.jalvarel.app.api.FurlyService;
import de.jalvarel.app.api.GroupsService;
import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.api.LoginService;
import de.jalvarel.app.api.NotificationCenterService;
import de.jalvarel.app.api.OnboardingService;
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
import de.jalvarel.app.business.FeedbackInteractor;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.GroupsInteractor;
import de.jalvarel.app.business.HomeFeedInteractor;
import de.jalvarel.app.business.JalvarelInfoInteractor;
import de.jalvarel.app.business.NeighbourInteractor;
import de.jalvarel.app.business.OnboardingInteractor;
import de.jalvarel.app.business.PictureAttachInteractor;
import de.jalvarel.app.business.PictureUploadUseCase;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.SearchInteractor;
import de.jalvarel.app.business.account.DeleteAccountUseCase;
import de.jalvarel.app.business.account.DeleteAccountUseCaseImpl;
import de.jalvarel.app.business.adserver.AdServerUseCase;
import de.jalvarel.app.business.adserver.AdServerUseCaseImpl;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCase;
import de.jalvarel.app.business.aggregate.AggregateFeedUseCaseImpl;
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase;
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCaseImpl;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCase;
import de.jalvarel.app.business.calendarEvents.GetCalendarEventsFeedUseCaseImpl;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCase;
import de.jalvarel.app.business.eventsfeed.GetEventsFeedUseCaseImpl;
import de.jalvarel.app.business.feedback.FeedbackInteractorImpl;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecase;
import de.jalvarel.app.business.forderer.GetSubscriptionsUsecaseImpl;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase;
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecaseImpl;
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecase;
import de.jalvarel.app.business.forderer.VerifySubscriptionsUsecaseImpl;
import de.jalvarel.app.business.furly.SearchByUrlUseCase;
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl;
import de.jalvarel.app.business.furly.SearchByUrlUseCaseImpl_Factory;
import de.jalvarel.app.business.groups.GroupFeedUseCase;
import de.jalvarel.app.business.groups.GroupFeedUseCaseImpl;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase;
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCaseImpl;
import de.jalvarel.app.business.groups.GroupMapper;
import de.jalvarel.app.business.groups.GroupsInteractorImpl;
import de.jalvarel.app.business.homefeed.HomeFeedInteractorImpl;
import de.jalvarel.app.business.info.JalvarelInfoInteractorImpl;
import de.jalvarel.app.business.info.RequestDataUseCase;
import de.jalvarel.app.business.info.RequestDataUseCaseImpl;
import de.jalvarel.app.business.login.LogoutInteractorImpl;
import de.jalvarel.app.business.main.LoadStartResultUseCase;
import de.jalvarel.app.business.main.LoadStartResultUseCaseImpl;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCaseImpl;
import de.jalvarel.app.business.model.EmbeddedPost;
import de.jalvarel.app.business.model.NeighbourValue;
import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase;
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCaseImpl;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase;
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCaseImpl;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCase;
import de.jalvarel.app.business.neighbour.GetNeighboursListUseCaseImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl;
import de.jalvarel.app.business.neighbour.NeighbourInteractorImpl_Factory;
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepositoryImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepositoryImpl_Factory;
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCaseImpl;
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCaseImpl_Factory;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCaseImpl;
import de.jalvarel.app.business.notifications.ChangePostNotificationUseCaseImpl_Factory;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefs;
import de.jalvarel.app.business.notifications.DeviceRegistrationPrefsImpl;
import de.jalvarel.app.business.notifications.RegisterDeviceInteractorImpl;
import de.jalvarel.app.business.onboarding.OnboardingInteractorImpl;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCase;
import de.jalvarel.app.business.ownfeed.GetOwnFeedUseCaseImpl;
import de.jalvarel.app.business.place.EventPoiUseCase;
import de.jalvarel.app.business.place.EventPoiUseCaseImpl;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCaseImpl;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCaseImpl;
import de.jalvarel.app.business.place.GetBusinessListUseCase;
import de.jalvarel.app.business.place.GetBusinessListUseCaseImpl;
import de.jalvarel.app.business.place.GetOrganizationListUseCase;
import de.jalvarel.app.business.place.GetOrganizationListUseCaseImpl;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCaseImpl;
import de.jalvarel.app.business.place.GuestBookEntryUseCase;
import de.jalvarel.app.business.place.GuestBookEntryUseCaseImpl;
import de.jalvarel.app.business.place.GuestBookThanksUseCase;
import de.jalvarel.app.business.place.GuestBookThanksUseCaseImpl;
import de.jalvarel.app.business.place.GuestBookUseCase;
import de.jalvarel.app.business.place.GuestBookUseCaseImpl;
import de.jalvarel.app.business.place.MutePoiUseCase;
import de.jalvarel.app.business.place.MutePoiUseCaseImpl;
import de.jalvarel.app.business.place.PoiFeedUseCase;
import de.jalvarel.app.business.place.PoiFeedUseCaseImpl;
import de.jalvarel.app.business.place.PoiProfileGetUseCase;
import de.jalvarel.app.business.place.PoiProfileGetUseCaseImpl;
import de.jalvarel.app.business.place.PoiRecommendUseCase;
import de.jalvarel.app.business.place.PoiRecommendUseCaseImpl;
import de.jalvarel.app.business.place.ProfileImagesUseCase;
import de.jalvarel.app.business.place.ProfileImagesUseCaseImpl;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl;
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCaseImpl_Factory;
import de.jalvarel.app.business.place.SearchPoisUseCase;
import de.jalvarel.app.business.place.SearchPoisUseCaseImpl;
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase;
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCaseImpl;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl;
import de.jalvarel.app.business.post.GetPostCategoryUseCaseImpl_Factory;
import de.jalvarel.app.business.post.GetReactionsUseCase;
import de.jalvarel.app.business.post.GetReactionsUseCaseImpl;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl;
import de.jalvarel.app.business.post.ManageReactionsUseCaseImpl_Factory;
import de.jalvarel.app.business.post.PostInfoUseCase;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl;
import de.jalvarel.app.business.post.PostInfoUseCaseImpl_Factory;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostInteractorImpl;
import de.jalvarel.app.business.post.PostInteractorImpl_Factory;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.post.PostUpdateStreamUseCase;
import de.jalvarel.app.business.post.PostUpdateUseCaseImpl;
import de.jalvarel.app.business.post.PublishPostUseCase;
import de.jalvarel.app.business.post.PublishPostUseCaseImpl;
import de.jalvarel.app.business.post.PublishPostUseCaseImpl_Factory;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase;
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCaseImpl;
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase;
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCaseImpl;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl_Factory;
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue;
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest;
import de.jalvarel.app.business.profile.GetProfileAddressLocation;
import de.jalvarel.app.business.profile.GetProfileAddressLocationImpl;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfigImpl;
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfigImpl_Factory;
import de.jalvarel.app.business.profile.ProfileInteractorImpl;
import de.jalvarel.app.business.profile.ProfileInteractorImpl_Factory;
import de.jalvarel.app.business.profile.SearchPartnerUseCase;
import de.jalvarel.app.business.profile.SearchPartnerUseCaseImpl;
import de.jalvarel.app.business.push.PushNotificationUseCase;
import de.jalvarel.app.business.push.PushNotificationUseCaseImpl;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase;
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase;
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl;
import de.jalvarel.app.business.relatedposts.FetchRelatedPostsUseCaseImpl_Factory;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCase;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl;
import de.jalvarel.app.business.relatedposts.RelatedPostsUseCaseImpl_Factory;
import de.jalvarel.app.business.reply.SendPostReplyUseCase;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl;
import de.jalvarel.app.business.reply.SendPostReplyUseCaseImpl_Factory;
import de.jalvarel.app.business.report.ComplaintService;
import de.jalvarel.app.business.report.ComplaintUseCase;
import de.jalvarel.app.business.report.GetComplaintReasonsUseCase;
import de.jalvarel.app.business.repository.BusinessRepository;
import de.jalvarel.app.business.repository.BusinessRepositoryImpl;
import de.jalvarel.app.business.repository.OrganizationRepository;
import de.jalvarel.app.business.repository.OrganizationRepositoryImpl;
import de.jalvarel.app.business.repository.PoiRepositoryImpl;
import de.jalvarel.app.business.repository.PoiRepositoryImpl_Factory;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl;
import de.jalvarel.app.business.repository.ProfileRepositoryImpl_Factory;
import de.jalvarel.app.business.repository.UnclaimedRepository;
import de.jalvarel.app.business.repository.UnclaimedRepositoryImpl;
import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.repository.VotePoiRepositoryImpl;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.search.SearchInteractorImpl;
import de.jalvarel.app.business.search.SearchMarketplaceUseCase;
import de.jalvarel.app.business.search.SearchMarketplaceUseCaseImpl;
import de.jalvarel.app.business.search.SearchPostsUseCase;
import de.jalvarel.app.business.search.SearchPostsUseCaseImpl;
import de.jalvarel.app.business.search.SearchUsersUseCase;
import de.jalvarel.app.business.search.SearchUsersUseCaseImpl;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.business.sso.MagicTokenGetUseCase;
import de.jalvarel.app.business.sso.MagicTokenGetUseCaseImpl;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase;
import de.jalvarel.app.business.tags.ProfileTagsEditUseCaseImpl;
import de.jalvarel.app.business.tags.SearchTagUseCase;
import de.jalvarel.app.business.tags.SearchTagUseCaseImpl;
import de.jalvarel.app.business.themes.GetThemedFeedUseCase;
import de.jalvarel.app.business.themes.GetThemedFeedUseCaseImpl;
import de.jalvarel.app.business.tracking.TrackingInteractor;
import de.jalvarel.app.business.tracking.TrackingInteractorImpl;
import de.jalvarel.app.business.tracking.TrackingInteractorImpl_Factory;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesComposeErrorProcessorFactory;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesErrorsProcessorFactory;
import de.jalvarel.app.di.modules.AccountModule;
import de.jalvarel.app.di.modules.AccountModule_ProvideDeleteAccountUseCaseFactory;
import de.jalvarel.app.di.modules.ActivityModule;
import de.jalvarel.app.di.modules.ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory;
import de.jalvarel.app.di.modules.AdServerModule;
import de.jalvarel.app.di.modules.AdServerModule_ProvideAdServerUseCaseFactory;
import de.jalvarel.app.di.modules.AdServerModule_ProvideAdnuntiusUseCaseFactory;
import de.jalvarel.app.di.modules.BizPostTrackingModule;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideServiceFactory;
import de.jalvarel.app.di.modules.BizPostTrackingModule_ProvideTrackingInteractorFactory;
import de.jalvarel.app.di.modules.BookmarksModule;
import de.jalvarel.app.di.modules.BookmarksModule_ProvideGetBookmarksUseCaseFactory;
import de.jalvarel.app.di.modules.ComplaintModule_ProvideComplaintServiceFactory;
import de.jalvarel.app.di.modules.ConsentModule_ProvideConsentProviderFactory;
import de.jalvarel.app.di.modules.ControllerHostModule;
import de.jalvarel.app.di.modules.CreateThanksModule;
import de.jalvarel.app.di.modules.CreateThanksModule_ProvideCreateThanksUseCaseFactory;
import de.jalvarel.app.di.modules.DeviceRegistrationModule;
import de.jalvarel.app.di.modules.DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory;
import de.jalvarel.app.di.modules.DeviceRegistrationModule_ProvidesRegisterInteractorFactory;
import de.jalvarel.app.di.modules.DispatcherModule;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import de.jalvarel.app.di.modules.EditInfoModule;
import de.jalvarel.app.di.modules.EditInfoModule_ProvideCitiesUseCaseFactory;
import de.jalvarel.app.di.modules.EditInfoModule_ProvideStreetsUseCaseFactory;
import de.jalvarel.app.di.modules.EventsCalendarModule;
import de.jalvarel.app.di.modules.EventsCalendarModule_ProvideEventsCalendarUseCaseFactory;
import de.jalvarel.app.di.modules.EventsFeedModule;
import de.jalvarel.app.di.modules.EventsFeedModule_ProvideEventsFeedUseCaseFactory;
import de.jalvarel.app.di.modules.FeedbackModule;
import de.jalvarel.app.di.modules.FeedbackModule_ProvideFeedbackInteractorFactory;
import de.jalvarel.app.di.modules.FordererModule;
import de.jalvarel.app.di.modules.FordererModule_ProvideGetSubscriptionsUsecaseFactory;
import de.jalvarel.app.di.modules.FordererModule_ProvideVerifySubscriptionsUsecaseFactory;
import de.jalvarel.app.di.modules.FurlyServiceModule;
import de.jalvarel.app.di.modules.FurlyServiceModule_ProvideSearchByUrlUseCaseFactory;
import de.jalvarel.app.di.modules.FurlyServiceModule_ProvideServiceFactory;
import de.jalvarel.app.di.modules.GroupModule;
import de.jalvarel.app.di.modules.GroupModule_ProvideGroupFeedUseCaseFactory;
import de.jalvarel.app.di.modules.GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory;
import de.jalvarel.app.di.modules.GroupsInteractorModule;
import de.jalvarel.app.di.modules.GroupsInteractorModule_ProvideGroupsInteractorFactory;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.HomeFeedModule;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvideNotifyFordererModalClosedFactory;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvidesAggregateFeedUseCaseFactory;
import de.jalvarel.app.di.modules.HomeFeedModule_ProvidesHomeFeedInteractorFactory;
import de.jalvarel.app.di.modules.InviteModule;
import de.jalvarel.app.di.modules.InviteModule_ProvideGetInvitableNeighboursUseCaseFactory;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule_ProvideNebananInfoInteractorFactory;
import de.jalvarel.app.di.modules.JalvarelInfoInteractorModule_ProvideRequestDataUseCaseFactory;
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
import de.jalvarel.app.di.modules.MainModule;
import de.jalvarel.app.di.modules.MainModule_ProvideActivityFactory;
import de.jalvarel.app.di.modules.MarketplaceModule;
import de.jalvarel.app.di.modules.MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory;
import de.jalvarel.app.di.modules.MutedEntitiesModule;
import de.jalvarel.app.di.modules.MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory;
import de.jalvarel.app.di.modules.NeighbourInteractorModule;
import de.jalvarel.app.di.modules.NeighbourInteractorModule_ProvideGetNeighboursListUseCaseFactory;
import de.jalvarel.app.di.modules.NeighbourInteractorModule_ProvideNeighbourInteractorFactory;
import de.jalvarel.app.di.modules.NotificationCenterModule_Companion_ProvidesNotificationCenterServiceFactory;
import de.jalvarel.app.di.modules.OnboardingConfigModule_Companion_ProvideOnboardingConfigPrefsFactory;
import de.jalvarel.app.di.modules.OnboardingModule;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideFusedLocationProviderClientFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideOnboardingInteractorFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideOnboardingServiceFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideSettingsClientFactory;
import de.jalvarel.app.di.modules.OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory;
import de.jalvarel.app.di.modules.OwnFeedModule;
import de.jalvarel.app.di.modules.OwnFeedModule_ProvideGetOwnFeedUseCaseFactory;
import de.jalvarel.app.di.modules.PartnerSearchModule;
import de.jalvarel.app.di.modules.PartnerSearchModule_ProvideSearchPartnerUseCaseFactory;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule;
import de.jalvarel.app.di.modules.PictureAttachInteractorModule_ProvidesPictureAttachInteractorFactory;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadDelegateFactory;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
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
import de.jalvarel.app.di.modules.PoiModule_ProvideBusinessDirectoryCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideCitySuggestionsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideContextFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideEventPoiUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGeocoderFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetBusinessListUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetOrgUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetPlacesUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetProfileAddressCoordinatesFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetSpecialPlaceUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookEntryUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookThanksUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideMapGestureDelegateFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideMutePlaceUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvidePlaceRecommendUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideProfileImagesUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideStreetSuggestionsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PoiProfileModule;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideBusinessRepositoryFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideOrganizationRepositoryFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvidePlaceFeedUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvidePlaceProfileGetUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideUnclaimedProfileCreateUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideUnclaimedRepositoryFactory;
import de.jalvarel.app.di.modules.PostActivityModule;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvidePostInfoUseCaseFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideReplyPostUseCaseFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PostActivityModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PostEventsModule;
import de.jalvarel.app.di.modules.PostEventsModule_ProvideFlowFactory;
import de.jalvarel.app.di.modules.PostEventsModule_ProvideMutableFlowFactory;
import de.jalvarel.app.di.modules.PostInteractorModule;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideGetPostCategoryUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideGetReactionsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideManageReactionsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideMapRelPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostInteractorCommonFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateNotifyUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateStreamUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidePostUpdateUseCaseImplFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRecoUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvideRelatedPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PostInteractorModule_ProvidesPostInteractorFactory;
import de.jalvarel.app.di.modules.PostPresenterModule;
import de.jalvarel.app.di.modules.PostPresenterModule_ProvidePostPresenterFactory;
import de.jalvarel.app.di.modules.PrivacySettingsModule;
import de.jalvarel.app.di.modules.PrivacySettingsModule_ProvideActivityFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideInteractorFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvidePostValueFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideUserIdFactory;
import de.jalvarel.app.di.modules.PrivateConversationModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.ProfileInteractorModule;
import de.jalvarel.app.di.modules.ProfileInteractorModule_ProvideProfileTagsEditUseCaseFactory;
import de.jalvarel.app.di.modules.ProfileInteractorModule_ProvidesProfileInteractorFactory;
import de.jalvarel.app.di.modules.ProfilePictureModule;
import de.jalvarel.app.di.modules.ProfilePictureModule_ProvideUploadPresenterFactory;
import de.jalvarel.app.di.modules.PublishContentModule;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvidePublishUseCaseFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PublishContentModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PublishModule;
import de.jalvarel.app.di.modules.PublishModule_ProvideActivityContextFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvidePostFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.di.modules.PublishModule_ProvideWrapAdapterFactory;
import de.jalvarel.app.di.modules.PushNotificationsModule;
import de.jalvarel.app.di.modules.PushNotificationsModule_ProvidePushNotificationUseCaseFactory;
import de.jalvarel.app.di.modules.RatingModule;
import de.jalvarel.app.di.modules.RatingModule_ProvideRatingParamsFactory;
import de.jalvarel.app.di.modules.ReplyInteractorModule;
import de.jalvarel.app.di.modules.ReplyInteractorModule_ProvidesReplyInteractorFactory;
import de.jalvarel.app.di.modules.RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory;
import de.jalvarel.app.di.modules.SearchInteractorModule;
import de.jalvarel.app.di.modules.SearchInteractorModule_ProvidesSearchInteractorFactory;
import de.jalvarel.app.di.modules.SearchModule;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchMarketplaceUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchPostsUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchTagUseCaseFactory;
import de.jalvarel.app.di.modules.SearchModule_ProvideSearchUsersUseCaseFactory;
import de.jalvarel.app.di.modules.ThemedFeedModule;
import de.jalvarel.app.di.modules.ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory;
import de.jalvarel.app.di.modules.TrackingModule;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UpdaterModule;
import de.jalvarel.app.di.modules.UpdaterModule_ProvidesUpdaterFactory;
import de.jalvarel.app.di.modules.UserModule;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.di.modules.UserModule_ProvideLoadStartResultUseCaseFactory;
import de.jalvarel.app.di.modules.UserModule_ProvideMagicTokenGetUseCaseFactory;
import de.jalvarel.app.themes.ThemeFeedViewModelFactory;
import de.jalvarel.app.themes.christmas.ChristmasFeedController;
import de.jalvarel.app.themes.christmas.ChristmasFeedController_MembersInjector;
import de.jalvarel.app.themes.climate.ClimateFeedController;
import de.jalvarel.app.themes.climate.ClimateFeedController_MembersInjector;
import de.jalvarel.app.tracking.SnowplowEventsReporter;
import de.jalvarel.app.ui.account.AccountActivity;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonController_MembersInjector;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonPresenter;
import de.jalvarel.app.ui.account.delete.DeleteAccountReasonPresenter_Factory;
import de.jalvarel.app.ui.account.edit.EditAccountController;
import de.jalvarel.app.ui.account.edit.EditAccountViewModelFactory;
import de.jalvarel.app.ui.account.settings.AccountController;
import de.jalvarel.app.ui.account.settings.AccountController_MembersInjector;
import de.jalvarel.app.ui.account.settings.AccountViewModelFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.SplashActivity_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor;
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController_MembersInjector;
import de.jalvarel.app.ui.block.BanActivity;
import de.jalvarel.app.ui.block.BanActivity_MembersInjector;
import de.jalvarel.app.ui.block.BanController;
import de.jalvarel.app.ui.block.BanController_MembersInjector;
import de.jalvarel.app.ui.block.BanPresenter;
import de.jalvarel.app.ui.block.BanPresenter_Factory;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity_MembersInjector;
import de.jalvarel.app.ui.block.BlockActionRequiredPresenter;
import de.jalvarel.app.ui.block.BlockActionRequiredPresenter_Factory;
import de.jalvarel.app.ui.block.BlockReviewActivity;
import de.jalvarel.app.ui.block.BlockReviewActivity_MembersInjector;
import de.jalvarel.app.ui.block.BlockReviewPresenter;
import de.jalvarel.app.ui.block.BlockReviewPresenter_Factory;
import de.jalvarel.app.ui.block.CoreBlockActivity;
import de.jalvarel.app.ui.block.CoreBlockActivity_MembersInjector;
import de.jalvarel.app.ui.block.SoftBlockPresenter;
import de.jalvarel.app.ui.block.SoftBlockPresenter_Factory;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsController;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsViewModelFactory;
import de.jalvarel.app.ui.bookmarks.BookmarksMainController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController;
import de.jalvarel.app.ui.bookmarks.BookmarksTabController_MembersInjector;
import de.jalvarel.app.ui.bookmarks.BookmarksViewModelFactory;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController_MembersInjector;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedViewModelFactory;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity_MembersInjector;
import de.jalvarel.app.ui.common.controllerhost.ControllerHostViewModelFactory;
import de.jalvarel.app.ui.common.list.ViewHolderActionListener;
import de.jalvarel.app.ui.consent.ConsentProvider;
import de.jalvarel.app.ui.contact.ContactActivity;
import de.jalvarel.app.ui.contact.ContactActivity_MembersInjector;
import de.jalvarel.app.ui.contact.ContactPresenter;
import de.jalvarel.app.ui.contact.ContactPresenter_Factory;
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity;
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity_MembersInjector;
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModelFactory;
import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModelFactory_Factory;
import de.jalvarel.app.ui.contentcreator.category.CcCategoryMenuController;
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController;
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController_MembersInjector;
import de.jalvarel.app.ui.emailverification.EmailVerificationController;
import de.jalvarel.app.ui.emailverification.EmailVerificationController_MembersInjector;
import de.jalvarel.app.ui.emailverification.EmailVerificationViewModelFactory;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedController_MembersInjector;
import de.jalvarel.app.ui.eventscalendarfeed.EventsCalendarFeedViewModelFactory;
import de.jalvarel.app.ui.eventsfeed.EventsFeedController;
import de.jalvarel.app.ui.eventsfeed.EventsFeedController_MembersInjector;
import de.jalvarel.app.ui.eventsfeed.EventsFeedViewModelFactory;
import de.jalvarel.app.ui.forderer.FordererActivity;
import de.jalvarel.app.ui.forderer.FordererActivity_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererDeeplinkFragment;
import de.jalvarel.app.ui.forderer.FordererDeeplinkFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererFaqFragment;
import de.jalvarel.app.ui.forderer.FordererFaqFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererLandingPageFragment;
import de.jalvarel.app.ui.forderer.FordererLandingPageFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererStatusFragment;
import de.jalvarel.app.ui.forderer.FordererStatusFragment_MembersInjector;
import de.jalvarel.app.ui.forderer.FordererViewModelFactory;
import de.jalvarel.app.ui.groups.create.CreateEditGroupViewModelFactory;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity;
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity_MembersInjector;
import de.jalvarel.app.ui.groups.detail.GroupDetailController;
import de.jalvarel.app.ui.groups.detail.GroupDetailController_MembersInjector;
import de.jalvarel.app.ui.groups.detail.GroupDetailViewModelFactory;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController_MembersInjector;
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedViewModelFactory;
import de.jalvarel.app.ui.groups.invite.GroupInviteController;
import de.jalvarel.app.ui.groups.invite.GroupInviteController_MembersInjector;
import de.jalvarel.app.ui.groups.invite.GroupInviteViewModelFactory;
import de.jalvarel.app.ui.groups.manage.ManageMembersController;
import de.jalvarel.app.ui.groups.manage.ManageMembersController_MembersInjector;
import de.jalvarel.app.ui.groups.manage.ManageMembersViewModelFactory;
import de.jalvarel.app.ui.groups.members.GroupMembersController;
import de.jalvarel.app.ui.groups.members.GroupMembersController_MembersInjector;
import de.jalvarel.app.ui.groups.members.GroupMembersViewModelFactory;
import de.jalvarel.app.ui.groups.overview.GroupsListController;
import de.jalvarel.app.ui.groups.overview.GroupsListController_MembersInjector;
import de.jalvarel.app.ui.groups.overview.GroupsListViewModelFactory;
import de.jalvarel.app.ui.groups.profile.GroupProfileController;
import de.jalvarel.app.ui.groups.profile.GroupProfileController_MembersInjector;
import de.jalvarel.app.ui.groups.profile.GroupProfileViewModelFactory;
import de.jalvarel.app.ui.groups.requests.ManageRequestsController;
import de.jalvarel.app.ui.groups.requests.ManageRequestsController_MembersInjector;
import de.jalvarel.app.ui.groups.requests.ManageRequestsViewModelFactory;
import de.jalvarel.app.ui.homefeed.HomeControllerNew;
import de.jalvarel.app.ui.homefeed.HomeControllerNew_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeFeedController;
import de.jalvarel.app.ui.homefeed.HomeFeedController_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsController_MembersInjector;
import de.jalvarel.app.ui.homefeed.HomeFeedTabsViewModelFactory;
import de.jalvarel.app.ui.homefeed.HomeFeedViewModelFactory;
import de.jalvarel.app.ui.homefeed.HomeViewModelNewFactory;
import de.jalvarel.app.ui.hood.HoodHoodController;
import de.jalvarel.app.ui.hood.HoodHoodViewModelFactory;
import de.jalvarel.app.ui.info.BaseInfoHtmlActivity_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelImprintActivity;
import de.jalvarel.app.ui.info.JalvarelInfoMenuController;
import de.jalvarel.app.ui.info.JalvarelInfoMenuController_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelInfoPresenter;
import de.jalvarel.app.ui.info.JalvarelInfoPresenter_Factory;
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity;
import de.jalvarel.app.ui.info.JalvarelPrivacyPolicyActivity_MembersInjector;
import de.jalvarel.app.ui.info.JalvarelTermsActivity;
import de.jalvarel.app.ui.info.RequestDataViewModelFactory;
import de.jalvarel.app.ui.info.RequestDownloadDataActivity;
import de.jalvarel.app.ui.info.RequestDownloadDataActivity_MembersInjector;
import de.jalvarel.app.ui.invitations.InvitationsActivity;
import de.jalvarel.app.ui.invitations.InvitationsActivity_MembersInjector;
import de.jalvarel.app.ui.invitations.InvitationsViewModelFactory;
import de.jalvarel.app.ui.list.ListActionProcessor;
import de.jalvarel.app.ui.location.MapGestureDelegate;
import de.jalvarel.app.ui.location.MapGestureDelegateImpl;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryActivity_MembersInjector;
import de.jalvarel.app.ui.login.ForgotPasswordEmailEntryViewModelFactory;
import de.jalvarel.app.ui.main.LoadAndRedirectActivity;
import de.jalvarel.app.ui.main.LoadAndRedirectActivity_MembersInjector;
import de.jalvarel.app.ui.main.MainActivity;
import de.jalvarel.app.ui.main.MainActivity_MembersInjector;
import de.jalvarel.app.ui.main.MainViewModelFactory;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController_MembersInjector;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedViewModelFactory;
import de.jalvarel.app.ui.mentions.UserMentionAutocompleteAdapter;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController_MembersInjector;
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesViewModelFactory;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter;
import de.jalvarel.app.ui.neighbour.NeighbourListPresenter_Factory;
import de.jalvarel.app.ui.neighbour.NeighbourMessageListAdapter;
import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity;
import de.jalvarel.app.ui.neighbour.SimpleNeighbourListActivity_MembersInjector;
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController;
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController_MembersInjector;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController_MembersInjector;
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursViewModelFactory;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterController_MembersInjector;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory;
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModelFactory_Factory;
import de.jalvarel.app.ui.onboarding.code.CodeActivity;
import de.jalvarel.app.ui.onboarding.code.CodeActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.code.CodePresenter;
import de.jalvarel.app.ui.onboarding.code.CodePresenter_Factory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView_MembersInjector;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserPresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserPresenter_Factory;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedPresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedPresenter_Factory;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.VerificationMethodsActivity;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationPresenter;
import de.jalvarel.app.ui.onboarding.verification.location.LocationVerificationPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListPresenter;
import de.jalvarel.app.ui.onboarding.verification.methods.MethodsListPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewPresenter;
import de.jalvarel.app.ui.onboarding.verification.postcard.preview.PostcardPreviewPresenter_Factory;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationViewModelFactory;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeViewModelFactory;
import de.jalvarel.app.ui.ownfeed.OwnFeedController;
import de.jalvarel.app.ui.ownfeed.OwnFeedController_MembersInjector;
import de.jalvarel.app.ui.ownfeed.OwnFeedMainController;
import de.jalvarel.app.ui.ownfeed.OwnFeedViewModelFactory;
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
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker;
import de.jalvarel.app.ui.pictures.attach.picker.MultiImagePicker_Factory;
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity;
import de.jalvarel.app.ui.pictures.attach.picker.PicturePickerActivity_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.single.AttachPictureClickActions;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate_Factory;
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity_MembersInjector;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoPresenter;
import de.jalvarel.app.ui.poi.ClaimBusinessInfoPresenter_Factory;
import de.jalvarel.app.ui.poi.create.PoiCreateController;
import de.jalvarel.app.ui.poi.create.PoiCreateController_MembersInjector;
import de.jalvarel.app.ui.poi.create.PoiCreateViewModelFactory;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController_MembersInjector;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceViewModelFactory;
import de.jalvarel.app.ui.poi.create.location.PoiLocationController;
import de.jalvarel.app.ui.poi.create.location.PoiLocationViewModelFactory;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController_MembersInjector;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryViewModelFactory;
import de.jalvarel.app.ui.poi.feed.PoiFeedController;
import de.jalvarel.app.ui.poi.feed.PoiFeedController_MembersInjector;
import de.jalvarel.app.ui.poi.feed.PoiFeedViewModelFactory;
import de.jalvarel.app.ui.poi.guestbook.GuestbookController;
import de.jalvarel.app.ui.poi.guestbook.GuestbookController_MembersInjector;
import de.jalvarel.app.ui.poi.guestbook.GuestbookViewModelFactory;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController_MembersInjector;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorViewModelFactory;
import de.jalvarel.app.ui.poi.info.PoiInfoController;
import de.jalvarel.app.ui.poi.info.PoiInfoController_MembersInjector;
import de.jalvarel.app.ui.poi.info.PoiInfoViewModelFactory;
import de.jalvarel.app.ui.poi.info.PoiStartPageController;
import de.jalvarel.app.ui.poi.info.PoiStartPageController_MembersInjector;
import de.jalvarel.app.ui.poi.info.PoiStartPageViewModelFactory;
import de.jalvarel.app.ui.poi.list.OrganizationListController;
import de.jalvarel.app.ui.poi.list.OrganizationListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController;
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.business.BusinessListController;
import de.jalvarel.app.ui.poi.list.business.BusinessListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.business.BusinessListViewModelFactory;
import de.jalvarel.app.ui.poi.profile.PoiProfileController;
import de.jalvarel.app.ui.poi.profile.PoiProfileController_MembersInjector;
import de.jalvarel.app.ui.poi.profile.PoiProfileViewModelFactory;
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory;
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController;
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController_MembersInjector;
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListViewModelFactory;
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListViewModelFactory_Factory;
import de.jalvarel.app.ui.poi.search.PoiSearchActivity;
import de.jalvarel.app.ui.poi.search.PoiSearchActivity_MembersInjector;
import de.jalvarel.app.ui.poi.search.PoiSearchListController;
import de.jalvarel.app.ui.poi.search.PoiSearchListController_MembersInjector;
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory;
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory_Factory;
import de.jalvarel.app.ui.post.BasePostLayout;
import de.jalvarel.app.ui.post.BasePostLayout_MembersInjector;
import de.jalvarel.app.ui.post.NotifyPostActions;
import de.jalvarel.app.ui.post.PostPresenter;
import de.jalvarel.app.ui.post.PostPresenterImpl;
import de.jalvarel.app.ui.post.PostPresenterImpl_Factory;
import de.jalvarel.app.ui.post.StreamPostActions;
import de.jalvarel.app.ui.post.details.PostDetailController;
import de.jalvarel.app.ui.post.details.PostDetailController_MembersInjector;
import de.jalvarel.app.ui.post.details.PostDetailViewModelFactory;
import de.jalvarel.app.ui.post.givethanks.CreateThanksController;
import de.jalvarel.app.ui.post.givethanks.CreateThanksController_MembersInjector;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCase;
import de.jalvarel.app.ui.post.givethanks.CreateThanksMessageUseCaseCaseImpl;
import de.jalvarel.app.ui.post.givethanks.SelectNeighboursController;
import de.jalvarel.app.ui.post.givethanks.SelectNeighboursController_MembersInjector;
import de.jalvarel.app.ui.post.givethanks.ThanksSharedViewModelFactory;
import de.jalvarel.app.ui.post.info.PostInfoController;
import de.jalvarel.app.ui.post.info.PostInfoController_MembersInjector;
import de.jalvarel.app.ui.post.info.PostInfoPresenter;
import de.jalvarel.app.ui.post.info.PostInfoPresenter_Factory;
import de.jalvarel.app.ui.post.reactions.MainReactionViewModelFactory;
import de.jalvarel.app.ui.post.reactions.ReactionSpecificController;
import de.jalvarel.app.ui.post.reactions.ReactionSpecificController_MembersInjector;
import de.jalvarel.app.ui.post.reactions.ReactionsMainController;
import de.jalvarel.app.ui.post.reply.PostReplyWritePresenter;
import de.jalvarel.app.ui.post.reply.PostReplyWritePresenter_Factory;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView_MembersInjector;
import de.jalvarel.app.ui.privacy.PrivacySettingsController;
import de.jalvarel.app.ui.privacy.PrivacySettingsController_MembersInjector;
import de.jalvarel.app.ui.privacy.PrivacySettingsViewModelFactory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity_MembersInjector;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationPresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationPresenter_Factory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWritePresenter;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWritePresenter_Factory;
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationReplyWriteView;
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor;
import de.jalvarel.app.ui.privateconversation.menu.PmListController;
import de.jalvarel.app.ui.privateconversation.menu.PmListController_MembersInjector;
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel;
import de.jalvarel.app.ui.profile.ProfileController;
import de.jalvarel.app.ui.profile.ProfileController_MembersInjector;
import de.jalvarel.app.ui.profile.ProfileViewModelFactory;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.basicinfo.BasicInfoEditViewModelFactory;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.partner.edit.PartnerEditViewModelFactory;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController_MembersInjector;
import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchViewModelFactory;
import de.jalvarel.app.ui.profile.menu.MoreScreenViewModelFactory;
import de.jalvarel.app.ui.profile.menu.ProfileMenuController;
import de.jalvarel.app.ui.profile.menu.ProfileMenuController_MembersInjector;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadActivity_MembersInjector;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter;
import de.jalvarel.app.ui.profile.picture.ProfilePictureUploadPresenter_Factory;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicturePresenter;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicturePresenter_Factory;
import de.jalvarel.app.ui.profile.picture.TipTeaserProfilePicture_MembersInjector;
import de.jalvarel.app.ui.profile.tag.ManageTagsController;
import de.jalvarel.app.ui.profile.tag.ManageTagsViewModelFactory;
import de.jalvarel.app.ui.profile.tag.TagSearchController;
import de.jalvarel.app.ui.profile.tag.TagSearchController_MembersInjector;
import de.jalvarel.app.ui.publish.PostCategoryViewModelFactory;
import de.jalvarel.app.ui.publish.PublishActivity_MembersInjector;
import de.jalvarel.app.ui.publish.SelectPostCategoryController;
import de.jalvarel.app.ui.publish.event.EventPoiController;
import de.jalvarel.app.ui.publish.event.EventPoiController_MembersInjector;
import de.jalvarel.app.ui.publish.event.PublishEventActivity;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter;
import de.jalvarel.app.ui.publish.event.PublishEventPresenter_Factory;
import de.jalvarel.app.ui.reply.ReplyWriteView_MembersInjector;
import de.jalvarel.app.ui.report.redesign.ComplaintActivity;
import de.jalvarel.app.ui.report.redesign.ComplaintActivity_MembersInjector;
import de.jalvarel.app.ui.report.redesign.screens.ComplaintViewModelFactory;
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController;
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController_MembersInjector;
import de.jalvarel.app.ui.search.multiple.MultiSearchController;
import de.jalvarel.app.ui.search.multiple.MultiSearchController_MembersInjector;
import de.jalvarel.app.ui.search.multiple.MultiSearchViewModelFactory;
import de.jalvarel.app.ui.search.post.SearchPostsController;
import de.jalvarel.app.ui.search.post.SearchPostsController_MembersInjector;
import de.jalvarel.app.ui.search.users.SearchUsersController;
import de.jalvarel.app.ui.search.users.SearchUsersController_MembersInjector;
import de.jalvarel.app.ui.settings.SettingsController;
import de.jalvarel.app.ui.settings.SettingsController_MembersInjector;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController_MembersInjector;
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesViewModelFactory;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl_Factory;
import de.jalvarel.app.ui.ukraine.UkraineHelpController;
import de.jalvarel.app.ui.ukraine.UkraineHelpController_MembersInjector;
import de.jalvarel.app.ui.updates.Updater;
import de.jalvarel.app.ui.updates.UpdaterImpl;
import de.jalvarel.app.ui.votepoi.VotePoisViewModelFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

/**
 * Holds the child component implementations. Each keeps a reference to the parent
 * AuthenticatedApiComponentImpl and takes shared providers and app-level objects from it.
 *
 * The nested classes are static and hold an explicit reference to the parent component
 * implementation.
 *
 * Holds the component implementations that wire the authenticated API graph.
 *
 * Holds the subcomponents that inject the partner-search, partner-edit and onboarding screens.
 * Each one reads its shared dependencies from its parent AuthenticatedApiComponentImpl and,
 * through it, from appComponent.
 *
 * Holds the Dagger subcomponents of the authenticated API graph. Each one reaches app-wide
 * bindings through its parent's appComponent rather than keeping its own copies.
 *
 * Holds the child component implementations. Each one keeps a reference to the authenticated
 * parent and reads shared bindings and providers through it, so the parent must outlive them.
 *
 * Holds the component and subcomponent implementations for the authenticated API graph. Each
 * nested component keeps a reference to the AuthenticatedApiComponentImpl that created it and
 * resolves shared bindings through it.
 *
 * Dagger component for API access once a user is signed in. Instances are only obtained through
 * Builder.build(), since the implementation class and its constructor are private.
 *
 * Holder for the Dagger component implementation. All state and wiring live in the nested class,
 * and the outer class has no fields of its own.
 *
 * Holds the provider graph for the authenticated API component. The implementation class below
 * keeps one provider per dependency, and a cached provider lives as long as its component
 * instance.
 *
 * Holder for the authenticated-scope component; the nested implementation holds all state, so this
 * class keeps nothing of its own.
 *
 * Holds the implementation of AuthenticatedApiComponent. Everything it hands out either comes from
 * the parent AppComponent or is built by the factory methods of the implementation.
 *
 * Raw provider types, such as the javax.inject.Provider cast in the post components, would
 * otherwise produce unchecked warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAuthenticatedApiComponent {
  // The entry point for assembling the component.
  public static Builder builder() {
    return new Builder();
  }

  // A PostComponent created from ControllerHostComponentImpl. It holds the authenticated parent,
  // from which all presenter dependencies are taken.
  private static final class dnadc_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc_PostComponentImpl _dnadc_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final ControllerHostComponentImpl controllerHostComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ControllerHostComponentImpl controllerHostComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.controllerHostComponentImpl = controllerHostComponentImpl;
      // Each component instance owns a separate PostPresenterModule, which is used only when
      // wrapping the presenter.
      postPresenterModule = new PostPresenterModule();
      // This must run after the parent reference is assigned, because it reads providers from
      // authenticatedApiComponentImpl. Called any earlier, it would throw a NullPointerException.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first PostPresenterImpl it builds. Every BasePostLayout injected
      // through this component instance therefore shares one presenter, while each new component
      // instance gets its own. The raw javax.inject.Provider cast lets this argument be passed to
      // the factory, and the @SuppressWarnings above silences its unchecked warning.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      // This is called on every injection. It passes the single cached PostPresenterImpl through
      // the module each time, so no second implementation is ever created here.
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    /**
     * Returns the same instance it was given, so inject() can discard the result.
     */
    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      // checkNotNullFromComponent throws a NullPointerException if the app component returns null.
      // The layout then fails to inject instead of holding a null Picasso.
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // A PostComponent created from PostDetailComponentImpl. Its injection behaviour matches the
  // other two variants.
  private static final class dnadc3_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc3_PostComponentImpl _dnadc3_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PostDetailComponentImpl postDetailComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc3_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        PostDetailComponentImpl postDetailComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.postDetailComponentImpl = postDetailComponentImpl;
      postPresenterModule = new PostPresenterModule();
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches one PostPresenterImpl per component instance, the same as in the
      // variant created from the controller host.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    /**
     * Presenter, Picasso and Firebase are set in the same order as in the other PostComponent
     * variants. Each app-component value is null-checked first.
     */
    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // A PostComponent created from MainComponentImpl. Its injection behaviour matches the other two
  // variants.
  private static final class dnadc2_PostComponentImpl implements PostComponent {
    private Provider<PostPresenterImpl> postPresenterImplProvider;

    private final dnadc2_PostComponentImpl _dnadc2_PostComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PostPresenterModule postPresenterModule;

    private dnadc2_PostComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      postPresenterModule = new PostPresenterModule();
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches one PostPresenterImpl per component instance, the same as in the other
      // PostComponent variants.
      this.postPresenterImplProvider = DoubleCheck.provider(PostPresenterImpl_Factory.create(authenticatedApiComponentImpl.providesPostInteractorProvider, authenticatedApiComponentImpl.providesReplyInteractorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.getProfileIdProvider, authenticatedApiComponentImpl.displayMetricsProvider, authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider, authenticatedApiComponentImpl.brazeWrapperProvider, authenticatedApiComponentImpl.provideNeighbourInteractorProvider, authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider, (javax.inject.Provider) authenticatedApiComponentImpl.changePostNotificationUseCaseImplProvider, authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.rxSchedulers2Provider, authenticatedApiComponentImpl.provideMutableFlowProvider));
    }

    private PostPresenter postPresenter() {
      return PostPresenterModule_ProvidePostPresenterFactory.providePostPresenter(postPresenterModule, postPresenterImplProvider.get());
    }

    @Override
    public void inject(BasePostLayout layout) {
      injectBasePostLayout(layout);
    }

    @CanIgnoreReturnValue
    private BasePostLayout injectBasePostLayout(BasePostLayout instance) {
      BasePostLayout_MembersInjector.injectPresenter(instance, postPresenter());
      BasePostLayout_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BasePostLayout_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  // Injects the themed feed controllers. Each injection builds a fresh ThemeFeedViewModelFactory,
  // and the other dependencies come from the authenticated parent's app component.
  private static final class ThemedFeedComponentImpl implements ThemedFeedComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final ThemedFeedComponentImpl themedFeedComponentImpl = this;

    private final ThemedFeedModule themedFeedModule;

    /**
     * The ThemedFeedModule is supplied by the caller and not created here. SettingsComponentImpl,
     * by contrast, creates its own MutedEntitiesModule.
     */
    private ThemedFeedComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ThemedFeedModule themedFeedModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.themedFeedModule = themedFeedModule;

    }

    private GetThemedFeedUseCaseImpl getThemedFeedUseCaseImpl() {
      // Nothing here is cached. Each call builds a new use case, so each themed-feed controller
      // injection gets its own instance. Every app-component dependency is null-checked before
      // construction.
      return new GetThemedFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private GetThemedFeedUseCase getThemedFeedUseCase() {
      return ThemedFeedModule_ProvidesGetThemedFeedUseCaseFactory.providesGetThemedFeedUseCase(themedFeedModule, getThemedFeedUseCaseImpl());
    }

    private ThemeFeedViewModelFactory themeFeedViewModelFactory() {
      // A new factory, wrapping a new GetThemedFeedUseCase, is built on every call. The
      // post-update stream, in contrast, comes from the parent's provider.
      return new ThemeFeedViewModelFactory(getThemedFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    @Override
    public void inject(ChristmasFeedController controller) {
      injectChristmasFeedController(controller);
    }

    @CanIgnoreReturnValue
    private ChristmasFeedController injectChristmasFeedController(ChristmasFeedController instance) {
      // The view-model factory goes through the base-class injector, since the field is declared
      // on BaseViewModelController. The controller-specific fields follow.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      ChristmasFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ChristmasFeedController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      ChristmasFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ChristmasFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @Override
    public void inject(ClimateFeedController controller) {
      injectClimateFeedController(controller);
    }

    @CanIgnoreReturnValue
    private ClimateFeedController injectClimateFeedController(ClimateFeedController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      ClimateFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      ClimateFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @Override
    public void inject(UkraineHelpController controller) {
      injectUkraineHelpController(controller);
    }

    @CanIgnoreReturnValue
    private UkraineHelpController injectUkraineHelpController(UkraineHelpController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, themeFeedViewModelFactory());
      UkraineHelpController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      UkraineHelpController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }

  // Injects the settings-area controllers. View-model factories and use cases are rebuilt on every
  // injection, and nothing here is cached.
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final MutedEntitiesModule mutedEntitiesModule;

    private SettingsComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // Each SettingsComponentImpl owns its own MutedEntitiesModule, which is reused for every
      // muted-entities injection made through it.
      mutedEntitiesModule = new MutedEntitiesModule();

    }

    private HoodHoodViewModelFactory hoodHoodViewModelFactory() {
      return new HoodHoodViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private MutedEntitiesUseCaseImpl mutedEntitiesUseCaseImpl() {
      // A new MutedEntitiesUseCaseImpl is built on every call, from the parent's profile service
      // provider and null-checked app-component dependencies.
      return new MutedEntitiesUseCaseImpl(authenticatedApiComponentImpl.provideProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private MutedEntitiesUseCase mutedEntitiesUseCase() {
      return MutedEntitiesModule_ProvideMutedEntitiesUseCaseFactory.provideMutedEntitiesUseCase(mutedEntitiesModule, mutedEntitiesUseCaseImpl());
    }

    private MutedEntitiesViewModelFactory mutedEntitiesViewModelFactory() {
      // The dispatcher is taken from the parent's dispatcherModule. A muted-entities screen
      // therefore runs on the same dispatcher setup as the rest of the authenticated scope.
      return new MutedEntitiesViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), mutedEntitiesUseCase(), authenticatedApiComponentImpl.neighbourInteractor(), authenticatedApiComponentImpl.postInteractor(), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(authenticatedApiComponentImpl.dispatcherModule));
    }

    private NotificationPreferencesViewModelFactory notificationPreferencesViewModelFactory() {
      return new NotificationPreferencesViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()));
    }

    @Override
    public void inject(HoodHoodController controller) {
      injectHoodHoodController(controller);
    }

    @Override
    public void inject(MutedEntitiesController controller) {
      injectMutedEntitiesController(controller);
    }

    @Override
    public void inject(SettingsController controller) {
      injectSettingsController(controller);
    }

    @Override
    public void inject(NotificationPreferencesController controller) {
      injectNotificationPreferencesController(controller);
    }

    @CanIgnoreReturnValue
    private HoodHoodController injectHoodHoodController(HoodHoodController instance) {
      // HoodHoodController receives only its view-model factory, built freshly for each injection.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, hoodHoodViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MutedEntitiesController injectMutedEntitiesController(MutedEntitiesController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, mutedEntitiesViewModelFactory());
      MutedEntitiesController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      MutedEntitiesController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsController injectSettingsController(SettingsController instance) {
      SettingsController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      SettingsController_MembersInjector.injectWebViewAvailability(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideIsWebViewSupported()));
      // A reporter is requested from the parent's trackingModule on each SettingsController
      // injection. Whether it is a shared instance depends on that module.
      SettingsController_MembersInjector.injectSnowplowEventsReporter(instance, TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule));
      return instance;
    }

    /**
     * Returns the same instance it was given so injection can be chained; callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private NotificationPreferencesController injectNotificationPreferencesController(
        NotificationPreferencesController instance) {
      // A new view-model factory is requested on every injection of this controller.
      NotificationPreferencesController_MembersInjector.injectViewModelFactory(
          instance, notificationPreferencesViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for the search screens. It reads parent bindings through
   * authenticatedApiComponentImpl and its appComponent.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final SearchModule searchModule;

    private SearchComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl, SearchModule searchModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.searchModule = searchModule;
    }

    /**
     * SearchComponentImpl caches nothing: each call builds a new use case, so every controller
     * injection gets its own use case and view-model factory.
     */
    private SearchUsersUseCaseImpl searchUsersUseCaseImpl() {
      return new SearchUsersUseCaseImpl(
          authenticatedApiComponentImpl.searchInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private SearchUsersUseCase searchUsersUseCase() {
      return SearchModule_ProvideSearchUsersUseCaseFactory.provideSearchUsersUseCase(
          searchModule, searchUsersUseCaseImpl());
    }

    /**
     * The argument order is errors processor, Firebase interactor, schedulers, notification bus,
     * post update stream, then the use case. The four paginated factories in this class differ
     * only in the last argument.
     */
    private BasePaginatedViewModelFactory<SearchUsersUseCase>
        basePaginatedViewModelFactoryOfSearchUsersUseCase() {
      return new BasePaginatedViewModelFactory<SearchUsersUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchUsersUseCase());
    }

    private SearchTagUseCaseImpl searchTagUseCaseImpl() {
      return new SearchTagUseCaseImpl(
          authenticatedApiComponentImpl.neighbourInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private SearchTagUseCase searchTagUseCase() {
      return SearchModule_ProvideSearchTagUseCaseFactory.provideSearchTagUseCase(
          searchModule, searchTagUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchTagUseCase>
        basePaginatedViewModelFactoryOfSearchTagUseCase() {
      return new BasePaginatedViewModelFactory<SearchTagUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchTagUseCase());
    }

    /**
     * Unlike SearchUsersUseCaseImpl, this constructor takes the schedulers first and the search
     * interactor second.
     */
    private SearchPostsUseCaseImpl searchPostsUseCaseImpl() {
      return new SearchPostsUseCaseImpl(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          authenticatedApiComponentImpl.searchInteractor());
    }

    private SearchPostsUseCase searchPostsUseCase() {
      return SearchModule_ProvideSearchPostsUseCaseFactory.provideSearchPostsUseCase(
          searchModule, searchPostsUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchPostsUseCase>
        basePaginatedViewModelFactoryOfSearchPostsUseCase() {
      return new BasePaginatedViewModelFactory<SearchPostsUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchPostsUseCase());
    }

    private SearchMarketplaceUseCaseImpl searchMarketplaceUseCaseImpl() {
      return new SearchMarketplaceUseCaseImpl(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          authenticatedApiComponentImpl.searchInteractor());
    }

    private SearchMarketplaceUseCase searchMarketplaceUseCase() {
      return SearchModule_ProvideSearchMarketplaceUseCaseFactory.provideSearchMarketplaceUseCase(
          searchModule, searchMarketplaceUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<SearchMarketplaceUseCase>
        basePaginatedViewModelFactoryOfSearchMarketplaceUseCase() {
      return new BasePaginatedViewModelFactory<SearchMarketplaceUseCase>(
          authenticatedApiComponentImpl.errorsProcessor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()),
          authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(),
          searchMarketplaceUseCase());
    }

    @Override
    public void inject(SearchUsersController searchUsersController) {
      injectSearchUsersController(searchUsersController);
    }

    @Override
    public void inject(TagSearchController tagSearchController) {
      injectTagSearchController(tagSearchController);
    }

    @Override
    public void inject(SearchPostsController searchPostsController) {
      injectSearchPostsController(searchPostsController);
    }

    @Override
    public void inject(SearchMarketplaceController marketplaceController) {
      injectSearchMarketplaceController(marketplaceController);
    }

    /**
     * The view-model factory is injected first, then Picasso and the navigator. All three are
     * looked up again on each call.
     */
    @CanIgnoreReturnValue
    private SearchUsersController injectSearchUsersController(SearchUsersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchUsersUseCase());
      SearchUsersController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchUsersController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TagSearchController injectTagSearchController(TagSearchController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchTagUseCase());
      TagSearchController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      TagSearchController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchPostsController injectSearchPostsController(SearchPostsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchPostsUseCase());
      SearchPostsController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchPostsController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchMarketplaceController injectSearchMarketplaceController(
        SearchMarketplaceController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(
          instance, basePaginatedViewModelFactoryOfSearchMarketplaceUseCase());
      SearchMarketplaceController_MembersInjector.injectPicasso(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SearchMarketplaceController_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }
  }

  /**
   * Subcomponent for publishing an event. Its providers are built once in initialize and live as
   * long as this instance.
   */
  private static final class PublishComponentImpl implements PublishComponent {
    private final PublishComponentImpl publishComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final PublishModule publishModule;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<ParcelablePostValue> providePostProvider;

    private Provider<PublishEventPresenter> publishEventPresenterProvider;

    /**
     * The delegate module is created inside the constructor rather than passed in, so each
     * PublishComponentImpl owns its own PictureUploadDelegateModule. All fields are assigned
     * before initialize runs because initialize reads pictureUploadDelegateModule and
     * authenticatedApiComponentImpl.
     */
    private PublishComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl, PublishModule publishModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.publishModule = publishModule;
      initialize(publishModule);
    }

    /**
     * This runs once per attachmentsListAdapter call and resolves to the memoized presenter, so
     * adapter clicks reach the presenter the activity holds.
     */
    private AttachMultiplePicturesClickActions attachMultiplePicturesClickActions() {
      return PublishModule_ProvideUploadsPresenterFactory.provideUploadsPresenter(
          publishModule, publishEventPresenterProvider.get());
    }

    private AttachmentsListAdapter attachmentsListAdapter() {
      return new AttachmentsListAdapter(
          attachMultiplePicturesClickActions(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    /**
     * The footer is constructed with the activity context from the module and only then
     * member-injected. The picker observable is therefore not yet set while its constructor runs.
     */
    private AttachmentsListFooter attachmentsListFooter() {
      return injectAttachmentsListFooter(
          AttachmentsListFooter_Factory.newInstance(
              PublishModule_ProvideActivityContextFactory.provideActivityContext(publishModule)));
    }

    private WrapAdapterProvider wrapAdapterProvider() {
      return PublishModule_ProvideWrapAdapterFactory.provideWrapAdapter(
          publishModule, new WrapAdapterProviderImpl());
    }

    /**
     * Each call builds a fresh adapter, footer and wrap-adapter provider, so every injection of
     * PublishEventActivity gets its own view delegate.
     */
    private AttachmentsListViewDelegate attachmentsListViewDelegate() {
      return new AttachmentsListViewDelegate(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.isLowEndDevice()),
          attachmentsListAdapter(),
          attachmentsListFooter(),
          wrapAdapterProvider());
    }

    private UserMentionAutocompleteAdapter userMentionAutocompleteAdapter() {
      return new UserMentionAutocompleteAdapter(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.context()),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()),
          authenticatedApiComponentImpl.providesProfileInteractorProvider.get(),
          authenticatedApiComponentImpl.neighbourInteractor(),
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
    }

    /**
     * Providers are wired in dependency order. Each create call stores the provider reference it
     * is handed, so a provider must be assigned before any later create call that takes it.
     * Reordering these steps would leave the dependent factory holding null.
     */
    private void initialize(final PublishModule publishModule) {
      // The parent's providers are passed here rather than instances, so the parent's objects are
      // looked up only when an uploader is actually built.
      this.provideUploadsDelegateProvider =
          PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(
              pictureUploadDelegateModule,
              authenticatedApiComponentImpl.providesPictureAttachInteractorProvider,
              authenticatedApiComponentImpl.providesErrorsProcessorProvider,
              authenticatedApiComponentImpl.firebaseInteractorProvider);
      this.multiPictureUploaderImplProvider =
          MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // This one is not memoized, so every get() builds a new MultiPictureUploaderImpl. The shown
      // code reads it only through the memoized presenter, which therefore keeps a single
      // uploader.
      this.providePictureUploadsDelegateProvider =
          PublishModule_ProvidePictureUploadsDelegateFactory.create(
              publishModule, multiPictureUploaderImplProvider);
      // Memoized for the same reason, so the presenter and any other consumer share one
      // ParcelablePostValue per component instance.
      this.providePostProvider =
          DoubleCheck.provider(PublishModule_ProvidePostFactory.create(publishModule));
      // DoubleCheck memoizes the presenter. Within one PublishComponentImpl, the activity's
      // presenter field and the click actions of every attachments adapter are therefore the same
      // instance.
      this.publishEventPresenterProvider =
          DoubleCheck.provider(
              PublishEventPresenter_Factory.create(
                  authenticatedApiComponentImpl.providesPostInteractorProvider,
                  authenticatedApiComponentImpl.provideGetPostCategoryUseCaseProvider,
                  authenticatedApiComponentImpl.providesProfileInteractorProvider,
                  providePictureUploadsDelegateProvider,
                  authenticatedApiComponentImpl.settingsProvider,
                  authenticatedApiComponentImpl.brazeWrapperProvider,
                  providePostProvider,
                  authenticatedApiComponentImpl.providesErrorsProcessorProvider,
                  authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    @Override
    public void inject(PublishEventActivity publishEventActivity) {
      injectPublishEventActivity(publishEventActivity);
    }

    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }

    /**
     * Fields are set in this order. The presenter is resolved first, and
     * attachmentsListViewDelegate() resolves it again through the same memoized provider, giving
     * the same instance.
     */
    @CanIgnoreReturnValue
    private PublishEventActivity injectPublishEventActivity(PublishEventActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      // Picasso and the Firebase interactor come from the app component and are null-checked on
      // each injection.
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PublishActivity_MembersInjector.injectPresenter(
          instance, publishEventPresenterProvider.get());
      PublishActivity_MembersInjector.injectNavigator(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PublishActivity_MembersInjector.injectLegacyMultiImagePickerObservable(
          instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      PublishActivity_MembersInjector.injectPictureUploadsView(
          instance, attachmentsListViewDelegate());
      PublishActivity_MembersInjector.injectUserMentionAdapter(
          instance, userMentionAutocompleteAdapter());
      return instance;
    }
  }

  /**
   * Injects profile picture upload screens. The presenter is scoped to this component; uploaders
   * built through the plain method are not.
   */
  private static final class ProfilePictureComponentImpl implements ProfilePictureComponent {
    private final ProfilePictureComponentImpl profilePictureComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final ProfilePictureModule profilePictureModule;

    private Provider<ProfilePictureUploadPresenter> profilePictureUploadPresenterProvider;

    private Provider<SinglePictureUploader<PictureUploadView>> provideUploadDelegateProvider;

    /**
     * Both fields must be set before initialize runs, because the providers it creates read
     * pictureUploadDelegateModule and authenticatedApiComponentImpl.
     */
    private ProfilePictureComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ProfilePictureModule profilePictureModule) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // As in PublishComponentImpl, each instance owns a new PictureUploadDelegateModule, and the
      // fields are set before initialize reads them.
      // Each component instance gets its own module object; callers never supply it.
      this.pictureUploadDelegateModule = new PictureUploadDelegateModule();
      this.profilePictureModule = profilePictureModule;
      initialize(profilePictureModule);
    }

    /**
     * Passes the presenter from its provider through the module to expose it as
     * AttachPictureClickActions.
     */
    private AttachPictureClickActions attachPictureClickActions() {
      return ProfilePictureModule_ProvideUploadPresenterFactory.provideUploadPresenter(
          profilePictureModule, profilePictureUploadPresenterProvider.get());
    }

    /**
     * Builds the delegate from the single-image picker observable and Picasso, then member-injects
     * it before returning it.
     */
    private PictureUploadViewDelegate pictureUploadViewDelegate() {
      return injectPictureUploadViewDelegate(
          PictureUploadViewDelegate_Factory.newInstance(
              Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.singleImagePickerObservable()),
              Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso())));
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

  /**
   * A child component. Anything not built here comes from authenticatedApiComponentImpl and its
   * appComponent, and every appComponent value is null-checked before use.
   *
   * Every factory method in this class builds a new object graph on each call, because no result
   * is kept in a field. Two view model factories that both need a PoiFeedUseCase therefore get
   * separate instances, and so do the repositories beneath them. Sharing one instance between
   * screens would need a stored field or a scoped provider here.
   *
   * Child component of AuthenticatedApiComponentImpl. It takes bindings from the parent's
   * providers and from the parent's appComponent. Cached providers below live as long as this
   * instance, so a new PlacesComponentImpl starts with new cached objects.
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

    /**
     * The profile id, cache, schedulers, settings and the other arguments are read again every
     * time this runs. An instance that is already built keeps whatever values it was given, even
     * if later calls would return different ones. Each checkNotNullFromComponent throws a
     * NullPointerException as soon as the app component returns null, so construction fails here
     * rather than later inside the use case.
     */
    private PoiFeedUseCaseImpl poiFeedUseCaseImpl() {
      return new PoiFeedUseCaseImpl(authenticatedApiComponentImpl.providePlaceFeedServiceProvider.get(), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), businessRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * Building the implementation and then passing it through the module method binds the
     * interface type to it. Screens depend only on PoiFeedUseCase, so a module can substitute a
     * different implementation without any change to the view model factories.
     */
    private PoiFeedUseCase poiFeedUseCase() {
      return PoiProfileModule_ProvidePlaceFeedUseCaseFactory.providePlaceFeedUseCase(poiProfileModule, poiFeedUseCaseImpl());
    }

    /**
     * Takes the same four dependencies as PremiumBusinessesFeedViewModelFactory. The two screens
     * still receive distinct PoiFeedUseCase instances.
     */
    private PoiFeedViewModelFactory poiFeedViewModelFactory() {
      return new PoiFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), poiFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GuestBookUseCaseImpl guestBookUseCaseImpl() {
      return new GuestBookUseCaseImpl(authenticatedApiComponentImpl.providePlaceServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()));
    }

    private GuestBookUseCase guestBookUseCase() {
      return PoiModule_ProvideGuestBookUseCaseFactory.provideGuestBookUseCase(poiModule, guestBookUseCaseImpl());
    }

    /**
     * The display density is null-checked before it is unboxed with floatValue(). A null density
     * therefore fails with the component's NullPointerException and message, not a bare unboxing
     * error. The guest book and feed use cases passed here are new instances, not the ones held by
     * other screens.
     */
    private PoiSharedViewModelFactory poiSharedViewModelFactory() {
      return new PoiSharedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), guestBookUseCase(), poiFeedUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()).floatValue());
    }

    private GetSpecialPlaceListUseCaseImpl getSpecialPlaceListUseCaseImpl() {
      return new GetSpecialPlaceListUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.poiRepositoryImpl());
    }

    private GetSpecialPlaceListUseCase getSpecialPlaceListUseCase() {
      return PoiModule_ProvideGetSpecialPlaceUseCaseFactory.provideGetSpecialPlaceUseCase(poiModule, getSpecialPlaceListUseCaseImpl());
    }

    /**
     * The three BasePaginatedViewModelFactory builders differ only in their type argument and the
     * use case passed last. The errors processor, analytics, schedulers, notification bus and post
     * update stream are all wired the same way in each.
     */
    private BasePaginatedViewModelFactory<GetSpecialPlaceListUseCase> basePaginatedViewModelFactoryOfGetSpecialPlaceListUseCase(
        ) {
      return new BasePaginatedViewModelFactory<GetSpecialPlaceListUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), getSpecialPlaceListUseCase());
    }

    private GetProfileAddressLocationImpl getProfileAddressLocationImpl() {
      return new GetProfileAddressLocationImpl(authenticatedApiComponentImpl.profileRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetProfileAddressLocation getProfileAddressLocation() {
      return PoiModule_ProvideGetProfileAddressCoordinatesFactory.provideGetProfileAddressCoordinates(poiModule, getProfileAddressLocationImpl());
    }

    /**
     * The geocoder comes straight from the module and is not wrapped by a separate factory method.
     * Every MapGestureDelegateImpl built here asks the module for its own geocoder.
     */
    private MapGestureDelegateImpl mapGestureDelegateImpl() {
      return new MapGestureDelegateImpl(PoiModule_ProvideGeocoderFactory.provideGeocoder(poiModule));
    }

    private MapGestureDelegate mapGestureDelegate() {
      return PoiModule_ProvideMapGestureDelegateFactory.provideMapGestureDelegate(poiModule, mapGestureDelegateImpl());
    }

    /**
     * Combines the profile address lookup with the map gesture delegate. The location screen can
     * therefore start from the user's address and then follow map movement.
     */
    private PoiLocationViewModelFactory poiLocationViewModelFactory() {
      return new PoiLocationViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), getProfileAddressLocation(), mapGestureDelegate());
    }

    private AddGooglePlaceViewModelFactory addGooglePlaceViewModelFactory() {
      return new AddGooglePlaceViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), unclaimedProfileCreateUseCase());
    }

    private PremiumBusinessesFeedViewModelFactory premiumBusinessesFeedViewModelFactory() {
      return new PremiumBusinessesFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), poiFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private OrganizationRepositoryImpl organizationRepositoryImpl() {
      return new OrganizationRepositoryImpl(authenticatedApiComponentImpl.providePlaceProfileServiceProvider.get(), authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()));
    }

    private OrganizationRepository organizationRepository() {
      return PoiProfileModule_ProvideOrganizationRepositoryFactory.provideOrganizationRepository(poiProfileModule, organizationRepositoryImpl());
    }

    /**
     * The organization repository, business repository and unclaimed repository are each created
     * anew for this use case alone. Any cache they hold in their own fields is not shared with
     * other use cases, although the cache taken from the app component is passed in again.
     */
    private PoiProfileGetUseCaseImpl poiProfileGetUseCaseImpl() {
      return new PoiProfileGetUseCaseImpl(organizationRepository(), businessRepository(), unclaimedRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private PoiProfileGetUseCase poiProfileGetUseCase() {
      return PoiProfileModule_ProvidePlaceProfileGetUseCaseFactory.providePlaceProfileGetUseCase(poiProfileModule, poiProfileGetUseCaseImpl());
    }

    private PoiRecommendUseCaseImpl poiRecommendUseCaseImpl() {
      return new PoiRecommendUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get());
    }

    private PoiRecommendUseCase poiRecommendUseCase() {
      return PoiModule_ProvidePlaceRecommendUseCaseFactory.providePlaceRecommendUseCase(poiModule, poiRecommendUseCaseImpl());
    }

    private MutePoiUseCaseImpl mutePoiUseCaseImpl() {
      return new MutePoiUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), authenticatedApiComponentImpl.providePostUpdateNotifyUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private MutePoiUseCase mutePoiUseCase() {
      return PoiModule_ProvideMutePlaceUseCaseFactory.provideMutePlaceUseCase(poiModule, mutePoiUseCaseImpl());
    }

    /**
     * Recommend and mute both take the post update notify use case from the parent component.
     * Stream consumers such as this view model can then see changes those actions publish,
     * provided the parent's provider hands out a shared instance.
     */
    private PoiProfileViewModelFactory poiProfileViewModelFactory() {
      return new PoiProfileViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), poiProfileGetUseCase(), poiRecommendUseCase(), mutePoiUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private ProfileImagesUseCaseImpl profileImagesUseCaseImpl() {
      return new ProfileImagesUseCaseImpl(authenticatedApiComponentImpl.providePlaceServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private ProfileImagesUseCase profileImagesUseCase() {
      return PoiModule_ProvideProfileImagesUseCaseFactory.provideProfileImagesUseCase(poiModule, profileImagesUseCaseImpl());
    }

    private GuestBookThanksUseCaseImpl guestBookThanksUseCaseImpl() {
      return new GuestBookThanksUseCaseImpl(authenticatedApiComponentImpl.providePlaceServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GuestBookThanksUseCase guestBookThanksUseCase() {
      return PoiModule_ProvideGuestBookThanksUseCaseFactory.provideGuestBookThanksUseCase(poiModule, guestBookThanksUseCaseImpl());
    }

    /**
     * Guest book entries, profile images and thanks use cases are each built here with fresh
     * instances. The first three take the place service from the parent's provider.
     */
    private GuestbookViewModelFactory guestbookViewModelFactory() {
      return new GuestbookViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), guestBookUseCase(), profileImagesUseCase(), guestBookThanksUseCase(), guestBookEntryUseCase());
    }

    private PoiInfoViewModelFactory poiInfoViewModelFactory() {
      return new PoiInfoViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private GetOrganizationListUseCaseImpl getOrganizationListUseCaseImpl() {
      return new GetOrganizationListUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetOrganizationListUseCase getOrganizationListUseCase() {
      return PoiModule_ProvideGetOrgUseCaseFactory.provideGetOrgUseCase(poiModule, getOrganizationListUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<GetOrganizationListUseCase> basePaginatedViewModelFactoryOfGetOrganizationListUseCase(
        ) {
      return new BasePaginatedViewModelFactory<GetOrganizationListUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), getOrganizationListUseCase());
    }

    private PoiStartPageViewModelFactory poiStartPageViewModelFactory() {
      return new PoiStartPageViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.provideGetBizPostVisibilityTrackerProvider.get());
    }

    private EventPoiUseCaseImpl eventPoiUseCaseImpl() {
      return new EventPoiUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private EventPoiUseCase eventPoiUseCase() {
      return PoiModule_ProvideEventPoiUseCaseFactory.provideEventPoiUseCase(poiModule, eventPoiUseCaseImpl());
    }

    private BasePaginatedViewModelFactory<EventPoiUseCase> basePaginatedViewModelFactoryOfEventPoiUseCase(
        ) {
      return new BasePaginatedViewModelFactory<EventPoiUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), eventPoiUseCase());
    }

    private GetBusinessDirectoryUseCaseImpl getBusinessDirectoryUseCaseImpl() {
      return new GetBusinessDirectoryUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.poiRepositoryImpl());
    }

    private GetBusinessDirectoryUseCase getBusinessDirectoryUseCase() {
      return PoiModule_ProvideBusinessDirectoryCaseFactory.provideBusinessDirectoryCase(poiModule, getBusinessDirectoryUseCaseImpl());
    }

    private GetAggregatedBizPostsUseCaseImpl getAggregatedBizPostsUseCaseImpl() {
      return new GetAggregatedBizPostsUseCaseImpl(businessRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetAggregatedBizPostsUseCase getAggregatedBizPostsUseCase() {
      return PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory.provideAggregatedBizPostsUseCase(poiProfileModule, getAggregatedBizPostsUseCaseImpl());
    }

    /**
     * This factory and PoiSharedViewModelFactory are the only ones shown that take the unboxed
     * display density. The use cases built inside this call (directory and aggregated posts) are
     * fresh per call, like everything else in this class. The visibility tracker, by contrast,
     * comes from a provider field of the parent component, so whether it is shared depends on how
     * that provider is scoped.
     */
    private BusinessDirectoryViewModelFactory businessDirectoryViewModelFactory() {
      return new BusinessDirectoryViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), getBusinessDirectoryUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), getAggregatedBizPostsUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()).floatValue(), authenticatedApiComponentImpl.provideGetBizPostVisibilityTrackerProvider.get());
    }

    private GetBusinessListUseCaseImpl getBusinessListUseCaseImpl() {
      return new GetBusinessListUseCaseImpl(authenticatedApiComponentImpl.poiRepositoryImpl(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    /**
     * Both modules are stored as given, with no null check here. A null module only fails when a
     * factory first uses it.
     */
    private PlacesComponentImpl(PoiModule poiModuleParam,
        PictureUploadDelegateModule pictureUploadDelegateModuleParam,
        AuthenticatedApiComponentImpl authenticatedApiComponentImplParam) {
      this.poiModule = poiModuleParam;
      this.pictureUploadDelegateModule = pictureUploadDelegateModuleParam;
      this.poiProfileModule = new PoiProfileModule();
      this.authenticatedApiComponentImpl = authenticatedApiComponentImplParam;
      // Must run last. initialize reads authenticatedApiComponentImpl and
      // pictureUploadDelegateModule, so both fields have to be assigned first.
      initialize(poiModuleParam);
    }

    private GetBusinessListUseCase getBusinessListUseCase() {
      // Returns a new use case on every call. The PoiModule decides what is exposed as
      // GetBusinessListUseCase.
      return PoiModule_ProvideGetBusinessListUseCaseFactory.provideGetBusinessListUseCase(poiModule, getBusinessListUseCaseImpl());
    }

    private BusinessListViewModelFactory businessListViewModelFactory() {
      // Built anew on each call, unlike the cached factories. Every BusinessListController
      // injection gets its own factory, use case and fresh get() results from the parent
      // providers. checkNotNullFromComponent throws a NullPointerException if the app component
      // returns null for a non-nullable binding.
      return new BusinessListViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), getBusinessListUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    /**
     * Order matters here. Each create call captures the provider fields as they are at that
     * moment. A provider must therefore be assigned before any later factory that takes it, or
     * that factory receives null. The constructor also runs this only after the parent and module
     * fields are set, because the calls below read both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PoiModule poiModuleParam) {
      // Cached per component. PoiSearchListController, PoiCreateController, PoiSearchActivity and
      // AddGooglePlaceController all receive this same factory instance when injected from one
      // PlacesComponentImpl.
      this.poiSearchViewModelFactoryProvider = DoubleCheck.provider(PoiSearchViewModelFactory_Factory.create(authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
      // Upload providers are built inside out: each wraps the one created before it.
      this.provideUploadsDelegateProvider = PictureUploadDelegateModule_ProvideUploadsDelegateFactory.create(pictureUploadDelegateModule, authenticatedApiComponentImpl.providesPictureAttachInteractorProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider);
      // Not wrapped in DoubleCheck, so each get() on this provider builds a fresh
      // MultiPictureUploaderImpl. Only the cached provider below reads it.
      this.multiPictureUploaderImplProvider = MultiPictureUploaderImpl_Factory.create(provideUploadsDelegateProvider);
      // DoubleCheck caches the first result. All users of this provider in one PlacesComponentImpl
      // share the same MultiPictureUploader. That includes GuestBookEntryCreatorController and the
      // uploads presenter below. The unscoped impl provider is therefore invoked once per
      // component, not once per injection.
      this.providePictureUploadsDelegateProvider = DoubleCheck.provider(PoiModule_ProvidePictureUploadsDelegateFactory.create(poiModuleParam, multiPictureUploaderImplProvider));
      // Cached like the uploader it wraps. It closes over providePictureUploadsDelegateProvider,
      // so it must be assigned after that field.
      this.provideUploadsPresenterProvider = DoubleCheck.provider(PoiModule_ProvideUploadsPresenterFactory.create(poiModuleParam, providePictureUploadsDelegateProvider));
      // Cached per component. Every RecommendationsListController injected here gets the same
      // factory. Its use cases come from the parent's providers, not from this component.
      this.recommendationsListViewModelFactoryProvider = DoubleCheck.provider(RecommendationsListViewModelFactory_Factory.create(authenticatedApiComponentImpl.provideRecoUseCaseProvider, authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider, authenticatedApiComponentImpl.providesErrorsProcessorProvider, authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    /**
     * Each public inject method only forwards to its private helper and drops the returned
     * instance.
     */
    @Override
    public void inject(PoiSearchListController controller) {
      injectPoiSearchListController(controller);
    }

    @Override
    public void inject(PoiCreateController controller) {
      injectPoiCreateController(controller);
    }

    @Override
    public void inject(PoiSearchActivity activity) {
      injectPoiSearchActivity(activity);
    }

    @Override
    public void inject(GuestBookEntryCreatorController controller) {
      injectGuestBookEntryCreatorController(controller);
    }

    @Override
    public void inject(PoiFeedController controller) {
      injectPoiFeedController(controller);
    }

    @Override
    public void inject(SpecialPlaceListController controller) {
      injectSpecialPlaceListController(controller);
    }

    @Override
    public void inject(PoiLocationController controller) {
      injectPoiLocationController(controller);
    }

    @Override
    public void inject(AddGooglePlaceController controller) {
      injectAddGooglePlaceController(controller);
    }

    @Override
    public void inject(PremiumBusinessesFeedController controller) {
      injectPremiumBusinessesFeedController(controller);
    }

    @Override
    public void inject(PoiProfileController controller) {
      injectPoiProfileController(controller);
    }

    @Override
    public void inject(GuestbookController controller) {
      injectGuestbookController(controller);
    }

    @Override
    public void inject(PoiInfoController controller) {
      injectPoiInfoController(controller);
    }

    @Override
    public void inject(OrganizationListController controller) {
      injectOrganizationListController(controller);
    }

    @Override
    public void inject(PoiStartPageController controller) {
      injectPoiStartPageController(controller);
    }

    @Override
    public void inject(RecommendationsListController controller) {
      injectRecommendationsListController(controller);
    }

    @Override
    public void inject(EventPoiController controller) {
      injectEventPoiController(controller);
    }

    @Override
    public void inject(BusinessDirectoryController controller) {
      injectBusinessDirectoryController(controller);
    }

    @Override
    public void inject(BusinessListController controller) {
      injectBusinessListController(controller);
    }

    /**
     * Callers ignore the returned instance; the controller is filled in place. Base class fields
     * go in first, then the controller's own fields.
     */
    @CanIgnoreReturnValue
    private PoiSearchListController injectPoiSearchListController(PoiSearchListController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfSearchPoisUseCase());
      PoiSearchListController_MembersInjector.injectRecommendViewModelFactory(instance, poiSearchViewModelFactoryProvider.get());
      PoiSearchListController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiCreateController injectPoiCreateController(PoiCreateController instance) {
      // The same cached search factory goes into recommendViewModelFactory here as in
      // PoiSearchListController.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiCreateViewModelFactory());
      PoiCreateController_MembersInjector.injectRecommendViewModelFactory(instance, poiSearchViewModelFactoryProvider.get());
      PoiCreateController_MembersInjector.injectGoogleServicesAvailability(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiSearchActivity injectPoiSearchActivity(PoiSearchActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // Uses the cached search factory. The activity shares it with controllers injected from the
      // same component.
      PoiSearchActivity_MembersInjector.injectViewModelFactory(instance, poiSearchViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the picker observable. The footer gets no view model factory.
     */
    @CanIgnoreReturnValue
    private AttachmentsListFooter injectAttachmentsListFooter(AttachmentsListFooter instance) {
      AttachmentsListFooter_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.multiImagePickerObservable()));
      return instance;
    }

    /**
     * The uploader comes from the cached provider. Two guestbook entry creators injected from one
     * component share it.
     */
    @CanIgnoreReturnValue
    private GuestBookEntryCreatorController injectGuestBookEntryCreatorController(
        GuestBookEntryCreatorController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, guestBookEntryCreatorViewModelFactory());
      GuestBookEntryCreatorController_MembersInjector.injectMultiPictureUploader(instance, providePictureUploadsDelegateProvider.get());
      GuestBookEntryCreatorController_MembersInjector.injectPictureUploads(instance, attachmentsListViewDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiFeedController injectPoiFeedController(PoiFeedController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiFeedViewModelFactory());
      // Besides its own view model factory, this controller receives the factory declared for
      // DependentViewModelController. Profile, guestbook, info and start page controllers receive
      // it the same way.
      DependentViewModelController_MembersInjector.injectSharedViewModelFactory(instance, poiSharedViewModelFactory());
      PoiFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialPlaceListController injectSpecialPlaceListController(
        SpecialPlaceListController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetSpecialPlaceListUseCase());
      SpecialPlaceListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiLocationController injectPoiLocationController(PoiLocationController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiLocationViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddGooglePlaceController injectAddGooglePlaceController(
        AddGooglePlaceController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, addGooglePlaceViewModelFactory());
      AddGooglePlaceController_MembersInjector.injectRecommendViewModelFactory(instance, poiSearchViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumBusinessesFeedController injectPremiumBusinessesFeedController(
        PremiumBusinessesFeedController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, premiumBusinessesFeedViewModelFactory());
      PremiumBusinessesFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiProfileController injectPoiProfileController(PoiProfileController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiProfileViewModelFactory());
      DependentViewModelController_MembersInjector.injectSharedViewModelFactory(instance, poiSharedViewModelFactory());
      PoiProfileController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PoiProfileController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GuestbookController injectGuestbookController(GuestbookController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, guestbookViewModelFactory());
      DependentViewModelController_MembersInjector.injectSharedViewModelFactory(instance, poiSharedViewModelFactory());
      GuestbookController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GuestbookController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiInfoController injectPoiInfoController(PoiInfoController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiInfoViewModelFactory());
      DependentViewModelController_MembersInjector.injectSharedViewModelFactory(instance, poiSharedViewModelFactory());
      PoiInfoController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OrganizationListController injectOrganizationListController(
        OrganizationListController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetOrganizationListUseCase());
      OrganizationListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      OrganizationListController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PoiStartPageController injectPoiStartPageController(PoiStartPageController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, poiStartPageViewModelFactory());
      DependentViewModelController_MembersInjector.injectSharedViewModelFactory(instance, poiSharedViewModelFactory());
      PoiStartPageController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PoiStartPageController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecommendationsListController injectRecommendationsListController(
        RecommendationsListController instance) {
      // Uses the cached factory, unlike most controllers here, which get a newly built one.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, recommendationsListViewModelFactoryProvider.get());
      RecommendationsListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      RecommendationsListController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EventPoiController injectEventPoiController(EventPoiController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfEventPoiUseCase());
      EventPoiController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      EventPoiController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BusinessDirectoryController injectBusinessDirectoryController(
        BusinessDirectoryController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, businessDirectoryViewModelFactory());
      BusinessDirectoryController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BusinessDirectoryController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BusinessListController injectBusinessListController(BusinessListController instance) {
      // Each call builds a new BusinessListViewModelFactory via businessListViewModelFactory().
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, businessListViewModelFactory());
      BusinessListController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      BusinessListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BusinessListController_MembersInjector.injectGoogleServicesAvailability(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()));
      return instance;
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

  /**
   * Child component that holds only its module and parent. It does no provider setup in its
   * constructor.
   *
   * Builds every object on request. Nothing is cached here, so each injection gets its own use
   * case and view-model factories.
   */
  private static final class PartnerSearchComponentImpl implements PartnerSearchComponent {
    private final PartnerSearchModule partnerSearchModule;

    /**
     * Self reference, assigned at construction, so it is never null once the constructor returns.
     */
    private final PartnerSearchComponentImpl partnerSearchComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    /**
     * Unlike PlacesComponentImpl, the parent comes first in the parameter list here. Callers must
     * pass arguments in this order.
     *
     * Takes the module as given. A null module would only fail later, inside
     * searchPartnerUseCase().
     */
    private PartnerSearchComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImplParam,
        PartnerSearchModule partnerSearchModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImplParam;
      this.partnerSearchModule = partnerSearchModuleParam;
    }

    private SearchPartnerUseCaseImpl searchPartnerUseCaseImpl() {
      // checkNotNullFromComponent makes a null from appComponent fail here with a
      // NullPointerException instead of reaching the constructor.
      return new SearchPartnerUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    /**
     * The module wraps the concrete impl, so any decoration or replacement it does applies to
     * every consumer of SearchPartnerUseCase.
     */
    private SearchPartnerUseCase searchPartnerUseCase() {
      return PartnerSearchModule_ProvideSearchPartnerUseCaseFactory.provideSearchPartnerUseCase(partnerSearchModule, searchPartnerUseCaseImpl());
    }

    /**
     * Builds the paginated list factory that the base controller uses. Its last argument is a new
     * SearchPartnerUseCase, so two injected controllers never share one.
     */
    private BasePaginatedViewModelFactory<SearchPartnerUseCase> basePaginatedViewModelFactoryOfSearchPartnerUseCase(
        ) {
      return new BasePaginatedViewModelFactory<SearchPartnerUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), searchPartnerUseCase());
    }

    /**
     * A second view-model factory for the same controller, for the profile side of the screen
     * rather than the paginated list.
     */
    private PartnerSearchViewModelFactory partnerSearchViewModelFactory() {
      return new PartnerSearchViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(PartnerSearchController controller) {
      injectPartnerSearchController(controller);
    }

    @CanIgnoreReturnValue
    private PartnerSearchController injectPartnerSearchController(PartnerSearchController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfSearchPartnerUseCase());
      PartnerSearchController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      PartnerSearchController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PartnerSearchController_MembersInjector.injectPartnerSearchViewModelFactory(instance, partnerSearchViewModelFactory());
      return instance;
    }
  }

  /**
   * Has no module and no cached providers. Every injection builds a new
   * PartnerEditViewModelFactory.
   */
  private static final class PartnerEditComponentImpl implements PartnerEditComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PartnerEditComponentImpl partnerEditComponentImpl = this;

    private PartnerEditComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
    }

    private PartnerEditViewModelFactory partnerEditViewModelFactory() {
      return new PartnerEditViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(PartnerEditController controller) {
      injectPartnerEditController(controller);
    }

    @CanIgnoreReturnValue
    private PartnerEditController injectPartnerEditController(PartnerEditController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, partnerEditViewModelFactory());
      PartnerEditController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      PartnerEditController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }
  }

  /**
   * Caches only the SettingsClient and the FusedLocationProviderClient, for the lifetime of this
   * instance. Every other object, including OnboardingService and OnboardingInteractor, is built
   * anew on each call.
   *
   * Injects the onboarding and block screens. Every app-level dependency passes through
   * checkNotNullFromComponent, so a null from appComponent throws NullPointerException while
   * injecting rather than when the screen later uses the field.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    /**
     * Not final, because initialize() assigns it after the fields are set. It is null until the
     * constructor finishes.
     */
    private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<SettingsClient> provideSettingsClientProvider;

    private final OnboardingModule onboardingModule;

    private OnboardingComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        OnboardingModule onboardingModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.onboardingModule = onboardingModuleParam;
      // Must stay the last constructor step, before any inject method runs. The injectors call
      // get() on both providers, and those are null until this returns.
      initialize(onboardingModuleParam);

    }

    /**
     * Constructor arguments come first. The errors processor and Firebase are set afterwards by
     * injectMethodsListPresenter, so they are not yet available while the presenter's constructor
     * runs.
     */
    private MethodsListPresenter methodsListPresenter() {
      return injectMethodsListPresenter(MethodsListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability())));
    }

    private OnboardingService onboardingService() {
      return OnboardingModule_ProvideOnboardingServiceFactory.provideOnboardingService(onboardingModule, authenticatedApiComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Builds a new Retrofit-backed OnboardingService for every interactor. Two presenters injected
     * from this component therefore hold separate interactors.
     */
    private OnboardingInteractorImpl onboardingInteractorImpl() {
      return new OnboardingInteractorImpl(onboardingService(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.attributionReporter()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * Callers receive whatever the module returns for the concrete impl, not necessarily that impl
     * itself.
     */
    private OnboardingInteractor onboardingInteractor() {
      return OnboardingModule_ProvideOnboardingInteractorFactory.provideOnboardingInteractor(onboardingModule, onboardingInteractorImpl());
    }

    /**
     * Gets its own OnboardingInteractor. State held in one interactor is not seen by the
     * interactor of another screen.
     */
    private PostcardPreviewPresenter postcardPreviewPresenter() {
      return injectPostcardPreviewPresenter(PostcardPreviewPresenter_Factory.newInstance(onboardingInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings())));
    }

    private LocationVerificationPresenter locationVerificationPresenter() {
      // The location client comes from the cached provider, so every LocationVerificationPresenter
      // from this component shares one FusedLocationProviderClient.
      return injectLocationVerificationPresenter(LocationVerificationPresenter_Factory.newInstance(provideFusedLocationProviderClientProvider.get(), onboardingInteractor()));
    }

    private CodePresenter codePresenter() {
      // The Gson instance is requested from gsonModule on each call rather than kept in a field.
      return injectCodePresenter(CodePresenter_Factory.newInstance(onboardingInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), GsonModule_ProvidesGsonFactory.providesGson(authenticatedApiComponentImpl.gsonModule)));
    }

    private BlockActionRequiredPresenter blockActionRequiredPresenter() {
      return injectBlockActionRequiredPresenter(BlockActionRequiredPresenter_Factory.newInstance(authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), onboardingInteractor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.attributionReporter())));
    }

    private CitiesForZipCodeUseCaseImpl citiesForZipCodeUseCaseImpl() {
      // Both the cities and the streets use case read the same registration service provider. Only
      // the surrounding impl is new per call.
      return new CitiesForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private CitiesForZipCodeUseCase citiesForZipCodeUseCase() {
      return OnboardingModule_ProvideCitiesForZipCodeUseCaseFactory.provideCitiesForZipCodeUseCase(onboardingModule, citiesForZipCodeUseCaseImpl());
    }

    private StreetsForZipCodeUseCaseImpl streetsForZipCodeUseCaseImpl() {
      return new StreetsForZipCodeUseCaseImpl(authenticatedApiComponentImpl.provideRegistrationServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private StreetsForZipCodeUseCase streetsForZipCodeUseCase() {
      return OnboardingModule_ProvideStreetsForZipCodeUseCaseFactory.provideStreetsForZipCodeUseCase(onboardingModule, streetsForZipCodeUseCaseImpl());
    }

    private BlockChangeDetailsViewModelFactory blockChangeDetailsViewModelFactory() {
      // This one factory needs seven collaborators. It creates its own onboarding interactor and
      // both zip-code use cases each time it is called.
      return new BlockChangeDetailsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), onboardingInteractor(), authenticatedApiComponentImpl.logoutInteractorImpl(), citiesForZipCodeUseCase(), streetsForZipCodeUseCase());
    }

    private BlockReviewPresenter blockReviewPresenter() {
      return injectBlockReviewPresenter(BlockReviewPresenter_Factory.newInstance(authenticatedApiComponentImpl.providesProfileInteractorProvider.get()));
    }

    private SmsVerificationViewModelFactory smsVerificationViewModelFactory() {
      return new SmsVerificationViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), onboardingInteractor());
    }

    private VerifySmsCodeViewModelFactory verifySmsCodeViewModelFactory() {
      return new VerifySmsCodeViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), onboardingInteractor());
    }

    /**
     * DoubleCheck memoizes the module factory. The first get() creates the client, and later
     * calls, from any thread, return that same object.
     */
    private void initialize(OnboardingModule onboardingModuleParam) {
      this.provideSettingsClientProvider = DoubleCheck.provider(OnboardingModule_ProvideSettingsClientFactory.create(onboardingModuleParam));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(OnboardingModule_ProvideFusedLocationProviderClientFactory.create(onboardingModuleParam));
    }

    @Override
    public void inject(VerificationMethodsActivity activity) {
      injectVerificationMethodsActivity(activity);
    }

    @Override
    public void inject(MethodsListController controller) {
      injectMethodsListController(controller);
    }

    @Override
    public void inject(PostcardPreviewController controller) {
      injectPostcardPreviewController(controller);
    }

    @Override
    public void inject(LocationVerificationController controller) {
      injectLocationVerificationController(controller);
    }

    @Override
    public void inject(UnverifiedFeedActivity activity) {
      injectUnverifiedFeedActivity(activity);
    }

    @Override
    public void inject(OnboardingOptionsActivity activity) {
      injectOnboardingOptionsActivity(activity);
    }

    @Override
    public void inject(CodeActivity activity) {
      injectCodeActivity(activity);
    }

    @Override
    public void inject(BlockActionRequiredActivity activity) {
      injectBlockActionRequiredActivity(activity);
    }

    @Override
    public void inject(BlockChangeDetailsActivity activity) {
      injectBlockChangeDetailsActivity(activity);
    }

    @Override
    public void inject(BlockChangeDetailsController controller) {
      injectBlockChangeDetailsController(controller);
    }

    @Override
    public void inject(BlockReviewActivity activity) {
      injectBlockReviewActivity(activity);
    }

    @Override
    public void inject(BanController controller) {
      injectBanController(controller);
    }

    @Override
    public void inject(SmsVerificationController controller) {
      injectSmsVerificationController(controller);
    }

    @Override
    public void inject(VerifySmsCodeController controller) {
      injectVerifySmsCodeController(controller);
    }

    /**
     * Only the ApiActivity base fields are set. The subclass receives nothing from this component.
     */
    @CanIgnoreReturnValue
    private VerificationMethodsActivity injectVerificationMethodsActivity(
        VerificationMethodsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodsListPresenter injectMethodsListPresenter(MethodsListPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodsListController injectMethodsListController(MethodsListController instance) {
      // Each controller injection creates a fresh presenter. A re-injected controller does not
      // keep its old presenter.
      MethodsListController_MembersInjector.injectPresenter(instance, methodsListPresenter());
      MethodsListController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      MethodsListController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcardPreviewPresenter injectPostcardPreviewPresenter(PostcardPreviewPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PostcardPreviewController injectPostcardPreviewController(
        PostcardPreviewController instance) {
      PostcardPreviewController_MembersInjector.injectPresenter(instance, postcardPreviewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationVerificationPresenter injectLocationVerificationPresenter(
        LocationVerificationPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationVerificationController injectLocationVerificationController(
        LocationVerificationController instance) {
      LocationVerificationController_MembersInjector.injectSettingsClient(instance, provideSettingsClientProvider.get());
      LocationVerificationController_MembersInjector.injectLocationVerificationPresenter(instance, locationVerificationPresenter());
      return instance;
    }

    /**
     * Returns the same instance it was given. Callers that only need the side effect may drop the
     * result.
     */
    @CanIgnoreReturnValue
    private UnverifiedFeedActivity injectUnverifiedFeedActivity(UnverifiedFeedActivity instance) {
      // ApiActivity's fields are set before the subclass's own fields, so the subclass fields can
      // rely on the base ones already being present.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // Each injection asks the parent for the presenter, and the result is stored in the
      // activity.
      UnverifiedFeedActivity_MembersInjector.injectPresenter(instance, authenticatedApiComponentImpl.unverifiedFeedPresenter());
      UnverifiedFeedActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      UnverifiedFeedActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingOptionsActivity injectOnboardingOptionsActivity(
        OnboardingOptionsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // The logout interactor comes from the parent graph, not appComponent, so it has no null
      // check here.
      OnboardingOptionsActivity_MembersInjector.injectInteractor(instance, authenticatedApiComponentImpl.logoutInteractorImpl());
      OnboardingOptionsActivity_MembersInjector.injectWebViewAvailability(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideIsWebViewSupported()));
      return instance;
    }

    /**
     * Only the BasePresenter setters run here. The presenter's constructor dependencies are
     * supplied wherever it is built.
     */
    @CanIgnoreReturnValue
    private CodePresenter injectCodePresenter(CodePresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CodeActivity injectCodeActivity(CodeActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      // codePresenter() is called once per injection, so the activity receives a fresh result of
      // that call each time it is injected.
      CodeActivity_MembersInjector.injectPresenter(instance, codePresenter());
      CodeActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      CodeActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BlockActionRequiredPresenter injectBlockActionRequiredPresenter(
        BlockActionRequiredPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    /**
     * This sets the base fields and the presenter only. Settings and navigator are not injected
     * for this activity.
     */
    @CanIgnoreReturnValue
    private BlockActionRequiredActivity injectBlockActionRequiredActivity(
        BlockActionRequiredActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BlockActionRequiredActivity_MembersInjector.injectPresenter(instance, blockActionRequiredPresenter());
      return instance;
    }

    /**
     * Only the ApiActivity base fields are set. Any other state this activity needs must come from
     * elsewhere.
     */
    @CanIgnoreReturnValue
    private BlockChangeDetailsActivity injectBlockChangeDetailsActivity(
        BlockChangeDetailsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    /**
     * Controllers built on BaseViewModelController receive only a view model factory. The view
     * model is created through it later.
     */
    @CanIgnoreReturnValue
    private BlockChangeDetailsController injectBlockChangeDetailsController(
        BlockChangeDetailsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, blockChangeDetailsViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlockReviewPresenter injectBlockReviewPresenter(BlockReviewPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, authenticatedApiComponentImpl.errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BlockReviewActivity injectBlockReviewActivity(BlockReviewActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      BlockReviewActivity_MembersInjector.injectPresenter(instance, blockReviewPresenter());
      BlockReviewActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    /**
     * BanController needs only settings, and nothing from the parent graph beyond appComponent.
     */
    @CanIgnoreReturnValue
    private BanController injectBanController(BanController instance) {
      BanController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SmsVerificationController injectSmsVerificationController(
        SmsVerificationController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, smsVerificationViewModelFactory());
      return instance;
    }

    /**
     * The view model factory is injected before the navigator. Both are set before inject returns.
     */
    @CanIgnoreReturnValue
    private VerifySmsCodeController injectVerifySmsCodeController(VerifySmsCodeController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, verifySmsCodeViewModelFactory());
      VerifySmsCodeController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }
  }

  /**
   * Builds the search screen's view model factory on every injection. There is no caching in this
   * subcomponent.
   */
  private static final class MultiSearchComponentImpl implements MultiSearchComponent {
    private final MultiSearchComponentImpl multiSearchComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    /**
     * The parent is the only dependency, and it is kept for the subcomponent's lifetime.
     */
    private MultiSearchComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
    }

    /**
     * The tracking reporter is built from the parent's shared trackingModule instance. The post
     * update stream goes through the parent's provider, so any scoping that provider applies is
     * shared with the other subcomponents.
     */
    private MultiSearchViewModelFactory multiSearchViewModelFactory() {
      return new MultiSearchViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.searchInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    /**
     * This is the public entry point. It delegates to the private injector and discards the
     * returned instance.
     */
    @Override
    public void inject(MultiSearchController controller) {
      injectMultiSearchController(controller);
    }

    /**
     * Navigator and Picasso come from appComponent and throw if it returns null.
     */
    @CanIgnoreReturnValue
    private MultiSearchController injectMultiSearchController(MultiSearchController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, multiSearchViewModelFactory());
      MultiSearchController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      MultiSearchController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }
  }

  /**
   * Builds the marketplace feed graph. MarketplaceModule is supplied by the caller, while
   * PoiProfileModule is always created here.
   */
  private static final class MarketplaceComponentImpl implements MarketplaceComponent {
    private final MarketplaceComponentImpl marketplaceComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final MarketplaceModule marketplaceModule;

    private final PoiProfileModule poiProfileModule;

    /**
     * The caller's MarketplaceModule instance is kept as is, so the use case binding depends on
     * that instance.
     */
    private MarketplaceComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        MarketplaceModule marketplaceModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.marketplaceModule = marketplaceModuleParam;
      // This subcomponent owns its own PoiProfileModule. It is not shared with the parent graph.
      this.poiProfileModule = new PoiProfileModule();
    }

    /**
     * Every call creates a new use case around the parent's service provider.
     */
    private GetMarketplaceFeedUseCaseImpl getMarketplaceFeedUseCaseImpl() {
      return new GetMarketplaceFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get());
    }

    /**
     * The module receives the concrete impl and returns it as the GetMarketplaceFeedUseCase
     * interface type.
     */
    private GetMarketplaceFeedUseCase getMarketplaceFeedUseCase() {
      return MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory.provideMarketPlaceFeedUseCase(marketplaceModule, getMarketplaceFeedUseCaseImpl());
    }

    /**
     * A new repository is created on every call. Each view model factory therefore gets its own
     * repository, while the services, cache and settings it wraps come from the parent and
     * appComponent.
     */
    private BusinessRepositoryImpl businessRepositoryImpl() {
      return new BusinessRepositoryImpl(authenticatedApiComponentImpl.providePlaceFeedServiceProvider.get(), authenticatedApiComponentImpl.providePlaceProfileServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * The binding from repository interface to implementation goes through the module owned by
     * this subcomponent.
     */
    private BusinessRepository businessRepository() {
      return PoiProfileModule_ProvideBusinessRepositoryFactory.provideBusinessRepository(poiProfileModule, businessRepositoryImpl());
    }

    /**
     * The chain runs repository, then use case impl, then the module binding. Calling this method
     * also builds a new repository.
     */
    private GetAggregatedBizPostsUseCaseImpl getAggregatedBizPostsUseCaseImpl() {
      return new GetAggregatedBizPostsUseCaseImpl(businessRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private GetAggregatedBizPostsUseCase getAggregatedBizPostsUseCase() {
      return PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory.provideAggregatedBizPostsUseCase(poiProfileModule, getAggregatedBizPostsUseCaseImpl());
    }

    /**
     * Argument order must match MarketplaceFeedViewModelFactory's constructor. The dispatcher is
     * the default dispatcher from the parent's dispatcherModule, not the IO one.
     */
    private MarketplaceFeedViewModelFactory marketplaceFeedViewModelFactory() {
      return new MarketplaceFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), getMarketplaceFeedUseCase(), getAggregatedBizPostsUseCase(), authenticatedApiComponentImpl.adServerUseCase(), authenticatedApiComponentImpl.getPostCategoryUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(authenticatedApiComponentImpl.dispatcherModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.googleAdViewsCache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()), authenticatedApiComponentImpl.provideGetBizPostVisibilityTrackerProvider.get(), authenticatedApiComponentImpl.postInteractor());
    }

    /**
     * This is the only entry point. One call builds one full factory chain.
     */
    @Override
    public void inject(MarketplaceFeedController controller) {
      injectMarketplaceFeedController(controller);
    }

    /**
     * The navigator is set before the view model factory. Both come from this call, with no reuse
     * between controllers.
     */
    @CanIgnoreReturnValue
    private MarketplaceFeedController injectMarketplaceFeedController(
        MarketplaceFeedController instance) {
      MarketplaceFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      MarketplaceFeedController_MembersInjector.injectViewModelFactory(instance, marketplaceFeedViewModelFactory());
      return instance;
    }
  }

  /**
   * This subcomponent creates Updater, HomeFeed and PushNotifications modules itself. MainModule
   * is passed in and used only during initialization.
   *
   * Graph for the main screen. It reaches bindings that live longer than the screen through
   * authenticatedApiComponentImpl and its appComponent, and adds the home feed and push
   * notification bindings that only this screen needs.
   */
  private static final class MainComponentImpl implements MainComponent {

    /**
     * Self reference handed to child components such as dnadc2_PostComponentImpl so they can
     * resolve bindings declared at this level.
     */
    private final MainComponentImpl mainComponentImpl = this;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final UpdaterModule updaterModule;

    /**
     * This field is not final and is read by updaterImpl(). If it has not been assigned yet,
     * updater() throws NullPointerException.
     */
    private Provider<Activity> provideActivityProvider;

    private final HomeFeedModule homeFeedModule;

    private final PushNotificationsModule pushNotificationsModule;

    /**
     * The module fields are assigned before initialize runs. The activity provider therefore
     * exists only after the constructor finishes.
     */
    private MainComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        MainModule mainModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.updaterModule = new UpdaterModule();
      this.homeFeedModule = new HomeFeedModule();
      this.pushNotificationsModule = new PushNotificationsModule();
      // This must be the last step, after the module fields are set.
      initialize(mainModuleParam);
    }

    /**
     * This uses the IO dispatcher, unlike the marketplace factory, which uses the default
     * dispatcher.
     */
    private MainViewModelFactory mainViewModelFactory() {
      return new MainViewModelFactory(authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), authenticatedApiComponentImpl.bindsMoreScreenOnboardingConfigProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(authenticatedApiComponentImpl.dispatcherModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.brazeWrapper()));
    }

    private UpdaterImpl updaterImpl() {
      // The Activity is taken from the provider at the time of each call. Each UpdaterImpl is tied
      // to whichever activity that provider returns.
      return new UpdaterImpl(provideActivityProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.appUpdateManager()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.deviceInfo()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    /**
     * The module receives a new UpdaterImpl on every call and returns it as Updater.
     */
    private Updater updater() {
      return UpdaterModule_ProvidesUpdaterFactory.providesUpdater(updaterModule, updaterImpl());
    }

    private void initialize(final MainModule mainModuleParam) {
      // DoubleCheck wraps the factory so the Activity is created at most once per
      // MainComponentImpl and then cached. Every later get() returns that same instance, even
      // under concurrent access.
      this.provideActivityProvider = DoubleCheck.provider(MainModule_ProvideActivityFactory.create(mainModuleParam));
    }

    /**
     * Builds a new interactor on every call; nothing here caches it. Each view model factory
     * therefore gets its own instance. GroupComponentImpl builds the same object with the same
     * argument list, so a change to this constructor must be made in both places.
     */
    private HomeFeedInteractorImpl homeFeedInteractorImpl() {
      // Every value taken from appComponent goes through checkNotNullFromComponent. A null from
      // the parent component fails here with a NullPointerException that names the component
      // method, not later inside the interactor.
      return new HomeFeedInteractorImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.profileRepositoryImpl(), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    /**
     * The concrete class is passed through the HomeFeedModule provides method, so the module
     * decides what is bound to the HomeFeedInteractor interface.
     */
    private HomeFeedInteractor homeFeedInteractor() {
      return HomeFeedModule_ProvidesHomeFeedInteractorFactory.providesHomeFeedInteractor(homeFeedModule, homeFeedInteractorImpl());
    }

    private PushNotificationUseCaseImpl pushNotificationUseCaseImpl() {
      return new PushNotificationUseCaseImpl(authenticatedApiComponentImpl.providePushNotificationsServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private PushNotificationUseCase pushNotificationUseCase() {
      return PushNotificationsModule_ProvidePushNotificationUseCaseFactory.providePushNotificationUseCase(pushNotificationsModule, pushNotificationUseCaseImpl());
    }

    private AggregateFeedUseCaseImpl aggregateFeedUseCaseImpl() {
      return new AggregateFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    private AggregateFeedUseCase aggregateFeedUseCase() {
      return HomeFeedModule_ProvidesAggregateFeedUseCaseFactory.providesAggregateFeedUseCase(homeFeedModule, aggregateFeedUseCaseImpl());
    }

    private NotifyFordererModalClosedUsecaseImpl notifyFordererModalClosedUsecaseImpl() {
      return new NotifyFordererModalClosedUsecaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private NotifyFordererModalClosedUsecase notifyFordererModalClosedUsecase() {
      return HomeFeedModule_ProvideNotifyFordererModalClosedFactory.provideNotifyFordererModalClosed(homeFeedModule, notifyFordererModalClosedUsecaseImpl());
    }

    /**
     * Assembles the full home feed dependency set each time it is called. Several arguments come
     * from the *Impl() helpers above, so each call also creates new interactor and use-case
     * instances.
     */
    private HomeFeedViewModelFactory homeFeedViewModelFactory() {
      // displayMetricsDensity() is null-checked before floatValue() unboxes it, so a null value
      // surfaces as the component's NullPointerException and not as an anonymous unboxing failure.
      return new HomeFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.adServerUseCase(), homeFeedInteractor(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(authenticatedApiComponentImpl.dispatcherModule), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(authenticatedApiComponentImpl.dispatcherModule), authenticatedApiComponentImpl.logoutInteractorImpl(), pushNotificationUseCase(), aggregateFeedUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), RatingModule_ProvideRatingParamsFactory.provideRatingParams(authenticatedApiComponentImpl.ratingModule), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationHelper()), authenticatedApiComponentImpl.magicTokenGetUseCase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideGoogleServicesAvailability()), notifyFordererModalClosedUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.provideIsWebViewSupported()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.googleAdViewsCache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.displayMetricsDensity()).floatValue(), authenticatedApiComponentImpl.provideGetBizPostVisibilityTrackerProvider.get());
    }

    /**
     * Smaller graph than the home feed factory: it needs only error handling, tracking, profile
     * and remote config bindings.
     */
    private HomeFeedTabsViewModelFactory homeFeedTabsViewModelFactory() {
      return new HomeFeedTabsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.providesProfileInteractorProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    @Override
    public void inject(final MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(final HomeFeedController homeFeedController) {
      injectHomeFeedController(homeFeedController);
    }

    @Override
    public void inject(final HomeFeedTabsController homeFeedTabsController) {
      injectHomeFeedTabsController(homeFeedTabsController);
    }

    /**
     * A new child component is returned on every call. It shares this component and the
     * authenticated component, so bindings held by those two are the same across all post
     * components.
     */
    @Override
    public PostComponent postComponent() {
      return new dnadc2_PostComponentImpl(authenticatedApiComponentImpl, mainComponentImpl);
    }

    /**
     * Returns the instance only so calls can be chained; inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Fields declared in the ApiActivity base class are set before those of MainActivity, so
      // base-class members are available to anything that runs during subclass injection.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      MainActivity_MembersInjector.injectStreamPostActions(instance, authenticatedApiComponentImpl.provideFlowProvider.get());
      MainActivity_MembersInjector.injectNotificationCenterViewModelFactory(instance, authenticatedApiComponentImpl.notificationCenterViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectUpdater(instance, updater());
      MainActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFeedController injectHomeFeedController(HomeFeedController instance) {
      // The view model factory is injected through the BaseViewModelController base class first,
      // then the controller's own fields. A fresh factory is built for every injected controller.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, homeFeedViewModelFactory());
      HomeFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      HomeFeedController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      HomeFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      HomeFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFeedTabsController injectHomeFeedTabsController(HomeFeedTabsController instance) {
      // Same order as the home feed controller: base-class factory first, then navigator and
      // remote config.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, homeFeedTabsViewModelFactory());
      HomeFeedTabsController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      HomeFeedTabsController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }

  /**
   * Graph for the invite neighbours screen, layered on the authenticated component. The supplied
   * InviteModule selects the GetInvitableNeighboursUseCase binding.
   */
  private static final class InviteComponentImpl implements InviteComponent {
    private final InviteModule inviteModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final InviteComponentImpl inviteComponentImpl = this;

    /**
     * Both arguments are stored as given; a null module only fails once a use case is requested
     * through it.
     */
    private InviteComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        InviteModule inviteModuleParam) {
      this.inviteModule = inviteModuleParam;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
    }

    private GetInvitableNeighboursUseCaseImpl getInvitableNeighboursUseCaseImpl() {
      return new GetInvitableNeighboursUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    private GetInvitableNeighboursUseCase getInvitableNeighboursUseCase() {
      return InviteModule_ProvideGetInvitableNeighboursUseCaseFactory.provideGetInvitableNeighboursUseCase(inviteModule, getInvitableNeighboursUseCaseImpl());
    }

    /**
     * Separate from the paginated factory below. The controller receives both, one as its base
     * view model factory and one through its own field.
     */
    private InviteNeighboursViewModelFactory inviteNeighboursViewModelFactory() {
      return new InviteNeighboursViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.neighbourInteractor());
    }

    /**
     * The type argument ties this paginated factory to the invitable-neighbours use case. It also
     * receives the notification bus and post update stream, which the invite view model factory
     * does not.
     */
    private BasePaginatedViewModelFactory<GetInvitableNeighboursUseCase> basePaginatedViewModelFactoryOfGetInvitableNeighboursUseCase(
        ) {
      return new BasePaginatedViewModelFactory<GetInvitableNeighboursUseCase>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), getInvitableNeighboursUseCase());
    }

    @Override
    public void inject(final InviteNeighboursController inviteNeighboursController) {
      injectInviteNeighboursController(inviteNeighboursController);
    }

    @CanIgnoreReturnValue
    private InviteNeighboursController injectInviteNeighboursController(
        InviteNeighboursController instance) {
      // The paginated factory fills the base controller slot. The invite-specific factory is
      // injected last into the controller's own field.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetInvitableNeighboursUseCase());
      InviteNeighboursController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      InviteNeighboursController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      InviteNeighboursController_MembersInjector.injectInviteNeighboursViewModelFactory(instance, inviteNeighboursViewModelFactory());
      return instance;
    }
  }

  // Nested implementations for the groups, forderer and events feed components, which build their
  // view model factories and inject members into their controllers and activities.
  /**
   * Graph for the group screens. It reuses the home feed interactor so that a group feed is loaded
   * through the same code path as the home feed.
   *
   * Wiring for the group screens. The only state is the parent component and the module. Every
   * private builder below constructs new objects on each call, so each injected controller gets
   * its own view model factory and use-case chain. Values taken from the app component go through
   * checkNotNullFromComponent, so a null fails with a NullPointerException during injection rather
   * than later inside the controller.
   */
  private static final class GroupComponentImpl implements GroupComponent {
    private final GroupModule groupModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final GroupComponentImpl groupComponentImpl = this;

    private final HomeFeedModule homeFeedModule;

    private GroupComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        GroupModule groupModuleParam) {
      this.groupModule = groupModuleParam;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      // This component creates its own HomeFeedModule with the no-argument constructor instead of
      // receiving one. Its interactor binding comes from a separate module instance, not the one
      // in MainComponentImpl.
      this.homeFeedModule = new HomeFeedModule();
    }

    private GroupsListViewModelFactory groupsListViewModelFactory() {
      return new GroupsListViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    /**
     * Same arguments as MainComponentImpl.homeFeedInteractorImpl(); both must change together if
     * the HomeFeedInteractorImpl constructor changes.
     */
    private HomeFeedInteractorImpl homeFeedInteractorImpl() {
      return new HomeFeedInteractorImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), UserModule_GetProfileIdFactory.getProfileId(authenticatedApiComponentImpl.userModule), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), authenticatedApiComponentImpl.profileRepositoryImpl(), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
    }

    private HomeFeedInteractor homeFeedInteractor() {
      return HomeFeedModule_ProvidesHomeFeedInteractorFactory.providesHomeFeedInteractor(homeFeedModule, homeFeedInteractorImpl());
    }

    /**
     * GroupFeedUseCaseImpl depends only on the home feed interactor, so each call builds a new
     * interactor as well.
     */
    private GroupFeedUseCaseImpl groupFeedUseCaseImpl() {
      return new GroupFeedUseCaseImpl(homeFeedInteractor());
    }

    private GroupFeedUseCase groupFeedUseCase() {
      return GroupModule_ProvideGroupFeedUseCaseFactory.provideGroupFeedUseCase(groupModule, groupFeedUseCaseImpl());
    }

    private GroupFeedViewModelFactory groupFeedViewModelFactory() {
      // Each group view model factory takes a new groupsInteractor() result and the shared post
      // update stream from the authenticated component.
      return new GroupFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), groupFeedUseCase(), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupDetailViewModelFactory groupDetailViewModelFactory() {
      return new GroupDetailViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private ManageRequestsViewModelFactory manageRequestsViewModelFactory() {
      return new ManageRequestsViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    /**
     * Built before the module is consulted. The module's provide method receives this finished
     * instance, and whatever it returns is what consumers of the interface get.
     */
    private GroupInvitableNeighboursUseCaseImpl groupInvitableNeighboursUseCaseImpl() {
      return new GroupInvitableNeighboursUseCaseImpl(Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), authenticatedApiComponentImpl.groupsInteractor());
    }

    private GroupInvitableNeighboursUseCase groupInvitableNeighboursUseCase() {
      return GroupModule_ProvideGroupInvitableNeighboursUseCaseFactory.provideGroupInvitableNeighboursUseCase(groupModule, groupInvitableNeighboursUseCaseImpl());
    }

    /**
     * Paginated factory typed to the invitable-neighbours use case. Each call builds a new use
     * case and a new impl beneath it.
     */
    private BasePaginatedViewModelFactory<GroupInvitableNeighboursUseCase> basePaginatedViewModelFactoryOfGroupInvitableNeighboursUseCase() {
      // The post-update stream comes from a Provider obtained through get() on each call. Whether
      // repeated calls share one instance depends on that provider, not on this method.
      return new BasePaginatedViewModelFactory<>(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.notificationBus()), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), groupInvitableNeighboursUseCase());
    }

    private GroupInviteViewModelFactory groupInviteViewModelFactory() {
      return new GroupInviteViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor());
    }

    private ManageMembersViewModelFactory manageMembersViewModelFactory() {
      return new ManageMembersViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupMembersViewModelFactory groupMembersViewModelFactory() {
      return new GroupMembersViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    private GroupProfileViewModelFactory groupProfileViewModelFactory() {
      // The Snowplow reporter is obtained from the parent's tracking module on each call. It is
      // the only group factory here that takes a tracking reporter.
      return new GroupProfileViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), authenticatedApiComponentImpl.groupsInteractor(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get());
    }

    @Override
    public void inject(GroupsListController controller) {
      injectGroupsListController(controller);
    }

    @Override
    public void inject(GroupFeedController controller) {
      injectGroupFeedController(controller);
    }

    @Override
    public void inject(GroupDetailController controller) {
      injectGroupDetailController(controller);
    }

    @Override
    public void inject(ManageRequestsController controller) {
      injectManageRequestsController(controller);
    }

    @Override
    public void inject(GroupInviteController controller) {
      injectGroupInviteController(controller);
    }

    @Override
    public void inject(ManageMembersController controller) {
      injectManageMembersController(controller);
    }

    @Override
    public void inject(GroupMembersController controller) {
      injectGroupMembersController(controller);
    }

    @Override
    public void inject(GroupProfileController controller) {
      injectGroupProfileController(controller);
    }

    /**
     * Unlike the other controllers in this component, GroupsListController receives its view model
     * factory through its own injector, not the BaseViewModelController one.
     */
    @CanIgnoreReturnValue
    private GroupsListController injectGroupsListController(GroupsListController instance) {
      GroupsListController_MembersInjector.injectViewModelFactory(instance, groupsListViewModelFactory());
      GroupsListController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupFeedController injectGroupFeedController(GroupFeedController instance) {
      // The base-class field is set first and the subclass fields after it. The same order is used
      // for every controller below that extends BaseViewModelController.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupFeedViewModelFactory());
      GroupFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      GroupFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupDetailController injectGroupDetailController(GroupDetailController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupDetailViewModelFactory());
      GroupDetailController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupDetailController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageRequestsController injectManageRequestsController(
        ManageRequestsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageRequestsViewModelFactory());
      ManageRequestsController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ManageRequestsController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupInviteController injectGroupInviteController(GroupInviteController instance) {
      // GroupInviteController receives two separate factories. The paginated one fills the base
      // viewModelFactory field, and GroupInviteViewModelFactory goes into its own field. Each is
      // built fresh for this injection.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGroupInvitableNeighboursUseCase());
      GroupInviteController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupInviteController_MembersInjector.injectGroupInviteViewModelFactory(instance, groupInviteViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageMembersController injectManageMembersController(
        ManageMembersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageMembersViewModelFactory());
      ManageMembersController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      ManageMembersController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupMembersController injectGroupMembersController(GroupMembersController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupMembersViewModelFactory());
      GroupMembersController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupMembersController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupProfileController injectGroupProfileController(GroupProfileController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, groupProfileViewModelFactory());
      GroupProfileController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      GroupProfileController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  /**
   * Wiring for the Forderer activity and fragments. As in the group component, nothing is cached:
   * every builder call constructs a new chain.
   */
  private static final class FordererComponentImpl implements FordererComponent {
    private final FordererComponentImpl fordererComponentImpl;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final FordererModule fordererModule;

    private FordererComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        FordererModule fordererModule) {
      this.fordererComponentImpl = this;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.fordererModule = fordererModule;
    }

    /**
     * Not memoised. fordererViewModelFactory calls this directly, and
     * verifySubscriptionsUsecaseImpl calls it again, so one view model factory ends up holding two
     * unrelated GetSubscriptionsUsecase chains.
     */
    private GetSubscriptionsUsecase getSubscriptionsUsecase() {
      return FordererModule_ProvideGetSubscriptionsUsecaseFactory.provideGetSubscriptionsUsecase(fordererModule, getSubscriptionsUsecaseImpl());
    }

    private GetSubscriptionsUsecaseImpl getSubscriptionsUsecaseImpl() {
      return new GetSubscriptionsUsecaseImpl(authenticatedApiComponentImpl.provideSubscriptionServiceProvider.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()));
    }

    private VerifySubscriptionsUsecase verifySubscriptionsUsecase() {
      return FordererModule_ProvideVerifySubscriptionsUsecaseFactory.provideVerifySubscriptionsUsecase(fordererModule, verifySubscriptionsUsecaseImpl());
    }

    private VerifySubscriptionsUsecaseImpl verifySubscriptionsUsecaseImpl() {
      // Gson is requested from the parent's Gson module on every call. The subscription service
      // Provider is also asked again here, separately from the nested getSubscriptionsUsecase
      // call.
      return new VerifySubscriptionsUsecaseImpl(authenticatedApiComponentImpl.provideSubscriptionServiceProvider.get(), getSubscriptionsUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), GsonModule_ProvidesGsonFactory.providesGson(authenticatedApiComponentImpl.gsonModule));
    }

    /**
     * Worked count for one call: two GetSubscriptionsUsecaseImpl and one
     * VerifySubscriptionsUsecaseImpl are constructed. provideSubscriptionServiceProvider.get() is
     * invoked three times, and rxSchedulers2 is read and null-checked three times. Adding another
     * use-case argument multiplies this per injection.
     */
    private FordererViewModelFactory fordererViewModelFactory() {
      return new FordererViewModelFactory(getSubscriptionsUsecase(), verifySubscriptionsUsecase(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.billingClientLifecycle()), authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.magicTokenGetUseCase(), authenticatedApiComponentImpl.providesProfileInteractorProvider.get());
    }

    @Override
    public void inject(FordererActivity view) {
      injectFordererActivity(view);
    }

    @Override
    public void inject(FordererFaqFragment fragment) {
      injectFordererFaqFragment(fragment);
    }

    @Override
    public void inject(FordererStatusFragment fragment) {
      injectFordererStatusFragment(fragment);
    }

    @Override
    public void inject(FordererLandingPageFragment fragment) {
      injectFordererLandingPageFragment(fragment);
    }

    @Override
    public void inject(FordererDeeplinkFragment fragment) {
      injectFordererDeeplinkFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FordererActivity injectFordererActivity(FordererActivity instance) {
      // The ApiActivity base fields (firebase, picasso) are set before the Forderer-specific view
      // model factory.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      FordererActivity_MembersInjector.injectViewModelFactory(instance, fordererViewModelFactory());
      return instance;
    }

    /**
     * The fragments in this component receive only app-level dependencies such as settings and
     * firebase. None of them gets a view model factory from here.
     */
    @CanIgnoreReturnValue
    private FordererFaqFragment injectFordererFaqFragment(FordererFaqFragment instance) {
      FordererFaqFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererStatusFragment injectFordererStatusFragment(FordererStatusFragment instance) {
      FordererStatusFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()));
      FordererStatusFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererLandingPageFragment injectFordererLandingPageFragment(
        FordererLandingPageFragment instance) {
      FordererLandingPageFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FordererDeeplinkFragment injectFordererDeeplinkFragment(
        FordererDeeplinkFragment instance) {
      FordererDeeplinkFragment_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      return instance;
    }
  }

  /**
   * Wiring for the events feed controller. It follows the same per-call construction: every
   * injection builds a new use case and view model factory.
   */
  private static final class EventsFeedComponentImpl implements EventsFeedComponent {
    private final EventsFeedComponentImpl eventsFeedComponentImpl;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final EventsFeedModule eventsFeedModule;

    private EventsFeedComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        EventsFeedModule eventsFeedModule) {
      this.eventsFeedComponentImpl = this;
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.eventsFeedModule = eventsFeedModule;
    }

    private GetEventsFeedUseCase getEventsFeedUseCase() {
      return EventsFeedModule_ProvideEventsFeedUseCaseFactory.provideEventsFeedUseCase(eventsFeedModule, getEventsFeedUseCaseImpl());
    }

    /**
     * The seven constructor arguments mix three sources. The service comes from a parent Provider,
     * validReactionsRepository is built by the parent, and the rest are null-checked app-component
     * values. A null from any app-component value aborts the whole injection.
     */
    private GetEventsFeedUseCaseImpl getEventsFeedUseCaseImpl() {
      return new GetEventsFeedUseCaseImpl(authenticatedApiComponentImpl.provideServiceProvider2.get(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.cache()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.rxSchedulers2()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.settings()), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), authenticatedApiComponentImpl.validReactionsRepository(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
    }

    /**
     * Each call creates a new GetEventsFeedUseCaseImpl through getEventsFeedUseCase, a new
     * Snowplow reporter lookup and a new ad server use case from the parent.
     */
    private EventsFeedViewModelFactory eventsFeedViewModelFactory() {
      return new EventsFeedViewModelFactory(authenticatedApiComponentImpl.errorsProcessor(), Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()), TrackingModule_ProvideSnowplowEventsReporterFactory.provideSnowplowEventsReporter(authenticatedApiComponentImpl.trackingModule), getEventsFeedUseCase(), authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider.get(), authenticatedApiComponentImpl.adServerUseCase());
    }

    @Override
    public void inject(EventsFeedController controller) {
      injectEventsFeedController(controller);
    }

    @CanIgnoreReturnValue
    private EventsFeedController injectEventsFeedController(EventsFeedController instance) {
      // The view model factory is set through the base-class injector first. Picasso, navigator
      // and remote config go through the controller's own injector afterwards.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, eventsFeedViewModelFactory());
      EventsFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      EventsFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.navigator()));
      EventsFeedController_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.remoteConfig()));
      return instance;
    }
  }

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

  /**
   * Each setter rejects null right away through Preconditions.checkNotNull. A missing module
   * therefore fails at the call that passed it, not later when the graph is used.
   *
   * Collects the modules and the parent AppComponent before build(). A module that is never set is
   * created by build() with its no-argument constructor. Four inputs have no default and must be
   * supplied: JalvarelServiceModule, UserModule, TrackingModule and AppComponent.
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
   *
   * Builds each dependency for authenticated screens on request. Values read from appComponent are
   * null-checked on every read. Module instances are passed to their static factory methods rather
   * than being called directly.
   *
   * Shared infrastructure comes from appComponent: cache, schedulers, settings, remote config and
   * the Firebase interactor. API services come from the Provider fields. Use cases, interactors
   * and view model factories are assembled by the private methods on each call.
   *
   * Each instance owns its own cached providers. Anything wrapped in DoubleCheck is built at
   * most once per instance, and two component instances never share those objects.
   *
   * Serves the authenticated part of the app. App-wide objects come from appComponent, and every
   * child component created below is handed this same instance, so children resolve shared
   * bindings through it rather than building their own.
   *
   * Builds on an AppComponent. Each inject method sets the fields of an instance created elsewhere
   * and returns that same instance, so callers may chain the call or ignore the result.
   */
  private static final class AuthenticatedApiComponentImpl implements AuthenticatedApiComponent {

    /**
     * Points to this same instance. It is kept as a field so code building providers can pass the
     * component along.
     *
     * Self reference passed to each child component constructor, so all children created from one
     * instance share the same parent.
     */
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl = this;

    /**
     * The provider fields are not final and stay null until initialize assigns them. Any method
     * that calls get() on one must not run before initialize has completed.
     *
     * Both String providers have the same type, so swapping provideClientVersionProvider and
     * provideUserAgentProvider at a call site still compiles. The client version goes to
     * adnuntiusUseCase() and the user agent to PostInteractorImpl.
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
     *
     * The three provideServiceProvider fields hold different types: TrackingService here,
     * JalvarelService in the second and FurlyService in the third. The numeric suffix is the
     * only thing that keeps their names apart.
     */
    private Provider<TrackingService> provideServiceProvider;

    /**
     * Read through get() at each injection. It must be assigned before injectPicturePickerActivity
     * runs, or get() on a null field throws NullPointerException.
     */
    private Provider<MultiImagePicker> multiImagePickerProvider;

    private Provider<PictureAttachInteractor> providesPictureAttachInteractorProvider;

    private Provider<RxSchedulers2> rxSchedulers2Provider;

    private Provider<PostInteractorCommon> providePostInteractorCommonProvider;

    private Provider<ManageReactionsUseCaseImpl> manageReactionsUseCaseImplProvider;

    /**
     * This field is not final, so it is assigned after construction. It must be set before
     * injectNotificationCenterController runs, or the get() call there throws
     * NullPointerException.
     */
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

    /**
     * This and provideClientVersionProvider are both Provider<String>, so passing one where
     * the other is meant still compiles. Only the field name tells them apart.
     */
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

    /**
     * The Provider fields are not final, so they are assigned after construction. Any private
     * method below that calls get() on one of them throws NullPointerException if it runs before
     * that assignment.
     */
    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    /**
     * These fields are set only by initialize and stay null until it runs. A factory given a
     * field before its assignment would keep that null and fail on its first get().
     */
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

    /**
     * This provider supplies the JalvarelService used by the feedback, info, delete-account,
     * magic-token, request-data, own-feed and neighbour objects. Changing what it returns affects
     * all of them at once.
     *
     * These providers must be assigned before any method below runs, because get() on an unset
     * field throws NullPointerException. get() is called once per construction, so whether a
     * service instance is shared depends on how its provider is scoped.
     */
    private Provider<JalvarelService> provideServiceProvider2;

    private Provider<FurlyService> provideServiceProvider3;

    private Provider<ComplaintService> provideComplaintServiceProvider;

    private Provider<TrackingInteractorImpl> trackingInteractorImplProvider;

    private Provider<TrackingInteractor> provideTrackingInteractorProvider;

    private Provider<NeighbourInteractor> provideNeighbourInteractorProvider;

    /**
     * Must be assigned before bizPostVisibilityTracker() is called, for the same
     * NullPointerException reason.
     */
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
     *
     * The parent component supplies shared objects such as Picasso, the navigator, settings and
     * the Firebase interactor. Every value read from it goes through checkNotNullFromComponent. A
     * null from the parent therefore fails with NullPointerException while injecting, instead of
     * leaving a null field behind.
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
      this.bindsMoreScreenOnboardingConfigProvider = DoubleCheck.provider((Provider) moreScreenOnboardingConfigImplProvider);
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
      this.recommendEmbeddedPlaceUseCaseImplProvider = RecommendEmbeddedPlaceUseCaseImpl_Factory.create((javax.inject.Provider) poiRepositoryImplProvider, providePostInteractorCommonProvider, providePostUpdateNotifyUseCaseProvider, rxSchedulers2Provider);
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

    @Override
    public RegisterDeviceInteractor getRegisterDeviceInteractor() {
      // The concrete interactor is built first and then passed through the module's provides
      // method, so the module decides what callers finally receive as RegisterDeviceInteractor.
      return DeviceRegistrationModule_ProvidesRegisterInteractorFactory.providesRegisterInteractor(deviceRegistrationModule, registerDeviceInteractorImpl());
    }

    public DeviceRegistrationPrefs deviceRegistrationPrefs() {
      return DeviceRegistrationModule_ProvideDeviceRegistrationPrefsImplFactory.provideDeviceRegistrationPrefsImpl(deviceRegistrationModule, deviceRegistrationPrefsImpl());
    }

    @Override
    public BizPostVisibilityTracker bizPostVisibilityTracker() {
      return provideGetBizPostVisibilityTrackerProvider.get();
    }

    /**
     * Each inject overload only delegates to a private injectX method that fills the fields and
     * returns the same instance.
     */
    @Override
    public void inject(BanActivity activity) {
      injectBanActivity(activity);
    }

    @Override
    public void inject(PicturePickerActivity activity) {
      injectPicturePickerActivity(activity);
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    @Override
    public void inject(JalvarelInfoMenuController controller) {
      injectJalvarelInfoMenuController(controller);
    }

    @Override
    public void inject(JalvarelPrivacyPolicyActivity activity) {
      injectJalvarelPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(JalvarelTermsActivity activity) {
      injectJalvarelTermsActivity(activity);
    }

    @Override
    public void inject(JalvarelImprintActivity activity) {
      injectJalvarelImprintActivity(activity);
    }

    @Override
    public void inject(TipTeaserProfilePicture picture) {
      injectTipTeaserProfilePicture(picture);
    }

    @Override
    public void inject(AccountController controller) {
      injectAccountController(controller);
    }

    @Override
    public void inject(DeleteAccountReasonController controller) {
      injectDeleteAccountReasonController(controller);
    }

    @Override
    public void inject(RequestDownloadDataActivity activity) {
      injectRequestDownloadDataActivity(activity);
    }

    @Override
    public void inject(UnverifiedBizOrgUserCustomView view) {
      injectUnverifiedBizOrgUserCustomView(view);
    }

    @Override
    public void inject(ClaimBusinessInfoActivity activity) {
      injectClaimBusinessInfoActivity(activity);
    }

    @Override
    public void inject(BookmarksTabController controller) {
      injectBookmarksTabController(controller);
    }

    @Override
    public void inject(BookmarksMainController controller) {
      injectBookmarksMainController(controller);
    }

    @Override
    public void inject(CoreBlockActivity activity) {
      injectCoreBlockActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordEmailEntryActivity activity) {
      injectForgotPasswordEmailEntryActivity(activity);
    }

    @Override
    public void inject(SelectPostCategoryController controller) {
      injectSelectPostCategoryController(controller);
    }

    @Override
    public void inject(OwnFeedController controller) {
      injectOwnFeedController(controller);
    }

    @Override
    public void inject(OwnFeedMainController controller) {
      injectOwnFeedMainController(controller);
    }

    @Override
    public void inject(ProfileController controller) {
      injectProfileController(controller);
    }

    @Override
    public void inject(HoodNeighboursController controller) {
      injectHoodNeighboursController(controller);
    }

    @Override
    public void inject(ReactionsMainController controller) {
      injectReactionsMainController(controller);
    }

    @Override
    public void inject(ReactionSpecificController controller) {
      injectReactionSpecificController(controller);
    }

    @Override
    public void inject(LoadAndRedirectActivity activity) {
      injectLoadAndRedirectActivity(activity);
    }

    @Override
    public void inject(EmailVerificationController controller) {
      injectEmailVerificationController(controller);
    }

    @Override
    public void inject(ManageTagsController controller) {
      injectManageTagsController(controller);
    }

    @Override
    public void inject(ProfileMenuController controller) {
      injectProfileMenuController(controller);
    }

    @Override
    public void inject(NotificationCenterController controller) {
      injectNotificationCenterController(controller);
    }

    @Override
    public void inject(ComplaintActivity activity) {
      injectComplaintActivity(activity);
    }

    @Override
    public void inject(InvitationsActivity activity) {
      injectInvitationsActivity(activity);
    }

    @Override
    public void inject(GroupCreateEditActivity activity) {
      injectGroupCreateEditActivity(activity);
    }

    @Override
    public void inject(HomeControllerNew hcn) {
      injectHomeControllerNew(hcn);
    }

    @Override
    public Picasso getPicasso() {
      // checkNotNullFromComponent throws NullPointerException when the app component returns null.
      // A missing parent binding therefore fails here, at the point of lookup, instead of later at
      // first use.
      return Preconditions.checkNotNullFromComponent(appComponent.picasso());
    }

    @Override
    public Navigator getNavigator() {
      return Preconditions.checkNotNullFromComponent(appComponent.navigator());
    }

    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
      // A null module fails at once with NullPointerException, before any child component is
      // built. The same check guards every factory below that takes a module.
      Preconditions.checkNotNull(module);
      return new ActivityComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ControllerHostComponent controllerHostComponent(ControllerHostModule module) {
      Preconditions.checkNotNull(module);
      return new ControllerHostComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MainComponent mainComponent(MainModule module) {
      Preconditions.checkNotNull(module);
      return new MainComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PostDetailComponent postDetailComponent(PostActivityModule module) {
      Preconditions.checkNotNull(module);
      return new PostDetailComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public GroupComponent groupComponent(GroupModule module) {
      Preconditions.checkNotNull(module);
      return new GroupComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PublishComponent publishComponent(PublishModule module) {
      Preconditions.checkNotNull(module);
      return new PublishComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ConversationComponent conversationComponent(PrivateConversationModule module) {
      Preconditions.checkNotNull(module);
      return new ConversationComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public SearchComponent searchComponent(SearchModule module) {
      Preconditions.checkNotNull(module);
      return new SearchComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MultiSearchComponent multiSearchComponent() {
      // This child component needs no module, so there is no argument to check.
      return new MultiSearchComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public OnboardingComponent onboardingComponent(OnboardingModule module) {
      Preconditions.checkNotNull(module);
      return new OnboardingComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EditInfoComponent editInfoComponent(EditInfoModule module) {
      Preconditions.checkNotNull(module);
      return new EditInfoComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public InviteComponent inviteComponent(InviteModule module) {
      Preconditions.checkNotNull(module);
      return new InviteComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PartnerEditComponent partnerEditComponent() {
      // Also module-free, like multiSearchComponent.
      return new PartnerEditComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public PartnerSearchComponent partnerSearchComponent(PartnerSearchModule module) {
      Preconditions.checkNotNull(module);
      return new PartnerSearchComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ContentCreatorComponent publishContentComponent(PublishContentModule module) {
      Preconditions.checkNotNull(module);
      return new ContentCreatorComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ProfilePictureComponent profilePictureUploadComponent(ProfilePictureModule module) {
      Preconditions.checkNotNull(module);
      return new ProfilePictureComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public MarketplaceComponent marketplaceComponent(MarketplaceModule module) {
      Preconditions.checkNotNull(module);
      return new MarketplaceComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public CreateThanksComponent createThanksComponent(CreateThanksModule module) {
      Preconditions.checkNotNull(module);
      return new CreateThanksComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EventsFeedComponent eventsFeedComponent(EventsFeedModule module) {
      Preconditions.checkNotNull(module);
      return new EventsFeedComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public EventsCalendarComponent eventsCalendarComponent(EventsCalendarModule module) {
      Preconditions.checkNotNull(module);
      return new EventsCalendarComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PmListComponent privateConversationsComponent(PmListModule module) {
      Preconditions.checkNotNull(module);
      return new PmListComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public ThemedFeedComponent themedFeedComponent(ThemedFeedModule module) {
      Preconditions.checkNotNull(module);
      return new ThemedFeedComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public FordererComponent fordererComponent(FordererModule module) {
      Preconditions.checkNotNull(module);
      return new FordererComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public PrivacySettingsComponent privacySettingsComponent(PrivacySettingsModule module) {
      Preconditions.checkNotNull(module);
      return new PrivacySettingsComponentImpl(authenticatedApiComponentImpl, module);
    }

    @Override
    public SettingsComponent settingsComponent() {
      // Also module-free; only the parent reference is passed.
      return new SettingsComponentImpl(authenticatedApiComponentImpl);
    }

    @Override
    public PlacesComponent placesComponent(PoiModule module) {
      Preconditions.checkNotNull(module);
      return new PlacesComponentImpl(authenticatedApiComponentImpl, module);
    }

    @CanIgnoreReturnValue
    private BanPresenter injectBanPresenter(BanPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      // A null Firebase interactor from the app component throws here, so the presenter never
      // receives a null field.
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    /**
     * The ApiActivity base fields, Firebase and Picasso, are set first, then the BanActivity
     * fields. Every activity injector in this class follows that same base-then-subclass order.
     */
    @CanIgnoreReturnValue
    private BanActivity injectBanActivity(BanActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The presenter is built and injected by banPresenter() before it is assigned, so
      // BanActivity receives a presenter whose base fields are already set.
      BanActivity_MembersInjector.injectPresenter(instance, banPresenter());
      BanActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PicturePickerActivity injectPicturePickerActivity(PicturePickerActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Two picker sources come from the app component: a single-image observable and the legacy
      // multi-image observable. The newer MultiImagePicker comes from this component's own
      // provider instead.
      PicturePickerActivity_MembersInjector.injectSingleImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(appComponent.singleImagePickerObservable()));
      PicturePickerActivity_MembersInjector.injectLegacyMultiImagePickerObservable(instance, Preconditions.checkNotNullFromComponent(appComponent.multiImagePickerObservable()));
      PicturePickerActivity_MembersInjector.injectMultiImagePicker(instance, multiImagePickerProvider.get());
      return instance;
    }

    /**
     * AccountActivity only receives the shared ApiActivity fields; nothing specific to its
     * subclass is injected here.
     */
    @CanIgnoreReturnValue
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    /**
     * Same base-presenter wiring as injectBanPresenter: the errors processor first, then Firebase.
     */
    @CanIgnoreReturnValue
    private ContactPresenter injectContactPresenter(ContactPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactActivity injectContactActivity(ContactActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Assigned only after the base activity fields are set, so the presenter is in place once
      // injection returns.
      ContactActivity_MembersInjector.injectPresenter(instance, contactPresenter());
      return instance;
    }

    /**
     * This is a controller, not an ApiActivity, so only its own injector is used and Picasso is
     * never set on it.
     */
    @CanIgnoreReturnValue
    private JalvarelInfoMenuController injectJalvarelInfoMenuController(
        JalvarelInfoMenuController instance) {
      JalvarelInfoMenuController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      // The web view support value comes from the app component; a null value throws instead of
      // being injected.
      JalvarelInfoMenuController_MembersInjector.injectWebViewAvailability(instance, Preconditions.checkNotNullFromComponent(appComponent.provideIsWebViewSupported()));
      return instance;
    }

    /**
     * Shared by the privacy policy, terms and imprint activities. Each of them obtains its
     * presenter through jalvarelInfoPresenter().
     */
    @CanIgnoreReturnValue
    private JalvarelInfoPresenter injectJalvarelInfoPresenter(JalvarelInfoPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelPrivacyPolicyActivity injectJalvarelPrivacyPolicyActivity(
        JalvarelPrivacyPolicyActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The privacy policy activity sets its presenter through its own injector, while Terms and
      // Imprint below use the BaseInfoHtmlActivity injector.
      JalvarelPrivacyPolicyActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelTermsActivity injectJalvarelTermsActivity(JalvarelTermsActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // Presenter set through the BaseInfoHtmlActivity injector, the same path as
      // JalvarelImprintActivity uses.
      BaseInfoHtmlActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalvarelImprintActivity injectJalvarelImprintActivity(JalvarelImprintActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      BaseInfoHtmlActivity_MembersInjector.injectPresenter(instance, jalvarelInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnverifiedFeedPresenter injectUnverifiedFeedPresenter(UnverifiedFeedPresenter instance) {
      // These two lines set the members declared on BasePresenter. All six presenters in this
      // class repeat the same two steps, so a new BasePresenter member has to be added to each of
      // them.
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TipTeaserProfilePicturePresenter injectTipTeaserProfilePicturePresenter(
        TipTeaserProfilePicturePresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TipTeaserProfilePicture injectTipTeaserProfilePicture(TipTeaserProfilePicture instance) {
      // The presenter comes back from tipTeaserProfilePicturePresenter() before the view receives
      // it.
      TipTeaserProfilePicture_MembersInjector.injectPresenter(instance, tipTeaserProfilePicturePresenter());
      TipTeaserProfilePicture_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountController injectAccountController(AccountController instance) {
      // Members of the superclass BaseViewModelController are set before those declared on
      // AccountController, following the class hierarchy from the base down.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, accountViewModelFactory());
      AccountController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      AccountController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountReasonPresenter injectDeleteAccountReasonPresenter(
        DeleteAccountReasonPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountReasonController injectDeleteAccountReasonController(
        DeleteAccountReasonController instance) {
      DeleteAccountReasonController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      // The presenter is obtained from deleteAccountReasonPresenter() before the controller stores
      // it.
      DeleteAccountReasonController_MembersInjector.injectPresenter(instance, deleteAccountReasonPresenter());
      DeleteAccountReasonController_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      DeleteAccountReasonController_MembersInjector.injectMagicTokenGetUseCase(instance, magicTokenGetUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestDownloadDataActivity injectRequestDownloadDataActivity(
        RequestDownloadDataActivity instance) {
      // Members of the ApiActivity superclass come first. The activities here that skip these two
      // lines (ClaimBusinessInfoActivity, ComplaintActivity, InvitationsActivity,
      // GroupCreateEditActivity) get no Firebase interactor or Picasso from this component.
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      RequestDownloadDataActivity_MembersInjector.injectViewModelFactory(instance, requestDataViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnverifiedBizOrgUserPresenter injectUnverifiedBizOrgUserPresenter(
        UnverifiedBizOrgUserPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UnverifiedBizOrgUserCustomView injectUnverifiedBizOrgUserCustomView(
        UnverifiedBizOrgUserCustomView instance) {
      UnverifiedBizOrgUserCustomView_MembersInjector.injectPresenter(instance, unverifiedBizOrgUserPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClaimBusinessInfoPresenter injectClaimBusinessInfoPresenter(
        ClaimBusinessInfoPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ClaimBusinessInfoActivity injectClaimBusinessInfoActivity(
        ClaimBusinessInfoActivity instance) {
      // Only the presenter is set. No ApiActivity members are injected for this activity here.
      ClaimBusinessInfoActivity_MembersInjector.injectPresenter(instance, claimBusinessInfoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarksTabController injectBookmarksTabController(BookmarksTabController instance) {
      // BookmarksMainController below takes its factory from the same bookmarksViewModelFactory()
      // method. Only this tab controller also receives Picasso.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, bookmarksViewModelFactory());
      BookmarksTabController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BookmarksMainController injectBookmarksMainController(BookmarksMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, bookmarksViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SoftBlockPresenter injectSoftBlockPresenter(SoftBlockPresenter instance) {
      BasePresenter_MembersInjector.injectSetErrorsProcessor(instance, errorsProcessor());
      BasePresenter_MembersInjector.injectSetFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CoreBlockActivity injectCoreBlockActivity(CoreBlockActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      // The presenter comes from softBlockPresenter(), which is obtained before it is stored.
      // Settings are set after the presenter.
      CoreBlockActivity_MembersInjector.injectPresenter(instance, softBlockPresenter());
      CoreBlockActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ForgotPasswordEmailEntryActivity injectForgotPasswordEmailEntryActivity(
        ForgotPasswordEmailEntryActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      ForgotPasswordEmailEntryActivity_MembersInjector.injectViewModelFactory(instance, forgotPasswordEmailEntryViewModelFactory());
      ForgotPasswordEmailEntryActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPostCategoryController injectSelectPostCategoryController(
        SelectPostCategoryController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, postCategoryViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private OwnFeedController injectOwnFeedController(OwnFeedController instance) {
      // OwnFeedMainController below uses the same ownFeedViewModelFactory() method, but it gets
      // neither Picasso nor the navigator.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, ownFeedViewModelFactory());
      OwnFeedController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      OwnFeedController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OwnFeedMainController injectOwnFeedMainController(OwnFeedMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, ownFeedViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileController injectProfileController(ProfileController instance) {
      // ProfileController receives no BaseViewModelController injection here. Its view-model
      // factory is set through its own injector, last.
      ProfileController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      ProfileController_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      ProfileController_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      ProfileController_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private HoodNeighboursController injectHoodNeighboursController(HoodNeighboursController instance) {
      // This is the generic paginated view-model factory, parameterised by
      // GetNeighboursListUseCase. ReactionSpecificController uses the same factory type with
      // GetReactionsUseCase.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetNeighboursListUseCase());
      HoodNeighboursController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionsMainController injectReactionsMainController(ReactionsMainController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, mainReactionViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReactionSpecificController injectReactionSpecificController(
        ReactionSpecificController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, basePaginatedViewModelFactoryOfGetReactionsUseCase());
      ReactionSpecificController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadAndRedirectActivity injectLoadAndRedirectActivity(LoadAndRedirectActivity instance) {
      // The SplashActivity superclass member is set first, then the use case declared on
      // LoadAndRedirectActivity.
      SplashActivity_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      LoadAndRedirectActivity_MembersInjector.injectLoadStartResultUseCase(instance, loadStartResultUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailVerificationController injectEmailVerificationController(
        EmailVerificationController instance) {
      // Base member first. Firebase and settings follow as members of EmailVerificationController
      // itself.
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, emailVerificationViewModelFactory());
      EmailVerificationController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      EmailVerificationController_MembersInjector.injectSettingsStorage(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageTagsController injectManageTagsController(ManageTagsController instance) {
      BaseViewModelController_MembersInjector.injectViewModelFactory(instance, manageTagsViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileMenuController injectProfileMenuController(ProfileMenuController instance) {
      // Only the more-screen factory is set. ProfileMenuController gets no BaseViewModelController
      // injection from this method.
      ProfileMenuController_MembersInjector.injectMoreScreenViewModelFactory(instance, moreScreenViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationCenterController injectNotificationCenterController(
        NotificationCenterController instance) {
      // This is the only injection that reads through a stored Provider; every other factory comes
      // from a direct method call. How often a new factory is produced depends on how that
      // Provider was built.
      NotificationCenterController_MembersInjector.injectNotificationCenterViewModelFactory(instance, notificationCenterViewModelFactoryProvider.get());
      NotificationCenterController_MembersInjector.injectVotePoisViewModelFactory(instance, votePoisViewModelFactory());
      NotificationCenterController_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      NotificationCenterController_MembersInjector.injectFirebase(instance, Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ComplaintActivity injectComplaintActivity(ComplaintActivity instance) {
      ComplaintActivity_MembersInjector.injectViewModelFactory(instance, complaintViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private InvitationsActivity injectInvitationsActivity(InvitationsActivity instance) {
      InvitationsActivity_MembersInjector.injectViewModelFactory(instance, invitationsViewModelFactory());
      InvitationsActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.settings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GroupCreateEditActivity injectGroupCreateEditActivity(GroupCreateEditActivity instance) {
      GroupCreateEditActivity_MembersInjector.injectViewModelFactory(instance, createEditGroupViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeControllerNew injectHomeControllerNew(HomeControllerNew instance) {
      // A new HomeViewModelNewFactory is created on every injection, so two HomeControllerNew
      // instances never share a factory object.
      HomeControllerNew_MembersInjector.injectHomeViewModelFactory(instance, new HomeViewModelNewFactory());
      return instance;
    }

    /**
     * Wraps appComponent.tokenProvider() as a Provider. get() asks the parent on every call and
     * caches nothing, so whether the same TokenProvider is returned depends entirely on
     * AppComponent.
     */
    private static final class TokenProviderProvider implements Provider<TokenProvider> {
      private final AppComponent appComponent;

      TokenProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TokenProvider get() {
        // Throws NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.tokenProvider());
      }
    }

    /**
     * Same pattern for settings: each get() reads appComponent.settings() again, checks it for
     * null and keeps no copy.
     */
    private static final class SettingsProvider implements Provider<SettingsStorage> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SettingsStorage get() {
        return Preconditions.checkNotNullFromComponent(appComponent.settings());
      }
    }

    /**
     * Each get() reads the schedulers from the parent again, with no caching in this class.
     */
    private static final class RxSchedulers2Provider implements Provider<RxSchedulers2> {
      private final AppComponent appComponent;

      RxSchedulers2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxSchedulers2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers2());
      }
    }

    /**
     * Each get() fetches the remote configuration object from the parent again. Nothing is stored
     * in this wrapper.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppComponent appComponent;

      RemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.remoteConfig());
      }
    }

    /**
     * Wraps provideGoogleServicesAvailability() from the parent. A null result fails with
     * NullPointerException rather than being handed on.
     */
    private static final class ProvideGoogleServicesAvailabilityProvider implements Provider<GoogleServicesAvailability> {
      private final AppComponent appComponent;

      ProvideGoogleServicesAvailabilityProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GoogleServicesAvailability get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideGoogleServicesAvailability());
      }
    }

    /**
     * This Provider form of the Firebase interactor serves consumers that take a Provider. The
     * inject methods above call appComponent.firebaseInteractor() directly instead.
     */
    private static final class FirebaseInteractorProvider implements Provider<FirebaseInteractor> {
      private final AppComponent appComponent;

      FirebaseInteractorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.firebaseInteractor());
      }
    }

    /**
     * DisplayMetrics is read from the parent on every get(). Any caching happens in AppComponent,
     * not here.
     */
    private static final class DisplayMetricsProvider implements Provider<DisplayMetrics> {
      private final AppComponent appComponent;

      DisplayMetricsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DisplayMetrics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.displayMetrics());
      }
    }

    // Providers that hand out bindings exposed by the app-level component.
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class ConsentSettingsProvider implements Provider<ConsentSettings> {
      private final AppComponent appComponent;

      ConsentSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConsentSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.consentSettings());
      }
    }

    private static final class ConnectivityCheckerProvider
        implements Provider<ConnectivityChecker> {
      private final AppComponent appComponent;

      ConnectivityCheckerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConnectivityChecker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker());
      }
    }

    private static final class CacheProvider implements Provider<Cache> {
      private final AppComponent appComponent;

      CacheProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Cache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.cache());
      }
    }

    private static final class BrazeWrapperProvider implements Provider<BrazeWrapper> {
      private final AppComponent appComponent;

      BrazeWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BrazeWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.brazeWrapper());
      }
    }

    private static final class AppsFlyerProvider implements Provider<AppsFlyer> {
      private final AppComponent appComponent;

      AppsFlyerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppsFlyer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appsFlyer());
      }
    }
  }

  /**
   * Scoped to one activity injection graph. A new ActivityComponentImpl yields a new presenter.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;
    private final ActivityComponentImpl activityComponentImpl = this;
    private Provider<NeighbourListPresenter> neighbourListPresenterProvider;

    private ActivityComponentImpl(
        AuthenticatedApiComponentImpl authenticatedApiComponentImpl,
        ActivityModule activityModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImpl;
      this.activityModule = activityModuleParam;
      // Must run after both fields are set, because initialize reads authenticatedApiComponentImpl
      // to wire the presenter factory.
      initialize(activityModuleParam);

    }

    /**
     * Builds a new listener on each call, but it always wraps the component's single presenter.
     */
    private ViewHolderActionListener<NeighbourValue> viewHolderActionListenerOfNeighbourValue() {
      return ActivityModule_ProvideHoodNeighboursViewHolderListenerFactory
          .provideHoodNeighboursViewHolderListener(activityModule, neighbourListPresenterProvider.get());
    }

    /**
     * Returns a new adapter on every call. Only the presenter behind its listener is shared.
     */
    private NeighbourMessageListAdapter neighbourMessageListAdapter() {
      return new NeighbourMessageListAdapter(
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()),
          viewHolderActionListenerOfNeighbourValue());
    }

    private void initialize(final ActivityModule activityModuleParam) {
      // DoubleCheck memoizes the presenter for the life of this component, so the activity's
      // presenter field and the adapter's listener share one instance. Without it, each get()
      // would build a separate presenter.
      this.neighbourListPresenterProvider =
          DoubleCheck.provider(
              NeighbourListPresenter_Factory.create(
                  authenticatedApiComponentImpl.provideNeighbourInteractorProvider,
                  authenticatedApiComponentImpl.providePostUpdateStreamUseCaseProvider,
                  authenticatedApiComponentImpl.providesErrorsProcessorProvider,
                  authenticatedApiComponentImpl.firebaseInteractorProvider));
    }

    /**
     * Callers may use the activity's presenter and adapter fields only after this returns.
     */
    @Override
    public void inject(SimpleNeighbourListActivity activity) {
      injectSimpleNeighbourListActivity(activity);
    }

    /**
     * Fields declared on the ApiActivity base are filled before those on
     * SimpleNeighbourListActivity. The presenter is created on its first get() here, if not
     * already created, and then reused by the adapter.
     */
    @CanIgnoreReturnValue
    private SimpleNeighbourListActivity injectSimpleNeighbourListActivity(
        SimpleNeighbourListActivity instance) {
      ApiActivity_MembersInjector.injectFirebase(
          instance,
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.firebaseInteractor()));
      ApiActivity_MembersInjector.injectPicasso(
          instance,
          Preconditions.checkNotNullFromComponent(authenticatedApiComponentImpl.appComponent.picasso()));
      SimpleNeighbourListActivity_MembersInjector.injectPresenter(
          instance, neighbourListPresenterProvider.get());
      SimpleNeighbourListActivity_MembersInjector.injectAdapter(
          instance, neighbourMessageListAdapter());
      return instance;
    }
  }
}
