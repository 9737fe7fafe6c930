/*
 * Declares the Room database for the app's local cache. It has nine entity tables, each reached
 * through its own DAO accessor. List<String> and Map<String, String> columns are stored as text
 * through Converters and MapConverter. Room generates the implementation, and DatabaseBuilderImpl
 * creates the instance.
 */
package de.jalvarel.app.roomcache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.jalvarel.app.roomcache.model.GroupRoom
import de.jalvarel.app.roomcache.model.HoodRoom
import de.jalvarel.app.roomcache.model.MutedHoodMessageRoom
import de.jalvarel.app.roomcache.model.MutedUserRoom
import de.jalvarel.app.roomcache.model.NeighbourRoom
import de.jalvarel.app.roomcache.model.PostCategoryRoom
import de.jalvarel.app.roomcache.model.ProfileRoom
import de.jalvarel.app.roomcache.model.RecommendedPlaceRoom
import de.jalvarel.app.roomcache.model.TagProfileRoom

/**
 * Schema version 15. The builder falls back to destructive migration, so raising this number
 * without a migration drops and recreates every table and loses all cached rows.
 */
@Database(
    entities = [
        PostCategoryRoom::class,
        NeighbourRoom::class,
        RecommendedPlaceRoom::class,
        MutedUserRoom::class,
        MutedHoodMessageRoom::class,
        ProfileRoom::class,
        TagProfileRoom::class,
        HoodRoom::class,
        GroupRoom::class
    ],
    version = 15,
)
@TypeConverters(
    Converters::class,
    MapConverter::class
)
/**
 * Room-generated code implements these abstract accessors.
 */
abstract class CacheDatabase : RoomDatabase() {
    abstract fun neighbourDao(): NeighbourDao
    abstract fun recommendedDao(): RecommendedPlaceDao
    abstract fun postCategoryDao(): PostCategoryDao
    abstract fun mutedUserDao(): MutedUserDao
    abstract fun mutedHoodMessageDao(): MutedHoodMessageDao
    abstract fun profileDao(): ProfileDao
    abstract fun tagProfileDao(): TagProfileDao
    abstract fun hoodDao(): HoodDao
    abstract fun groupDao(): GroupDao
}
