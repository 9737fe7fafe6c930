/*
 * Exposes the app-wide Dagger graph. Its provision methods hand out shared services such as image
 * loading, navigation, settings, notifications, billing, ads, remote config and the Braze and
 * AppsFlyer wrappers. Its inject methods fill the injected members of activities, a fragment, a
 * service, a receiver and controllers. launchComponent derives a further component from a
 * caller-supplied LaunchModule.
 */
package de.jalvarel.app.di.components;

import android.content.Context;
import android.util.DisplayMetrics;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.squareup.picasso.Picasso;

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
import de.jalvarel.app.business.notifications.NotificationHelper;
import de.jalvarel.app.business.notifications.NotificationManagerWrapper;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.ConsentSettings;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;
import de.jalvarel.app.di.modules.LaunchModule;
import de.jalvarel.app.notifications.NotificationService;
import de.jalvarel.app.ui.account.delete.AccountDeletedActivity;
import de.jalvarel.app.ui.billing.BillingClientLifecycle;
import de.jalvarel.app.ui.common.ConnectivityChecker;
import de.jalvarel.app.ui.common.GoogleServicesAvailability;
import de.jalvarel.app.ui.devmenu.DevMenuController;
import de.jalvarel.app.ui.locale.LocaleChangeReceiver;
import de.jalvarel.app.ui.login.web.LoginFromWebActivity;
import de.jalvarel.app.ui.navigation.Navigator;
import de.jalvarel.app.ui.pictures.attach.picker.LegacyMultiImagePickerObservable;
import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable;
import de.jalvarel.app.ui.pictures.browser.PictureBrowserFragment;
import de.jalvarel.app.ui.share.ToHoodMessageActivity;
import de.jalvarel.app.ui.shortlink.ShortLinkActivity;
import de.jalvarel.app.ui.welcome.WelcomeController;

import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

public interface AppComponent {
  Context context();

  ConnectivityChecker connectivityChecker();

  Picasso picasso();

  Navigator navigator();

  RxSchedulers2 rxSchedulers2();

  SettingsStorage settings();

  NotificationManagerWrapper notificationManagerWrapper();

  Cache cache();

  Float displayMetricsDensity();

  Boolean isDebuggable();

  Boolean isLowEndDevice();

  NotificationHelper notificationHelper();

  DisplayMetrics displayMetrics();

  DeviceInfo deviceInfo();

  BrazeInAppMessageManager brazeInAppMessageManager();

  BrazeWrapper brazeWrapper();

  GoogleServicesAvailability provideGoogleServicesAvailability();

  BillingClientLifecycle billingClientLifecycle();

  AppsFlyer appsFlyer();

  ConsentSettings consentSettings();

  RemoteConfig remoteConfig();

  SingleImagePickerObservable singleImagePickerObservable();

  /**
   * The accessor name drops the Legacy prefix of its return type; look for it as
   * multiImagePickerObservable.
   */
  LegacyMultiImagePickerObservable multiImagePickerObservable();

  AppUpdateManager appUpdateManager();

  /**
   * A BehaviorSubject replays its latest value to each new subscriber, so a consumer that
   * subscribes after the token was emitted still receives it at once; a subject obtained here can
   * also be pushed to, and every other subscriber will see that value.
   */
  BehaviorSubject<String> deviceToken();

  GoogleAdsCache googleAdViewsCache();

  GoogleAdProvider googleAdProvider();

  NotificationBus notificationBus();

  TokenProvider tokenProvider();

  AttributionReporter attributionReporter();

  FirebaseInteractor firebaseInteractor();

  /**
   * The method is named provideIsWebViewSupported while its return type is WebViewAvailability;
   * callers get the availability object, not a boolean.
   */
  WebViewAvailability provideIsWebViewSupported();

  PrebidWrapper prebidWrapper();

  /**
   * Each inject method assigns the target's injected members from this graph; the target must call
   * it before reading those members, or it will find them unset.
   */
  void inject(AccountDeletedActivity accountDeletedActivity);

  /**
   * Returns a LaunchComponent configured with the given LaunchModule; callers supply the module
   * instance, so any state it carries comes from them.
   */
  LaunchComponent launchComponent(LaunchModule launchModule);

  void inject(NotificationService notificationService);

  void inject(PictureBrowserFragment pictureBrowserFragment);

  void inject(LoginFromWebActivity loginFromWebActivity);

  void inject(@NotNull LocaleChangeReceiver instance);

  void inject(@NotNull DevMenuController instance);

  void inject(@NotNull ToHoodMessageActivity instance);

  void inject(@NotNull WelcomeController instance);

  void inject(@NotNull ShortLinkActivity instance);
}
