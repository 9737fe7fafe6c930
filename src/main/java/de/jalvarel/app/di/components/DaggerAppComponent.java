/*
 * Builds and holds the app's dependency graph with Dagger: it hands out shared service objects and
 * fills fields of activities, fragments, controllers, a service and a receiver. Callers get a
 * Builder and must supply a ContextModule; build() creates every other module with its no-argument
 * constructor and passes all of them to AppComponentImpl. The constructor wires one Provider per
 * binding in initialize(). Most providers are wrapped in DoubleCheck, so each object is created on
 * first get() and reused for the component's life. Accessor and inject methods only read these
 * providers, and launchComponent() opens a LaunchComponentImpl that reuses the parent's providers
 * and keeps its own activity-bound ones.
 */
package de.jalvarel.app.di.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.api.model.DeviceInfo;
import de.jalvarel.app.business.AppsFlyer;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.adserver.GoogleAdProvider;
import de.jalvarel.app.business.adserver.GoogleAdsCache;
import de.jalvarel.app.business.adserver.PrebidWrapper;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.common.WebViewAvailability;
import de.jalvarel.app.business.firebase.AttributionReporter;
import de.jalvarel.app.business.firebase.RemoteConfig;
import de.jalvarel.app.business.notifications.NotificationBus;
import de.jalvarel.app.business.notifications.NotificationBusImpl;
import de.jalvarel.app.business.notifications.NotificationBusImpl_Factory;
import de.jalvarel.app.business.notifications.NotificationHelper;
import de.jalvarel.app.business.notifications.NotificationManagerWrapper;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.di.ErrorsProcessorModule;
import de.jalvarel.app.di.ErrorsProcessorModule_ProvidesErrorsProcessorFactory;
import de.jalvarel.app.di.modules.AndroidSchedulerModule;
import de.jalvarel.app.di.modules.AndroidSchedulerModule_ProvideScheduler2Factory;
import de.jalvarel.app.di.modules.AppModule;
import de.jalvarel.app.di.modules.AppModule_ProvideBrazeInAppMessageManagerFactory;
import de.jalvarel.app.di.modules.AppModule_ProvideDeviceInfoFactory;
import de.jalvarel.app.di.modules.AppModule_ProvideIsDebuggableFactory;
import de.jalvarel.app.di.modules.AppModule_ProvideIsWebViewSupportedFactory;
import de.jalvarel.app.di.modules.AppModule_ProvideMultiImagePickerObservableFactory;
import de.jalvarel.app.di.modules.AppModule_ProvideSingleImagePickerObservableFactory;
import de.jalvarel.app.di.modules.AttributionModule;
import de.jalvarel.app.di.modules.AttributionModule_ProvideAppsFlyerFactory;
import de.jalvarel.app.di.modules.AttributionModule_ProvideAttributionReporterFactory;
import de.jalvarel.app.di.modules.BrazeModule;
import de.jalvarel.app.di.modules.BrazeModule_ProvideBrazeWrapperFactory;
import de.jalvarel.app.di.modules.CacheModule;
import de.jalvarel.app.di.modules.CacheModule_ProvideRoomCacheFactory;
import de.jalvarel.app.di.modules.ConsentModule_ProvideConsentProviderFactory;
import de.jalvarel.app.di.modules.ContextModule;
import de.jalvarel.app.di.modules.ContextModule_ProvideBillingClientLifecycleFactory;
import de.jalvarel.app.di.modules.ContextModule_ProvideContextFactory;
import de.jalvarel.app.di.modules.ContextModule_ProvideDisplayMetricsDensityFactory;
import de.jalvarel.app.di.modules.ContextModule_ProvideDisplayMetricsFactory;
import de.jalvarel.app.di.modules.ContextModule_ProvideGoogleServicesAvailabilityFactory;
import de.jalvarel.app.di.modules.ContextModule_ProvideIsLowEndDeviceFactory;
import de.jalvarel.app.di.modules.FirebaseModule;
import de.jalvarel.app.di.modules.FirebaseModule_ProvideRemoteConfigFactory;
import de.jalvarel.app.di.modules.FirebaseModule_ProvidesFirebaseInteractorFactory;
import de.jalvarel.app.di.modules.FirebaseModule_ProvidesFlagOverridesFactory;
import de.jalvarel.app.di.modules.GoogleAdsModule;
import de.jalvarel.app.di.modules.GoogleAdsModule_ProvidesAGoogleAdProviderFactory;
import de.jalvarel.app.di.modules.GoogleAdsModule_ProvidesAdManagerCacheFactory;
import de.jalvarel.app.di.modules.GoogleAdsModule_ProvidesPrebidWrapperFactory;
import de.jalvarel.app.di.modules.GsonModule;
import de.jalvarel.app.di.modules.GsonModule_ProvidesGsonFactory;
import de.jalvarel.app.di.modules.LaunchModule;
import de.jalvarel.app.di.modules.LaunchModule_ProvideActivityFactory;
import de.jalvarel.app.di.modules.NavigatorModule;
import de.jalvarel.app.di.modules.NavigatorModule_ProvideNavigatorFactory;
import de.jalvarel.app.di.modules.NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory;
import de.jalvarel.app.di.modules.NotificationsModule_Companion_ProvidesDeviceTokenStateFactory;
import de.jalvarel.app.di.modules.PicassoModule;
import de.jalvarel.app.di.modules.PicassoModule_ProvidesPicassoFactory;
import de.jalvarel.app.di.modules.SettingsModule;
import de.jalvarel.app.di.modules.SettingsModule_ProvideConsentSettingsFactory;
import de.jalvarel.app.di.modules.SettingsModule_ProvideSettingsStorageFactory;
import de.jalvarel.app.di.modules.TokenModule;
import de.jalvarel.app.di.modules.TokenModule_ProvidesTokenFactory;
import de.jalvarel.app.di.modules.UpdaterModule;
import de.jalvarel.app.di.modules.UpdaterModule_ProvidesUpdaterFactory;
import de.jalvarel.app.di.modules.UpdatesModule;
import de.jalvarel.app.di.modules.UpdatesModule_ProvidesAppUpdateManagerFactory;
import de.jalvarel.app.notifications.NotificationBuilderImpl;
import de.jalvarel.app.notifications.NotificationHelperImpl;
import de.jalvarel.app.notifications.NotificationIntentBuilderImpl;
import de.jalvarel.app.notifications.NotificationParser;
import de.jalvarel.app.notifications.NotificationService;
import de.jalvarel.app.notifications.NotificationService_MembersInjector;
import de.jalvarel.app.ui.account.delete.AccountDeletedActivity;
import de.jalvarel.app.ui.account.delete.AccountDeletedActivity_MembersInjector;
import de.jalvarel.app.ui.base.SplashActivity_MembersInjector;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.billing.BillingClientLifecycle;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.ConnectivityCheckerImpl;
import de.jalvarel.app.ui.common.ConnectivityCheckerImpl_Factory;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.consent.ConsentProvider;
import de.jalvarel.app.ui.devmenu.DevMenuController;
import de.jalvarel.app.ui.devmenu.DevMenuController_MembersInjector;
import de.jalvarel.app.ui.locale.LocaleChangeReceiver;
import de.jalvarel.app.ui.locale.LocaleChangeReceiver_MembersInjector;
import de.jalvarel.app.ui.login.web.LoginFromWebActivity;
import de.jalvarel.app.ui.login.web.LoginFromWebActivity_MembersInjector;
import de.jalvarel.app.ui.main.LaunchActivity;
import de.jalvarel.app.ui.main.LaunchActivity_MembersInjector;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;
import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable;
import de.jalvarel.app.ui.pictures.browser.PictureBrowserFragment;
import de.jalvarel.app.ui.pictures.browser.PictureBrowserFragment_MembersInjector;
import de.jalvarel.app.ui.share.ToHoodMessageActivity;
import de.jalvarel.app.ui.shortlink.ShortLinkActivity;
import de.jalvarel.app.ui.shortlink.ShortLinkActivity_MembersInjector;
import de.jalvarel.app.ui.updates.Updater;
import de.jalvarel.app.ui.updates.UpdaterImpl;
import de.jalvarel.app.ui.welcome.WelcomeController;
import de.jalvarel.app.ui.welcome.WelcomeController_MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Exposes only the static builder(); all graph state lives in the AppComponentImpl objects built
 * from it.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a fresh Builder, so separate builders produce independent graphs, each with
   * its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build(). Only contextModule has a setter, so every other module field
   * stays null here until build() puts a no-argument instance in its place.
   */
  public static final class Builder {
    private AppModule appModule;

    private TokenModule tokenModule;

    private AndroidSchedulerModule androidSchedulerModule;

    private ContextModule contextModule;

    private GsonModule gsonModule;

    private SettingsModule settingsModule;

    private BrazeModule brazeModule;

    private AttributionModule attributionModule;

    private PicassoModule picassoModule;

    private FirebaseModule firebaseModule;

    private ErrorsProcessorModule errorsProcessorModule;

    private NavigatorModule navigatorModule;

    private UpdatesModule updatesModule;

    private GoogleAdsModule googleAdsModule;

    private CacheModule cacheModule;

    /**
     * Private, so construction goes through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws a NullPointerException, instead of
     * failing later in build(). Returning this allows chaining, e.g.
     * builder().contextModule(m).build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Defaults are filled in only where a field is still null. A second build() on the same
     * Builder therefore reuses the module objects created by the first, but it still yields a new
     * AppComponentImpl with its own providers and cached instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (tokenModule == null) {
        this.tokenModule = new TokenModule();
      }
      if (androidSchedulerModule == null) {
        this.androidSchedulerModule = new AndroidSchedulerModule();
      }
      // ContextModule has no default. If contextModule(...) was never called, this throws an
      // IllegalStateException naming ContextModule and no component is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      if (attributionModule == null) {
        this.attributionModule = new AttributionModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (errorsProcessorModule == null) {
        this.errorsProcessorModule = new ErrorsProcessorModule();
      }
      if (navigatorModule == null) {
        this.navigatorModule = new NavigatorModule();
      }
      if (updatesModule == null) {
        this.updatesModule = new UpdatesModule();
      }
      if (googleAdsModule == null) {
        this.googleAdsModule = new GoogleAdsModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // Argument order must match the AppComponentImpl constructor's parameter list; all fifteen
      // modules are non-null by this point.
      return new AppComponentImpl(appModule, tokenModule, androidSchedulerModule, contextModule, gsonModule, settingsModule, brazeModule, attributionModule, picassoModule, firebaseModule, errorsProcessorModule, navigatorModule, updatesModule, googleAdsModule, cacheModule);
    }
  }

  /**
   * Holds one Provider per binding and serves both the AppComponent accessors and the
   * member-injection methods. It is also the parent whose provider fields LaunchComponentImpl
   * reads directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because navigator() and several inject helpers call the navigator
     * provide method directly on each use, not through a cached Provider.
     */
    private final NavigatorModule navigatorModule;

    /**
     * Kept for isDebuggable() and deviceInfo(), which call static module methods with it on every
     * call, and for the child component's updater.
     */
    private final AppModule appModule;

    /**
     * Self-reference passed to each LaunchComponentImpl so the child can reach this graph's
     * providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Cached application context. Many other providers take it as an input, so it is assigned
     * first in initialize().
     */
    private Provider<Context> provideContextProvider;

    private Provider<Picasso> providesPicassoProvider;

    /**
     * One shared BehaviorSubject: NotificationService receives the same instance that
     * deviceToken() returns. A value pushed on one side is seen on the other, and a new subscriber
     * first receives the latest value.
     */
    private Provider<BehaviorSubject<String>> providesDeviceTokenStateProvider;

    private Provider<ConsentSettings> provideConsentSettingsProvider;

    private Provider<SettingsStorage> settingsStorageProvider;

    /**
     * Built from context, consent settings and settings storage. It is shared by the notification
     * parser, the prebid wrapper, the errors processor and several injected screens.
     */
    private Provider<FirebaseInteractor> providesFirebaseInteractorProvider;

    private Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

    /**
     * Uncached factory for the concrete bus, used only as the source of
     * bindNotificationBusProvider. Reading it directly would create a new bus on every get().
     */
    private Provider<NotificationBusImpl> notificationBusImplProvider;

    private Provider<RxSchedulers2> scheduler2Provider;

    /**
     * Caches the first NotificationBusImpl, so NotificationService and notificationBus() share one
     * bus instance.
     */
    private Provider<NotificationBus> bindNotificationBusProvider;

    private Provider<WebViewAvailability> provideIsWebViewSupportedProvider;

    private Provider<RemoteConfig> provideRemoteConfigProvider;

    private Provider<SharedPreferences> providesFlagOverridesProvider;

    private Provider<Boolean> provideIsLowEndDeviceProvider;

    private Provider<DisplayMetrics> provideDisplayMetricsProvider;

    private Provider<Float> provideDisplayMetricsDensityProvider;

    private Provider<GoogleServicesAvailability> provideGoogleServicesAvailabilityProvider;

    private Provider<BillingClientLifecycle> provideBillingClientLifecycleProvider;

    private Provider<TokenProvider> providesTokenProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() calls the module's provideIsDebuggable again; it
     * feeds the AppsFlyer and attribution reporter providers.
     */
    private Provider<Boolean> provideIsDebuggableProvider;

    private Provider<AppsFlyer> provideAppsFlyerProvider;

    private Provider<BrazeInAppMessageManager> provideBrazeInAppMessageManagerProvider;

    private Provider<AttributionReporter> provideAttributionReporterProvider;

    private Provider<SingleImagePickerObservable> provideSingleImagePickerObservableProvider;

    private Provider<LegacyMultiImagePickerObservable> provideMultiImagePickerObservableProvider;

    private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<BrazeWrapper> provideBrazeWrapperProvider;

    private Provider<GoogleAdsCache> providesAdManagerCacheProvider;

    private Provider<GoogleAdProvider> providesAGoogleAdProvider;

    private Provider<PrebidWrapper> providesPrebidWrapperProvider;

    private Provider<ConnectivityCheckerImpl> connectivityCheckerImplProvider;

    /**
     * Cached, interface-typed view of connectivityCheckerImplProvider; the errors processor and
     * connectivityChecker() get the same instance.
     */
    private Provider<ConnectivityChecker> bindsConnectivityCheckerProvider;

    private Provider<Cache> provideRoomCacheProvider;

    /**
     * Uncached: each get() runs the module method again with the current Gson, connectivity
     * checker and Firebase interactor.
     */
    private Provider<ErrorsProcessor> providesErrorsProcessorProvider;

    /**
     * Stores only the two modules used after construction. The others are consumed by initialize()
     * to create providers and are not kept.
     */
    private AppComponentImpl(AppModule appModuleParam, TokenModule tokenModuleParam,
        AndroidSchedulerModule androidSchedulerModuleParam, ContextModule contextModuleParam,
        GsonModule gsonModuleParam, SettingsModule settingsModuleParam, BrazeModule brazeModuleParam,
        AttributionModule attributionModuleParam, PicassoModule picassoModuleParam,
        FirebaseModule firebaseModuleParam, ErrorsProcessorModule errorsProcessorModuleParam,
        NavigatorModule navigatorModuleParam, UpdatesModule updatesModuleParam,
        GoogleAdsModule googleAdsModuleParam, CacheModule cacheModuleParam) {
      this.navigatorModule = navigatorModuleParam;
      this.appModule = appModuleParam;
      // Must run before any accessor or inject method, since every provider field is null until it
      // returns.
      initialize(appModuleParam, tokenModuleParam, androidSchedulerModuleParam, contextModuleParam, gsonModuleParam, settingsModuleParam, brazeModuleParam, attributionModuleParam, picassoModuleParam, firebaseModuleParam, errorsProcessorModuleParam, navigatorModuleParam, updatesModuleParam, googleAdsModuleParam, cacheModuleParam);

    }

    /**
     * Builds a fresh parser on each call with a new NotificationIntentBuilderImpl; only the
     * Firebase interactor is shared.
     */
    private NotificationParser notificationParser() {
      return new NotificationParser(new NotificationIntentBuilderImpl(), providesFirebaseInteractorProvider.get());
    }

    /**
     * Creates a new builder on each call, sharing the cached context and Picasso instance.
     */
    private NotificationBuilderImpl notificationBuilderImpl() {
      return new NotificationBuilderImpl(provideContextProvider.get(), providesPicassoProvider.get());
    }

    /**
     * Creates a new helper on each call, with a new builder from notificationBuilderImpl(). The
     * manager wrapper and settings storage are the cached singletons, so two helpers differ only
     * in their builder object.
     */
    private NotificationHelperImpl notificationHelperImpl() {
      return new NotificationHelperImpl(notificationManagerWrapperProvider.get(), notificationBuilderImpl(), settingsStorageProvider.get());
    }

    /**
     * Assignment order matters: each factory's create() captures the provider fields passed to it
     * at that moment, so a provider must be assigned before any line that passes it on. For
     * example, providesFlagOverridesProvider is set just before provideRemoteConfigProvider;
     * swapping those two lines would give the remote config factory a null provider.
     */
    private void initialize(final AppModule appModuleParam, final TokenModule tokenModuleParam,
        final AndroidSchedulerModule androidSchedulerModuleParam,
        final ContextModule contextModuleParam, final GsonModule gsonModuleParam,
        final SettingsModule settingsModuleParam, final BrazeModule brazeModuleParam,
        final AttributionModule attributionModuleParam, final PicassoModule picassoModuleParam,
        final FirebaseModule firebaseModuleParam, final ErrorsProcessorModule errorsProcessorModuleParam,
        final NavigatorModule navigatorModuleParam, final UpdatesModule updatesModuleParam,
        final GoogleAdsModule googleAdsModuleParam, final CacheModule cacheModuleParam) {
      // DoubleCheck.provider wraps a factory so that the first get() creates the value under a
      // lock and later calls return that same object. Every binding wrapped this way is a
      // singleton of this component.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      this.providesPicassoProvider = DoubleCheck.provider(PicassoModule_ProvidesPicassoFactory.create(picassoModuleParam, provideContextProvider));
      // Created without any module object or input providers.
      this.providesDeviceTokenStateProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvidesDeviceTokenStateFactory.create());
      this.provideConsentSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideConsentSettingsFactory.create(settingsModuleParam, provideContextProvider));
      this.settingsStorageProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsStorageFactory.create(settingsModuleParam, provideContextProvider));
      this.providesFirebaseInteractorProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseInteractorFactory.create(firebaseModuleParam, provideContextProvider, provideConsentSettingsProvider, settingsStorageProvider));
      this.notificationManagerWrapperProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideNotificationManagerWrapperFactory.create(provideContextProvider));
      this.scheduler2Provider = DoubleCheck.provider(AndroidSchedulerModule_ProvideScheduler2Factory.create(androidSchedulerModuleParam));
      // Left unwrapped here; the caching happens in the next step, through the interface-typed
      // provider.
      this.notificationBusImplProvider = NotificationBusImpl_Factory.create(scheduler2Provider);
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<NotificationBusImpl> is not a Provider<NotificationBus>, even though the object
      // it yields is handed out as a NotificationBus.
      this.bindNotificationBusProvider = DoubleCheck.provider((Provider) notificationBusImplProvider);
      this.provideIsWebViewSupportedProvider = DoubleCheck.provider(AppModule_ProvideIsWebViewSupportedFactory.create(appModuleParam));
      this.providesFlagOverridesProvider = DoubleCheck.provider(FirebaseModule_ProvidesFlagOverridesFactory.create(firebaseModuleParam, provideContextProvider));
      // Depends only on the flag overrides. The SharedPreferences object injected into
      // DevMenuController is therefore the one this remote config was built with.
      this.provideRemoteConfigProvider = DoubleCheck.provider(FirebaseModule_ProvideRemoteConfigFactory.create(firebaseModuleParam, providesFlagOverridesProvider));
      this.provideIsLowEndDeviceProvider = DoubleCheck.provider(ContextModule_ProvideIsLowEndDeviceFactory.create(contextModuleParam));
      this.provideDisplayMetricsProvider = DoubleCheck.provider(ContextModule_ProvideDisplayMetricsFactory.create(contextModuleParam));
      // Reuses the cached DisplayMetrics. Because both are cached, the density Float is computed
      // once, on its first get(), and returned unchanged afterwards.
      this.provideDisplayMetricsDensityProvider = DoubleCheck.provider(ContextModule_ProvideDisplayMetricsDensityFactory.create(contextModuleParam, provideDisplayMetricsProvider));
      this.provideGoogleServicesAvailabilityProvider = DoubleCheck.provider(ContextModule_ProvideGoogleServicesAvailabilityFactory.create(contextModuleParam));
      // Built on the cached services availability, so billingClientLifecycle() and
      // provideGoogleServicesAvailability() work with the same availability object.
      this.provideBillingClientLifecycleProvider = DoubleCheck.provider(ContextModule_ProvideBillingClientLifecycleFactory.create(contextModuleParam, provideGoogleServicesAvailabilityProvider));
      this.providesTokenProvider = DoubleCheck.provider(TokenModule_ProvidesTokenFactory.create(tokenModuleParam));
      this.provideIsDebuggableProvider = AppModule_ProvideIsDebuggableFactory.create(appModuleParam);
      // AppsFlyer is cached, and the attribution reporter created below receives this same
      // provider, so both share one AppsFlyer instance.
      this.provideAppsFlyerProvider = DoubleCheck.provider(AttributionModule_ProvideAppsFlyerFactory.create(attributionModuleParam, provideContextProvider, provideIsDebuggableProvider));
      this.provideBrazeInAppMessageManagerProvider = DoubleCheck.provider(AppModule_ProvideBrazeInAppMessageManagerFactory.create(appModuleParam));
      // The reporter gets the uncached debuggable provider together with the cached context,
      // consent settings and AppsFlyer.
      this.provideAttributionReporterProvider = DoubleCheck.provider(AttributionModule_ProvideAttributionReporterFactory.create(attributionModuleParam, provideContextProvider, provideIsDebuggableProvider, provideConsentSettingsProvider, provideAppsFlyerProvider));
      this.provideSingleImagePickerObservableProvider = DoubleCheck.provider(AppModule_ProvideSingleImagePickerObservableFactory.create(appModuleParam));
      this.provideMultiImagePickerObservableProvider = DoubleCheck.provider(AppModule_ProvideMultiImagePickerObservableFactory.create(appModuleParam));
      this.providesAppUpdateManagerProvider = DoubleCheck.provider(UpdatesModule_ProvidesAppUpdateManagerFactory.create(updatesModuleParam, provideContextProvider));
      this.provideBrazeWrapperProvider = DoubleCheck.provider(BrazeModule_ProvideBrazeWrapperFactory.create(brazeModuleParam, provideContextProvider));
      this.providesAdManagerCacheProvider = DoubleCheck.provider(GoogleAdsModule_ProvidesAdManagerCacheFactory.create(googleAdsModuleParam));
      // The ad provider takes the cached ad cache, so googleAdViewsCache() returns the same cache
      // object it uses.
      this.providesAGoogleAdProvider = DoubleCheck.provider(GoogleAdsModule_ProvidesAGoogleAdProviderFactory.create(googleAdsModuleParam, provideContextProvider, settingsStorageProvider, providesAdManagerCacheProvider, provideRemoteConfigProvider));
      this.providesPrebidWrapperProvider = DoubleCheck.provider(GoogleAdsModule_ProvidesPrebidWrapperFactory.create(googleAdsModuleParam, provideContextProvider, providesFirebaseInteractorProvider));
      this.connectivityCheckerImplProvider = ConnectivityCheckerImpl_Factory.create(provideContextProvider);
      // Uses the same invariance cast as the notification bus; this cached interface provider is
      // what the errors processor captures.
      this.bindsConnectivityCheckerProvider = DoubleCheck.provider((Provider) connectivityCheckerImplProvider);
      // Reads settings storage and context, both already assigned above, so the captured providers
      // are non-null.
      this.provideRoomCacheProvider = DoubleCheck.provider(CacheModule_ProvideRoomCacheFactory.create(cacheModuleParam, settingsStorageProvider, provideContextProvider));
      this.providesGsonProvider = GsonModule_ProvidesGsonFactory.create(gsonModuleParam);
      // Assigned last because it captures providesGsonProvider, bindsConnectivityCheckerProvider
      // and providesFirebaseInteractorProvider, which must already be set.
      this.providesErrorsProcessorProvider = ErrorsProcessorModule_ProvidesErrorsProcessorFactory.create(errorsProcessorModuleParam, providesGsonProvider, bindsConnectivityCheckerProvider, providesFirebaseInteractorProvider);
    }

    @Override
    public Boolean isLowEndDevice() {
      return provideIsLowEndDeviceProvider.get();
    }

    @Override
    public Boolean isDebuggable() {
      // Bypasses provideIsDebuggableProvider and calls the static module method directly on each
      // call, which matches what get() on that uncached provider would do.
      return AppModule_ProvideIsDebuggableFactory.provideIsDebuggable(appModule);
    }

    @Override
    public Float displayMetricsDensity() {
      // Returns the Float fixed on first access, not a value read again from the display.
      return provideDisplayMetricsDensityProvider.get();
    }

    @Override
    public DisplayMetrics displayMetrics() {
      return provideDisplayMetricsProvider.get();
    }

    @Override
    public WebViewAvailability provideIsWebViewSupported() {
      return provideIsWebViewSupportedProvider.get();
    }

    @Override
    public GoogleServicesAvailability provideGoogleServicesAvailability() {
      return provideGoogleServicesAvailabilityProvider.get();
    }

    @Override
    public BillingClientLifecycle billingClientLifecycle() {
      return provideBillingClientLifecycleProvider.get();
    }

    @Override
    public TokenProvider tokenProvider() {
      return providesTokenProvider.get();
    }

    @Override
    public AppsFlyer appsFlyer() {
      return provideAppsFlyerProvider.get();
    }

    @Override
    public BrazeInAppMessageManager brazeInAppMessageManager() {
      return provideBrazeInAppMessageManagerProvider.get();
    }

    @Override
    public AttributionReporter attributionReporter() {
      return provideAttributionReporterProvider.get();
    }

    @Override
    public SingleImagePickerObservable singleImagePickerObservable() {
      return provideSingleImagePickerObservableProvider.get();
    }

    @Override
    public LegacyMultiImagePickerObservable multiImagePickerObservable() {
      return provideMultiImagePickerObservableProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public Picasso picasso() {
      return providesPicassoProvider.get();
    }

    @Override
    public AppUpdateManager appUpdateManager() {
      return providesAppUpdateManagerProvider.get();
    }

    @Override
    public RemoteConfig remoteConfig() {
      return provideRemoteConfigProvider.get();
    }

    @Override
    public SettingsStorage settings() {
      return settingsStorageProvider.get();
    }

    @Override
    public ConsentSettings consentSettings() {
      return provideConsentSettingsProvider.get();
    }

    @Override
    public BrazeWrapper brazeWrapper() {
      return provideBrazeWrapperProvider.get();
    }

    @Override
    public RxSchedulers2 rxSchedulers2() {
      return scheduler2Provider.get();
    }

    @Override
    public FirebaseInteractor firebaseInteractor() {
      return providesFirebaseInteractorProvider.get();
    }

    @Override
    public GoogleAdProvider googleAdProvider() {
      return providesAGoogleAdProvider.get();
    }

    @Override
    public PrebidWrapper prebidWrapper() {
      return providesPrebidWrapperProvider.get();
    }

    @Override
    public GoogleAdsCache googleAdViewsCache() {
      return providesAdManagerCacheProvider.get();
    }

    @Override
    public ConnectivityChecker connectivityChecker() {
      return bindsConnectivityCheckerProvider.get();
    }

    @Override
    public NotificationBus notificationBus() {
      // Returns the cached bus, the same one NotificationService is given.
      return bindNotificationBusProvider.get();
    }

    @Override
    public NotificationHelper notificationHelper() {
      // Unlike most accessors, this builds a new NotificationHelperImpl on each call, so two
      // results are not the same object.
      return notificationHelperImpl();
    }

    @Override
    public Navigator navigator() {
      // Not cached: each call asks navigatorModule for a Navigator, as the inject helpers for
      // AccountDeletedActivity, ShortLinkActivity and WelcomeController also do.
      return NavigatorModule_ProvideNavigatorFactory.provideNavigator(navigatorModule);
    }

    @Override
    public DeviceInfo deviceInfo() {
      // Also uncached: each call goes to appModule, and LaunchComponentImpl's updater does the
      // same.
      return AppModule_ProvideDeviceInfoFactory.provideDeviceInfo(appModule);
    }

    @Override
    public BehaviorSubject<String> deviceToken() {
      return providesDeviceTokenStateProvider.get();
    }

    @Override
    public Cache cache() {
      return provideRoomCacheProvider.get();
    }

    @Override
    public NotificationManagerWrapper notificationManagerWrapper() {
      return notificationManagerWrapperProvider.get();
    }

    @Override
    public LaunchComponent launchComponent(LaunchModule module) {
      // A null module throws a NullPointerException here, before any child is created.
      Preconditions.checkNotNull(module);
      // Each call makes a new child with its own cached Activity and ConsentProvider, while
      // app-wide bindings still come from this parent.
      return new LaunchComponentImpl(appComponentImpl, module);
    }

    @Override
    public void inject(PictureBrowserFragment fragment) {
      injectPictureBrowserFragment(fragment);
    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    @Override
    public void inject(AccountDeletedActivity activity) {
      injectAccountDeletedActivity(activity);
    }

    @Override
    public void inject(ShortLinkActivity activity) {
      injectShortLinkActivity(activity);
    }

    @Override
    public void inject(LoginFromWebActivity activity) {
      injectLoginFromWebActivity(activity);
    }

    @Override
    public void inject(ToHoodMessageActivity activity) {
      injectToHoodMessageActivity(activity);
    }

    @Override
    public void inject(LocaleChangeReceiver receiver) {
      injectLocaleChangeReceiver(receiver);
    }

    @Override
    public void inject(WelcomeController controller) {
      injectWelcomeController(controller);
    }

    @Override
    public void inject(DevMenuController controller) {
      injectDevMenuController(controller);
    }

    @CanIgnoreReturnValue
    private PictureBrowserFragment injectPictureBrowserFragment(PictureBrowserFragment instance) {
      // Sets the shared Picasso instance, the only member this fragment receives from the graph.
      PictureBrowserFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationService injectNotificationService(NotificationService instance) {
      // Fills five members in this order: the token subject, the Firebase interactor, a parser and
      // a helper built new for this service, then the shared bus.
      NotificationService_MembersInjector.injectDeviceTokenState(instance, providesDeviceTokenStateProvider.get());
      NotificationService_MembersInjector.injectFirebase(instance, providesFirebaseInteractorProvider.get());
      NotificationService_MembersInjector.injectParser(instance, notificationParser());
      NotificationService_MembersInjector.injectHelper(instance, notificationHelperImpl());
      NotificationService_MembersInjector.injectBus(instance, bindNotificationBusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountDeletedActivity injectAccountDeletedActivity(AccountDeletedActivity instance) {
      // The navigator is fetched from the module on each injection, not from a cached provider.
      AccountDeletedActivity_MembersInjector.injectNavigator(instance, NavigatorModule_ProvideNavigatorFactory.provideNavigator(navigatorModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private ShortLinkActivity injectShortLinkActivity(ShortLinkActivity instance) {
      // The settings storage member is filled through the SplashActivity injector, which
      // ToHoodMessageActivity and LaunchActivity also use, before this class's own members.
      SplashActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
      ShortLinkActivity_MembersInjector.injectFirebase(instance, providesFirebaseInteractorProvider.get());
      ShortLinkActivity_MembersInjector.injectNavigator(instance, NavigatorModule_ProvideNavigatorFactory.provideNavigator(navigatorModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFromWebActivity injectLoginFromWebActivity(LoginFromWebActivity instance) {
      // Uses its own injector for settings storage, not the SplashActivity one.
      LoginFromWebActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
      LoginFromWebActivity_MembersInjector.injectFirebase(instance, providesFirebaseInteractorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ToHoodMessageActivity injectToHoodMessageActivity(ToHoodMessageActivity instance) {
      // The settings storage is the only member filled for this activity.
      SplashActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocaleChangeReceiver injectLocaleChangeReceiver(LocaleChangeReceiver instance) {
      // Gets the cached wrapper, the same one behind notificationManagerWrapper() and every
      // NotificationHelperImpl.
      LocaleChangeReceiver_MembersInjector.injectNotificationManagerWrapper(instance, notificationManagerWrapperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeController injectWelcomeController(WelcomeController instance) {
      WelcomeController_MembersInjector.injectFirebase(instance, providesFirebaseInteractorProvider.get());
      WelcomeController_MembersInjector.injectNavigator(instance, NavigatorModule_ProvideNavigatorFactory.provideNavigator(navigatorModule));
      // Receives the cached WebViewAvailability instance, the one LaunchActivity and
      // provideIsWebViewSupported() also get.
      WelcomeController_MembersInjector.injectWebViewAvailability(instance, provideIsWebViewSupportedProvider.get());
      WelcomeController_MembersInjector.injectSettings(instance, settingsStorageProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DevMenuController injectDevMenuController(DevMenuController instance) {
      // Receives the flag-override SharedPreferences and the RemoteConfig built on them, so both
      // refer to the same preferences object.
      DevMenuController_MembersInjector.injectSharedPrefs(instance, providesFlagOverridesProvider.get());
      DevMenuController_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Child graph tied to one LaunchModule. It adds an Activity and a ConsentProvider, cached per
     * child, builds a new Updater per injection, and reads all other dependencies from the
     * parent's provider fields.
     */
    private static final class LaunchComponentImpl implements LaunchComponent {
      /**
       * Created in the constructor rather than passed in, so each child has its own no-argument
       * UpdaterModule.
       */
      private final UpdaterModule updaterModule;

      private final AppComponentImpl appComponentImpl;

      private final LaunchComponentImpl launchComponentImpl = this;

      /**
       * Cached per child, so updaterImpl() and the consent provider see the same Activity within
       * one child.
       */
      private Provider<Activity> provideActivityProvider;

      private Provider<ConsentProvider> provideConsentProviderProvider;

      /**
       * The parent reference must be set before initialize(), because the consent provider factory
       * captures the parent's provider fields.
       */
      private LaunchComponentImpl(AppComponentImpl appComponentImpl, LaunchModule launchModuleParam) {
        this.appComponentImpl = appComponentImpl;
        this.updaterModule = new UpdaterModule();
        initialize(launchModuleParam);

      }

      /**
       * Creates a new UpdaterImpl on each call. It combines the child's Activity with parent
       * singletons and a DeviceInfo obtained from the parent's appModule on each call.
       */
      private UpdaterImpl updaterImpl() {
        return new UpdaterImpl(provideActivityProvider.get(), appComponentImpl.providesAppUpdateManagerProvider.get(), appComponentImpl.provideRemoteConfigProvider.get(), AppModule_ProvideDeviceInfoFactory.provideDeviceInfo(appComponentImpl.appModule), appComponentImpl.settingsStorageProvider.get(), appComponentImpl.provideGoogleServicesAvailabilityProvider.get(), appComponentImpl.scheduler2Provider.get());
      }

      /**
       * Passes the concrete UpdaterImpl through the module's providesUpdater to get the Updater
       * handed to LaunchActivity.
       */
      private Updater updater() {
        return UpdaterModule_ProvidesUpdaterFactory.providesUpdater(updaterModule, updaterImpl());
      }

      /**
       * The Activity provider is assigned first because the consent provider factory captures it.
       */
      private void initialize(final LaunchModule launchModuleParam) {
        this.provideActivityProvider = DoubleCheck.provider(LaunchModule_ProvideActivityFactory.create(launchModuleParam));
        // Cached for this child. It captures the parent's cached consent settings and the parent's
        // uncached errors processor provider.
        this.provideConsentProviderProvider = DoubleCheck.provider(ConsentModule_ProvideConsentProviderFactory.create(provideActivityProvider, appComponentImpl.provideConsentSettingsProvider, appComponentImpl.providesErrorsProcessorProvider));
      }

      @Override
      public void inject(LaunchActivity activity) {
        injectLaunchActivity(activity);
      }

      @CanIgnoreReturnValue
      private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        // The settings storage is filled through the SplashActivity injector first, as for
        // ShortLinkActivity.
        SplashActivity_MembersInjector.injectSettingsStorage(instance, appComponentImpl.settingsStorageProvider.get());
        LaunchActivity_MembersInjector.injectFirebase(instance, appComponentImpl.providesFirebaseInteractorProvider.get());
        // updater() runs here, so each LaunchActivity injection creates a new UpdaterImpl, while
        // the Activity inside it is the child's cached one.
        LaunchActivity_MembersInjector.injectUpdater(instance, updater());
        LaunchActivity_MembersInjector.injectConsentSettings(instance, appComponentImpl.provideConsentSettingsProvider.get());
        LaunchActivity_MembersInjector.injectWebViewAvailability(instance, appComponentImpl.provideIsWebViewSupportedProvider.get());
        // Repeated injections through this child get the same ConsentProvider, since it is cached
        // per LaunchComponentImpl.
        LaunchActivity_MembersInjector.injectConsentProvider(instance, provideConsentProviderProvider.get());
        LaunchActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
        return instance;
      }
    }
  }
}
