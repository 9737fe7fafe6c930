/*
 * Builds the app's Cache as a RoomCache from the given context and settings storage. Each call
 * also creates a new DatabaseBuilderImpl.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.roomcache.DatabaseBuilderImpl
import de.jalvarel.app.roomcache.RoomCache

class CacheModule {

    fun provideRoomCache(settingsStorage: SettingsStorage, context: Context): Cache {
        return RoomCache(context = context, settingsStorage = settingsStorage, databaseBuilder = DatabaseBuilderImpl())
    }
}
