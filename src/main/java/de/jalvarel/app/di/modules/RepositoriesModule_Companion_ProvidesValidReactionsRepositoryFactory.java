/*
 * Supplies ValidReactionsRepository by resolving a SettingsStorage and a CoroutineDispatcher and
 * passing both to RepositoriesModule.Companion.providesValidReactionsRepository, then rejecting a
 * null result. The binding is called through the Companion object rather than a module instance,
 * so the factory holds no module and create takes only the two providers.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.repository.ValidReactionsRepository;
import de.jalvarel.app.business.settings.SettingsStorage;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory implements Provider<ValidReactionsRepository> {
  private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

  private final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory(
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidReactionsRepository get() {
    // Both providers are read on every call, settings storage first. The companion method decides
    // whether a new repository is built each time.
    return providesValidReactionsRepository(settingsStorageProvider.get(), dispatcherProvider.get());
  }

  public static RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory create(
      javax.inject.Provider<SettingsStorage> settingsStorageProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoriesModule_Companion_ProvidesValidReactionsRepositoryFactory(settingsStorageProvider, dispatcherProvider);
  }

  public static ValidReactionsRepository providesValidReactionsRepository(
      SettingsStorage settingsStorage, CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.providesValidReactionsRepository(settingsStorage, dispatcher));
  }
}
