/*
 * Supplies the app's Cache. get() resolves SettingsStorage and Context from their providers, hands
 * both to CacheModule.provideRoomCache, and returns the result after Dagger's non-null check.
 * create() and the static method give wiring code the same path.
 */
package de.jalvarel.app.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.business.Cache;
import de.jalvarel.app.business.settings.SettingsStorage;

public final class CacheModule_ProvideRoomCacheFactory implements Provider<Cache> {
    private final CacheModule module;

    private final javax.inject.Provider<SettingsStorage> settingsStorageProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public CacheModule_ProvideRoomCacheFactory(CacheModule module, javax.inject.Provider<SettingsStorage> settingsStorageProvider, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.settingsStorageProvider = settingsStorageProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        // Both dependencies are resolved on every call, settingsStorage first and then context.
        // This factory stores no Cache itself, so any sharing of one instance must come from
        // scoping around it.
        return provideRoomCache(module, settingsStorageProvider.get(), contextProvider.get());
    }

    public static CacheModule_ProvideRoomCacheFactory create(CacheModule module, javax.inject.Provider<SettingsStorage> settingsStorageProvider, javax.inject.Provider<Context> contextProvider) {
        return new CacheModule_ProvideRoomCacheFactory(module, settingsStorageProvider, contextProvider);
    }

    /**
     * Parameter order is settingsStorage then context, the same as the module method.
     */
    public static Cache provideRoomCache(CacheModule module, SettingsStorage settingsStorage, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideRoomCache(settingsStorage, context));
    }
}
