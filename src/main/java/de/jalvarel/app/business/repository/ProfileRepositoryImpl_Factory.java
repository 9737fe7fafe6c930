/*
 * Assembles ProfileRepositoryImpl objects from five providers. get() resolves the cache,
 * ProfileService, settings storage, Rx schedulers and FirebaseInteractor in that order and
 * forwards them to newInstance, which runs the constructor; create is a static alternative to the
 * constructor. The factory caches nothing, so each get() builds a new repository.
 */
package de.jalvarel.app.business.repository;

import dagger.internal.Provider;

import de.jalvarel.app.api.ProfileService;
import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.rx.RxSchedulers2;
import de.jalvarel.app.business.settings.SettingsStorage;

@SuppressWarnings("ALL")
public final class ProfileRepositoryImpl_Factory implements Provider {
  /**
   * Unlike the POI repository factory, the cache comes first here, matching
   * ProfileRepositoryImpl's parameter order.
   */
  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<ProfileService> serviceProvider;

  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<RxSchedulers2> schedulersProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public ProfileRepositoryImpl_Factory(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<ProfileService> serviceProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider, javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Makes five provider lookups per call; if any provider throws, no repository is built and the
    // exception reaches the caller of get().
    return newInstance(cacheProvider.get(), serviceProvider.get(), settingsStorageProvider.get(), schedulersProvider.get(), firebaseProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<ProfileService> serviceProvider,
      javax.inject.Provider<SettingsStorage> settingsStorageProvider, javax.inject.Provider<RxSchedulers2> schedulersProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new ProfileRepositoryImpl_Factory(cacheProvider, serviceProvider, settingsStorageProvider, schedulersProvider, firebaseProvider);
  }

  /**
   * Usable without providers when all five dependencies are already at hand.
   */
  public static ProfileRepositoryImpl newInstance(Cache cache, ProfileService service,
      SettingsStorage settingsStorage, RxSchedulers2 schedulers, FirebaseInteractor firebase) {
    return new ProfileRepositoryImpl(cache, service, settingsStorage, schedulers, firebase);
  }
}
