package de.jalvarel.app.di.components;

import dagger.internal.Preconditions;
import de.jalvarel.app.business.place.EventPoiUseCase;
import de.jalvarel.app.business.place.EventPoiUseCaseImpl;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCaseImpl;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase;
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCaseImpl;
import de.jalvarel.app.business.place.GetBusinessListUseCaseImpl;
import de.jalvarel.app.business.place.GetOrganizationListUseCase;
import de.jalvarel.app.business.place.GetOrganizationListUseCaseImpl;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase;
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCaseImpl;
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
import de.jalvarel.app.business.profile.GetProfileAddressLocation;
import de.jalvarel.app.business.profile.GetProfileAddressLocationImpl;
import de.jalvarel.app.business.repository.OrganizationRepository;
import de.jalvarel.app.business.repository.OrganizationRepositoryImpl;
import de.jalvarel.app.di.modules.PoiModule;
import de.jalvarel.app.di.modules.PoiModule_ProvideBusinessDirectoryCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideEventPoiUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGeocoderFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetOrgUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetProfileAddressCoordinatesFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetSpecialPlaceUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookThanksUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideGuestBookUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideMapGestureDelegateFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideMutePlaceUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvidePlaceRecommendUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideProfileImagesUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideOrganizationRepositoryFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvidePlaceFeedUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvidePlaceProfileGetUseCaseFactory;
import de.jalvarel.app.di.modules.UserModule_GetProfileIdFactory;
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedViewModelFactory;
import de.jalvarel.app.ui.location.MapGestureDelegate;
import de.jalvarel.app.ui.location.MapGestureDelegateImpl;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceViewModelFactory;
import de.jalvarel.app.ui.poi.create.location.PoiLocationViewModelFactory;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryViewModelFactory;
import de.jalvarel.app.ui.poi.feed.PoiFeedViewModelFactory;
import de.jalvarel.app.ui.poi.guestbook.GuestbookViewModelFactory;
import de.jalvarel.app.ui.poi.info.PoiInfoViewModelFactory;
import de.jalvarel.app.ui.poi.info.PoiStartPageViewModelFactory;
import de.jalvarel.app.ui.poi.profile.PoiProfileViewModelFactory;
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory;

/**
 * Holds the component implementations that wire the authenticated API graph.
 */
public final class DaggerAuthenticatedApiComponent {

  /**
   * Every factory method in this class builds a new object graph on each call, because no result
   * is kept in a field. Two view model factories that both need a PoiFeedUseCase therefore get
   * separate instances, and so do the repositories beneath them. Sharing one instance between
   * screens would need a stored field or a scoped provider here.
   */
  private static final class PlacesComponentImpl implements PlacesComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private final PoiModule poiModule;

    private final PoiProfileModule poiProfileModule;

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
  }
}
