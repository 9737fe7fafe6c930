/*
 * Builds DeviceTokenManagerImpl from six injected dependencies. The constructor or create stores
 * one javax.inject.Provider per dependency. Each get pulls a value from every provider and hands
 * them to newInstance, which calls the constructor. Callers that already hold the dependencies can
 * call newInstance directly.
 */
package de.jalvarel.app.notifications;

import dagger.internal.Provider;

import de.jalvarel.app.api.model.DeviceInfo;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.RegisterDeviceInteractor;
import de.jalvarel.app.business.notifications.NotificationManagerWrapper;
import de.jalvarel.app.business.settings.SettingsStorage;

import io.reactivex.subjects.BehaviorSubject;

public final class DeviceTokenManagerImpl_Factory implements Provider<DeviceTokenManagerImpl> {
  /**
   * The six providers are kept in constructor argument order and are only resolved inside get, so
   * building the factory creates none of the dependencies.
   */
  private final javax.inject.Provider<SettingsStorage> storageProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider;

  private final javax.inject.Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;

  private final javax.inject.Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  /**
   * Supplies the BehaviorSubject<String> passed on as deviceTokenState; whether separate calls
   * share one subject depends on this provider.
   */
  private final javax.inject.Provider<BehaviorSubject<String>> deviceTokenStateProvider;

  public DeviceTokenManagerImpl_Factory(javax.inject.Provider<SettingsStorage> storageProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider,
      javax.inject.Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      javax.inject.Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      javax.inject.Provider<BehaviorSubject<String>> deviceTokenStateProvider) {
    this.storageProvider = storageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.registerDeviceInteractorProvider = registerDeviceInteractorProvider;
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
    this.deviceTokenStateProvider = deviceTokenStateProvider;
  }

  @Override
  public DeviceTokenManagerImpl get() {
    // Each call constructs a new DeviceTokenManagerImpl and calls get on all six providers in
    // turn, so any reuse of instances comes only from what the providers themselves return.
    return newInstance(storageProvider.get(), deviceInfoProvider.get(), firebaseInteractorProvider.get(), registerDeviceInteractorProvider.get(), notificationManagerWrapperProvider.get(), deviceTokenStateProvider.get());
  }

  public static DeviceTokenManagerImpl_Factory create(
      javax.inject.Provider<SettingsStorage> storageProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseInteractorProvider,
      javax.inject.Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
      javax.inject.Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      javax.inject.Provider<BehaviorSubject<String>> deviceTokenStateProvider) {
    // Does the same as the constructor. No argument is checked here, so a null provider only fails
    // later, when get dereferences it.
    return new DeviceTokenManagerImpl_Factory(storageProvider, deviceInfoProvider, firebaseInteractorProvider, registerDeviceInteractorProvider, notificationManagerWrapperProvider, deviceTokenStateProvider);
  }

  public static DeviceTokenManagerImpl newInstance(SettingsStorage storage, DeviceInfo deviceInfo,
      FirebaseInteractor firebaseInteractor, RegisterDeviceInteractor registerDeviceInteractor,
      NotificationManagerWrapper notificationManagerWrapper,
      BehaviorSubject<String> deviceTokenState) {
    // Arguments go to the constructor by position, so their order must match its parameter list.
    return new DeviceTokenManagerImpl(storage, deviceInfo, firebaseInteractor, registerDeviceInteractor, notificationManagerWrapper, deviceTokenState);
  }
}
