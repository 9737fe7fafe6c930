package de.jalvarel.app.di.components;

import android.app.Activity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase;
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCaseImpl;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase;
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCaseImpl;
import de.jalvarel.app.business.repository.BusinessRepository;
import de.jalvarel.app.business.repository.BusinessRepositoryImpl;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesDefaultDispatcherFactory;
import de.jalvarel.app.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import de.jalvarel.app.di.modules.HomeFeedModule;
import de.jalvarel.app.di.modules.MainModule;
import de.jalvarel.app.di.modules.MarketplaceModule;
import de.jalvarel.app.di.modules.MarketplaceModule_ProvideMarketPlaceFeedUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideAggregatedBizPostsUseCaseFactory;
import de.jalvarel.app.di.modules.PoiProfileModule_ProvideBusinessRepositoryFactory;
import de.jalvarel.app.di.modules.PushNotificationsModule;
import de.jalvarel.app.di.modules.TrackingModule_ProvideSnowplowEventsReporterFactory;
import de.jalvarel.app.di.modules.UpdaterModule;
import de.jalvarel.app.di.modules.UpdaterModule_ProvidesUpdaterFactory;
import de.jalvarel.app.ui.base.ApiActivity_MembersInjector;
import de.jalvarel.app.ui.base.BasePresenter_MembersInjector;
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController_MembersInjector;
import de.jalvarel.app.ui.block.BanController;
import de.jalvarel.app.ui.block.BanController_MembersInjector;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity;
import de.jalvarel.app.ui.block.BlockActionRequiredActivity_MembersInjector;
import de.jalvarel.app.ui.block.BlockActionRequiredPresenter;
import de.jalvarel.app.ui.block.BlockReviewActivity;
import de.jalvarel.app.ui.block.BlockReviewActivity_MembersInjector;
import de.jalvarel.app.ui.block.BlockReviewPresenter;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity;
import de.jalvarel.app.ui.block.details.BlockChangeDetailsController;
import de.jalvarel.app.ui.main.MainViewModelFactory;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController_MembersInjector;
import de.jalvarel.app.ui.marketplace.MarketplaceFeedViewModelFactory;
import de.jalvarel.app.ui.onboarding.code.CodeActivity;
import de.jalvarel.app.ui.onboarding.code.CodeActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.code.CodePresenter;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity;
import de.jalvarel.app.ui.onboarding.feed.UnverifiedFeedActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity;
import de.jalvarel.app.ui.onboarding.menu.OnboardingOptionsActivity_MembersInjector;
import de.jalvarel.app.ui.onboarding.verification.sms.SmsVerificationController;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController;
import de.jalvarel.app.ui.onboarding.verification.sms.VerifySmsCodeController_MembersInjector;
import de.jalvarel.app.ui.search.multiple.MultiSearchController;
import de.jalvarel.app.ui.search.multiple.MultiSearchController_MembersInjector;
import de.jalvarel.app.ui.search.multiple.MultiSearchViewModelFactory;
import de.jalvarel.app.ui.updates.Updater;
import de.jalvarel.app.ui.updates.UpdaterImpl;

/**
 * Holds the Dagger subcomponents of the authenticated API graph. Each one reaches app-wide
 * bindings through its parent's appComponent rather than keeping its own copies.
 */
public final class DaggerAuthenticatedApiComponent {

  /**
   * Injects the onboarding and block screens. Every app-level dependency passes through
   * checkNotNullFromComponent, so a null from appComponent throws NullPointerException while
   * injecting rather than when the screen later uses the field.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final AuthenticatedApiComponentImpl authenticatedApiComponentImpl;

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
   */
  private static final class MainComponentImpl implements MainComponent {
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
  }
}
