package de.jalvarel.app.di.components;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.place.GetBusinessListUseCase;
import de.jalvarel.app.di.modules.PartnerSearchModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule;
import de.jalvarel.app.di.modules.PictureUploadDelegateModule_ProvideUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PoiModule;
import de.jalvarel.app.di.modules.PoiModule_ProvideGetBusinessListUseCaseFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvidePictureUploadsDelegateFactory;
import de.jalvarel.app.di.modules.PoiModule_ProvideUploadsPresenterFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController_MembersInjector;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController;
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter;
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter_MembersInjector;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl_Factory;
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader;
import de.jalvarel.app.ui.poi.create.PoiCreateController;
import de.jalvarel.app.ui.poi.create.PoiCreateController_MembersInjector;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController;
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController_MembersInjector;
import de.jalvarel.app.ui.poi.create.location.PoiLocationController;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController;
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController_MembersInjector;
import de.jalvarel.app.ui.poi.feed.PoiFeedController;
import de.jalvarel.app.ui.poi.feed.PoiFeedController_MembersInjector;
import de.jalvarel.app.ui.poi.guestbook.GuestbookController;
import de.jalvarel.app.ui.poi.guestbook.GuestbookController_MembersInjector;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController;
import de.jalvarel.app.ui.poi.guestbook.contentcreator.GuestBookEntryCreatorController_MembersInjector;
import de.jalvarel.app.ui.poi.info.PoiInfoController;
import de.jalvarel.app.ui.poi.info.PoiInfoController_MembersInjector;
import de.jalvarel.app.ui.poi.info.PoiStartPageController;
import de.jalvarel.app.ui.poi.info.PoiStartPageController_MembersInjector;
import de.jalvarel.app.ui.poi.list.OrganizationListController;
import de.jalvarel.app.ui.poi.list.OrganizationListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController;
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.business.BusinessListController;
import de.jalvarel.app.ui.poi.list.business.BusinessListController_MembersInjector;
import de.jalvarel.app.ui.poi.list.business.BusinessListViewModelFactory;
import de.jalvarel.app.ui.poi.profile.PoiProfileController;
import de.jalvarel.app.ui.poi.profile.PoiProfileController_MembersInjector;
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
import de.jalvarel.app.ui.publish.event.EventPoiController;
import de.jalvarel.app.ui.publish.event.EventPoiController_MembersInjector;

public final class DaggerAuthenticatedApiComponent {
  /**
   * Child component of AuthenticatedApiComponentImpl. It takes bindings from the parent's
   * providers and from the parent's appComponent. Cached providers below live as long as this
   * instance, so a new PlacesComponentImpl starts with new cached objects.
   */
  private static final class PlacesComponentImpl implements PlacesComponent {
    private final PoiModule poiModule;

    private final PictureUploadDelegateModule pictureUploadDelegateModule;

    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

    private Provider<PoiSearchViewModelFactory> poiSearchViewModelFactoryProvider;

    private Provider<MultiPictureUploader> providePictureUploadsDelegateProvider;

    private Provider<AttachMultiplePicturesClickActions> provideUploadsPresenterProvider;

    private Provider<MultiPictureUploaderImpl> multiPictureUploaderImplProvider;

    private Provider<SinglePictureUploader<AttachmentsListView>> provideUploadsDelegateProvider;

    private Provider<RecommendationsListViewModelFactory> recommendationsListViewModelFactoryProvider;

    /**
     * Both modules are stored as given, with no null check here. A null module only fails when a
     * factory first uses it.
     */
    private PlacesComponentImpl(PoiModule poiModuleParam,
        PictureUploadDelegateModule pictureUploadDelegateModuleParam,
        AuthenticatedApiComponentImpl authenticatedApiComponentImplParam) {
      this.poiModule = poiModuleParam;
      this.pictureUploadDelegateModule = pictureUploadDelegateModuleParam;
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
   * Child component that holds only its module and parent. It does no provider setup in its
   * constructor.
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
     */
    private PartnerSearchComponentImpl(AuthenticatedApiComponentImpl authenticatedApiComponentImplParam,
        PartnerSearchModule partnerSearchModuleParam) {
      this.authenticatedApiComponentImpl = authenticatedApiComponentImplParam;
      this.partnerSearchModule = partnerSearchModuleParam;
    }
  }
}
