/*
 * Builds the Room CacheDatabase on a fixed database file name. Each call creates a new database
 * object, and a schema change without a migration wipes the data.
 */
package de.jalvarel.app.roomcache

import android.content.Context
import androidx.room.Room

class DatabaseBuilderImpl : DatabaseBuilder {
    override fun build(context: Context): CacheDatabase {
        return Room.databaseBuilder(
            context,
            CacheDatabase::class.java, "database-name"
        ).fallbackToDestructiveMigration().build()
    }
}
