/*
 * Builds RegisterDeviceInteractorImpl from nine providers. They supply a Context, schedulers,
 * DeviceRegistrationPrefs, a DeviceService, SettingsStorage, DeviceInfo, a FirebaseInteractor, a
 * TokenProvider and a NotificationManagerWrapper. The constructor stores each provider in a final
 * field. get resolves them all and hands the values to newInstance, the only place the
 * interactor's constructor is called. create gives the graph a static entry point with the same
 * nine-provider signature.
 */
package de.jalvarel.app.business.notifications;

import android.content.Context;

import dagger.internal.Provider;

import de.jalvarel.app.api.DeviceService;
import de.jalvarel.app.api.model.DeviceInfo;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.common.TokenProvider;

public final class RegisterDeviceInteractorImpl_Factory implements Provider<RegisterDeviceInteractorImpl> {
  /**
   * Supplies a plain Context. Only the appContext name on newInstance suggests the application
   * Context, so the graph's binding decides which one arrives.
   */
  private final javax.inject.Provider<Context> appContextProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<DeviceRegistrationPrefs> deviceRegistrationPrefsProvider;

  private final javax.inject.Provider<DeviceService> deviceServiceProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  /**
   * Unlike the other fields, this one drops the Provider suffix. Inside get, tokenProvider.get()
   * therefore returns a TokenProvider object, not a token.
   */
  private final javax.inject.Provider<TokenProvider> tokenProvider;

  private final javax.inject.Provider<NotificationManagerWrapper> notificationManagerProvider;

  public RegisterDeviceInteractorImpl_Factory(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<DeviceRegistrationPrefs> deviceRegistrationPrefsProvider,
      javax.inject.Provider<DeviceService> deviceServiceProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<NotificationManagerWrapper> notificationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.schedulersProvider = schedulersProvider;
    this.deviceRegistrationPrefsProvider = deviceRegistrationPrefsProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.tokenProvider = tokenProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RegisterDeviceInteractorImpl get() {
    // All nine providers are resolved in argument order on each call, and every call builds a new
    // interactor from whatever each provider returns at that moment. If one provider throws, the
    // providers after it are never queried.
    return newInstance(appContextProvider.get(), schedulersProvider.get(), deviceRegistrationPrefsProvider.get(), deviceServiceProvider.get(), settingsStorageProvider.get(), deviceInfoProvider.get(), firebaseInteractorProvider.get(), tokenProvider.get(), notificationManagerProvider.get());
  }

  public static RegisterDeviceInteractorImpl_Factory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<DeviceRegistrationPrefs> deviceRegistrationPrefsProvider,
      javax.inject.Provider<DeviceService> deviceServiceProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<NotificationManagerWrapper> notificationManagerProvider) {
    return new RegisterDeviceInteractorImpl_Factory(appContextProvider, schedulersProvider, deviceRegistrationPrefsProvider, deviceServiceProvider, settingsStorageProvider, deviceInfoProvider, firebaseInteractorProvider, tokenProvider, notificationManagerProvider);
  }

  /**
   * Values are passed positionally, so this order must match the constructor's. Adding a
   * dependency means changing the fields, the factory constructor, create, get and this method
   * together.
   */
  public static RegisterDeviceInteractorImpl newInstance(Context appContext,
      RxSchedulers2 schedulers, DeviceRegistrationPrefs deviceRegistrationPrefs,
      DeviceService deviceService, SettingsStorage settingsStorage, DeviceInfo deviceInfo,
      FirebaseInteractor firebaseInteractor, TokenProvider tokenProvider,
      NotificationManagerWrapper notificationManager) {
    return new RegisterDeviceInteractorImpl(appContext, schedulers, deviceRegistrationPrefs, deviceService, settingsStorage, deviceInfo, firebaseInteractor, tokenProvider, notificationManager);
  }
}
